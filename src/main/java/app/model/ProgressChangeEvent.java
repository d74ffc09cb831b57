/*
 * Carries the position and duration in milliseconds for one source, and forwards them to the
 * three-argument onPlayProgressChange overload, which gets no fromUser flag.
 */
package app.model;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.playerkit.api.ConsumerC;

public final class ProgressChangeEvent implements ConsumerC {
  public final String sourceId;
  public final long positionMs;
  public final long durationMs;

  /**
   * The listener must be an OnUIPlayListener or the cast throws.
   */
  @Override
  public final void accept(Object listener) {
    ((OnUIPlayListener)listener).onPlayProgressChange(this.sourceId, this.positionMs, this.durationMs);
  }

  public ProgressChangeEvent(String sourceId, long positionMs, long durationMs) {
    this.sourceId = sourceId;
    this.positionMs = positionMs;
    this.durationMs = durationMs;
  }
}
