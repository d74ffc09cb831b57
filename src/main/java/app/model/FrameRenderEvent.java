/*
 * Captures the arguments of one frame-about-to-be-rendered callback so they can be replayed later
 * on any OnUIPlayListener.
 */
package app.model;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.playerkit.api.ConsumerC;

import java.util.Map;

public final class FrameRenderEvent implements ConsumerC {
  public final int trackIndex;
  public final long positionMs;
  public final long renderMs;
  public final Map extras;

  /**
   * The cast requires an OnUIPlayListener; any other listener type throws ClassCastException, and
   * extras is handed over as the same reference.
   */
  @Override
  public final void accept(Object listener) {
    ((OnUIPlayListener)listener).onFrameAboutToBeRendered(this.trackIndex, this.positionMs, this.renderMs, this.extras);
  }

  public FrameRenderEvent(int trackIndex, long positionMs, long renderMs, Map extras) {
    this.trackIndex = trackIndex;
    this.positionMs = positionMs;
    this.renderMs = renderMs;
    this.extras = extras;
  }
}
