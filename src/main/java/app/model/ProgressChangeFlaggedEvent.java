/*
 * Carries a progress update together with the fromUser flag, and forwards all four values to the
 * four-argument onPlayProgressChange overload of an OnUIPlayListener.
 */
package app.model;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.playerkit.api.ConsumerC;

public final class ProgressChangeFlaggedEvent implements ConsumerC {
  public final String sourceId;
  public final long positionMs;
  public final long durationMs;
  public final boolean fromUser;

  /**
   * Unlike ProgressChangeEvent, this calls the overload that also receives fromUser.
   */
  @Override
  public final void accept(Object listener) {
    ((OnUIPlayListener)listener).onPlayProgressChange(this.sourceId, this.positionMs, this.durationMs, this.fromUser);
  }

  public ProgressChangeFlaggedEvent(String sourceId, long positionMs, long durationMs, boolean fromUser) {
    this.sourceId = sourceId;
    this.positionMs = positionMs;
    this.durationMs = durationMs;
    this.fromUser = fromUser;
  }
}
