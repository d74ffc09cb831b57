/*
 * Declares the controller for a game's extra render beside a player client's main stream. Its
 * layout and crop methods take an SEI string along with the layout config. Its EventHub publishes,
 * as LiveData, whether the render shows and where its bottom lies.
 */
package com.bytedance.android.livesdkapi.roomplayer;

import android.view.View;
import androidx.lifecycle.MutableLiveData;
import com.bytedance.android.livesdkapi.model.PlayerGameExtraLayoutConfig;
import com.bytedance.android.livesdkapi.model.PlayerGameExtraRenderInfo;

/**
 * Shows a game's extra render beside the main stream of a player client.
 */
public interface ILivePlayerGameExtraRenderController {
    /**
     * Observers follow the render's show state and bottom edge here. Both values are
     * MutableLiveData, so any holder of the hub can also post to them.
     */
    interface EventHub {
        MutableLiveData<Boolean> getExtraRenderIsShow();
        MutableLiveData<Integer> getExtraViewBottom();
    }

    void enable(PlayerGameExtraRenderInfo playerGameExtraRenderInfo);
    void handleSei(String sei);
    void invisibleExtraRender(boolean invisible);
    void showExtraRender();
    boolean isEnable();
    void log(String message, boolean flag);
    View curExtraRenderView();
    void cropExtraRender(String sei, boolean crop);
    void hideExtraRender();
    /**
     * Passes the SEI string in with the layout config, so the layout can be applied to that SEI.
     */
    void updateExtraLayout(PlayerGameExtraLayoutConfig playerGameExtraLayoutConfig, String sei);
    PlayerGameExtraRenderInfo renderInfo();
    int getGameLayoutType();
    ILivePlayerGameExtraRenderController.EventHub eventHub();
}
