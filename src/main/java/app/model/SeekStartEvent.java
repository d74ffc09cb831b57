/*
 * Holds the arguments of one seek-start notification and forwards them unchanged to onSeekStart
 * when accept receives an OnUIPlayListener.
 */
package app.model;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.playerkit.api.ConsumerC;

public final class SeekStartEvent implements ConsumerC {
  public final String sourceId;
  public final int seekPosition;
  public final float seekRatio;

  /**
   * A listener of any other type fails here with ClassCastException.
   */
  @Override
  public final void accept(Object listener) {
    ((OnUIPlayListener)listener).onSeekStart(this.sourceId, this.seekPosition, this.seekRatio);
  }

  public SeekStartEvent(String sourceId, int seekPosition, float seekRatio) {
    this.sourceId = sourceId;
    this.seekPosition = seekPosition;
    this.seekRatio = seekRatio;
  }
}
