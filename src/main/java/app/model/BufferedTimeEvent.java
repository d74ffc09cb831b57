/*
 * Holds a source id and a buffered time in milliseconds, and forwards them to onBufferedTimeMs of
 * the OnUIPlayListener passed to accept.
 */
package app.model;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.playerkit.api.ConsumerC;

public final class BufferedTimeEvent implements ConsumerC {
  public final String sourceId;
  public final long bufferedMs;

  @Override
  public final void accept(Object listener) {
    ((OnUIPlayListener)listener).onBufferedTimeMs(this.sourceId, this.bufferedMs);
  }

  public BufferedTimeEvent(String sourceId, long bufferedMs) {
    this.sourceId = sourceId;
    this.bufferedMs = bufferedMs;
  }
}
