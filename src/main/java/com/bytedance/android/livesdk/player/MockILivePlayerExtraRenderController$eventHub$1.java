/*
 * Event hub whose getters each build a new, empty MutableLiveData on every call and keep no
 * reference to it. Values posted to one returned object never reach a later caller or any other
 * getter.
 */
package com.bytedance.android.livesdk.player;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.android.livesdkapi.model.PlayerExtraRenderSeiInfo;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController;

public final class MockILivePlayerExtraRenderController$eventHub$1 implements ILivePlayerExtraRenderController.EventHub {
  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController.EventHub
  public final MutableLiveData<Boolean> getExtraRenderIsShow() {
    // Created with no initial value, so getValue returns null here. Observers added to it get
    // nothing from this class.
    return new MutableLiveData<>();
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController.EventHub
  public final MutableLiveData<Integer> getExtraViewBottom() {
    return new MutableLiveData<>();
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController.EventHub
  public final MutableLiveData<Integer> getExtraViewWidth() {
    return new MutableLiveData<>();
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController.EventHub
  public final MutableLiveData<Boolean> getMainFrameChanged() {
    // A fresh instance is returned per call, so observing the result of one call and posting to
    // the result of another links nothing.
    return new MutableLiveData<>();
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController.EventHub
  public final MutableLiveData<PlayerExtraRenderSeiInfo> getOnRenderSeiInfoUpdate() {
    // Like the other getters, this never delivers any PlayerExtraRenderSeiInfo, because the object
    // is new and unset each time.
    return new MutableLiveData<>();
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController.EventHub
  public final MutableLiveData<Boolean> getRotateToPortrait() {
    return new MutableLiveData<>();
  }
}
