/*
 * Supplies the game extra-render event streams; both getters build a new MutableLiveData with no
 * initial value on every call, so a value set on one is not seen through the next.
 */
package com.bytedance.android.livesdk.player;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerGameExtraRenderController;

public final class MockLivePlayerService$createClient$1$gameExtraRenderController$1$eventHub$1
        implements ILivePlayerGameExtraRenderController.EventHub {
    @Override
    public final MutableLiveData<Boolean> getExtraRenderIsShow() {
        return new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Integer> getExtraViewBottom() {
        return new MutableLiveData<>();
    }
}
