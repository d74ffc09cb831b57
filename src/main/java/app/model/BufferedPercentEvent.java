/*
 * Holds a source id, a buffered time in milliseconds and a buffered percentage, and replays all
 * three to onBufferedPercent of the OnUIPlayListener passed to accept.
 */
package app.model;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.playerkit.api.ConsumerC;

public final class BufferedPercentEvent implements ConsumerC {
  public final String sourceId;
  public final long bufferedMs;
  public final int bufferedPercent;

  /**
   * A listener of another type throws ClassCastException here.
   */
  @Override
  public final void accept(Object listener) {
    ((OnUIPlayListener)listener).onBufferedPercent(this.sourceId, this.bufferedMs, this.bufferedPercent);
  }

  public BufferedPercentEvent(String sourceId, long bufferedMs, int bufferedPercent) {
    this.sourceId = sourceId;
    this.bufferedMs = bufferedMs;
    this.bufferedPercent = bufferedPercent;
  }
}
