/*
 * Keeps itself registered as a Choreographer frame callback and records the timestamp of the first
 * frame it receives, while lifecycle handling is left to the base sampler.
 */
package com.bytedance.android.live.core.performance;

import android.view.Choreographer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public class FpsSampler extends BaseSampler<Double>
    implements Choreographer.FrameCallback {

  public final Choreographer choreographer;

  /**
   * -1 means no frame has arrived yet; doFrame replaces it once, with the first frame's time.
   */
  public long startFrameTime = -1;

  public AsyncContext _async_context;

  public CallbackRunnable callbackRunnable;

  public FpsSampler(Choreographer choreographer, int initialDelay, int interval) {
    super(initialDelay, interval);
    this.choreographer = choreographer;
  }

  @Override public final void doFrame(long frameTimeNanos) {
    Choreographer pChoreographer = choreographer;

    if (startFrameTime == -1) {
      startFrameTime = frameTimeNanos;
    }
    // Posting again from inside the callback is what brings in the next frame.
    pChoreographer.postFrameCallback(this);
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    super.onStateChanged(owner, event);
  }

  @Override
  public final void run() {
  }
}
