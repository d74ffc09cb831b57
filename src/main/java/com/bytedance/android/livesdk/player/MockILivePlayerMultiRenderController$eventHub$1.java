/*
 * Multi-render event hub whose two getters each return a new, empty MutableLiveData per call, so
 * nothing is shared or ever posted.
 */
package com.bytedance.android.livesdk.player;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController;

public final class MockILivePlayerMultiRenderController$eventHub$1 implements ILivePlayerMultiRenderController.EventHub {
  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController.EventHub
  public final MutableLiveData<Boolean> getMultiRenderIsShow() {
    // A new instance on each call, with a null value until someone sets it, so no visibility
    // change is delivered from here.
    return new MutableLiveData<>();
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController.EventHub
  public final MutableLiveData<Integer> getMultiRenderBottom() {
    return new MutableLiveData<>();
  }
}
