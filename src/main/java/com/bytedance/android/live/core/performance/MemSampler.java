/*
 * Sampler typed to JSON results whose periodic run only builds an empty JSONObject, with lifecycle
 * events passed to the base class.
 */
package com.bytedance.android.live.core.performance;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import org.json.JSONObject;

public class MemSampler extends BaseSampler<JSONObject> {


    public AsyncContext _async_context;

  public CallbackRunnable callbackRunnable;

  /**
   * The delay and interval are passed unchanged to the BaseSampler constructor.
   */
  public MemSampler(int initialDelay, int interval) {
    super(initialDelay, interval);
  }

  @Override
  public final void run() {
    new JSONObject();
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    super.onStateChanged(owner, event);
  }
}
