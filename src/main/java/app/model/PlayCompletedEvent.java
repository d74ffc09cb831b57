/*
 * Stores a source id and a play code and replays them to onPlayCompleted of the OnUIPlayListener
 * given to accept; other listener types throw ClassCastException.
 */
package app.model;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.playerkit.api.ConsumerC;

public final class PlayCompletedEvent implements ConsumerC {
  public final String sourceId;
  public final int playCode;

  @Override
  public final void accept(Object listener) {
    ((OnUIPlayListener)listener).onPlayCompleted(this.sourceId, this.playCode);
  }

  public PlayCompletedEvent(String sourceId, int playCode) {
    this.sourceId = sourceId;
    this.playCode = playCode;
  }
}
