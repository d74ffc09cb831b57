/*
 * Declares the controller that lays out the streams of a multi-stream room inside one player
 * client. Layout updates return a PlayerMainApplyConfig for the main render. Its EventHub
 * publishes whether the multi render shows and where its bottom lies. commonLogParams gives the
 * string pairs that the controller's logs share.
 */
package com.bytedance.android.livesdkapi.roomplayer;

import androidx.lifecycle.MutableLiveData;
import com.bytedance.android.livesdkapi.model.PlayerMainApplyConfig;
import com.bytedance.android.livesdkapi.model.PlayerMultiDisplay;
import com.bytedance.android.livesdkapi.model.PlayerMultiLayoutConfig;
import com.bytedance.android.livesdkapi.model.PlayerMultiRenderInfo;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Lays out the streams of a multi-stream room in one player client.
 */
public interface ILivePlayerMultiRenderController {
    interface EventHub {
        MutableLiveData<Boolean> getMultiRenderIsShow();
        MutableLiveData<Integer> getMultiRenderBottom();
    }

    /**
     * Takes the player scene, the layout config and a string, and returns the config to apply to
     * the main render.
     */
    PlayerMainApplyConfig updateMultiLayout(ILivePlayerScene iLivePlayerScene, PlayerMultiLayoutConfig playerMultiLayoutConfig, String str);
    void handleMultiDisplay(PlayerMultiDisplay playerMultiDisplay, String str);
    void setMultiRenderVisibility(int i, Integer num);
    void cropMultiRender(String str, boolean z);
    boolean isEnable();
    /**
     * Returns a boolean, unlike the void enable of the extra-render and game-render controllers,
     * so a caller can tell whether enabling took effect.
     */
    boolean enable(PlayerMultiDisplay playerMultiDisplay);
    void disable();
    PlayerMultiRenderInfo renderInfo();
    ILivePlayerMultiRenderController.EventHub eventHub();
    Map<String, String> commonLogParams();
}
