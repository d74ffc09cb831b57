/*
 * Declares the controller for an extra render (a second stream area or a game view) shown beside a
 * player client's main stream. The controller publishes its state through the LiveData of its
 * EventHub: whether the render shows, its bottom and width, main frame changes, SEI updates and
 * rotation. Its room status and logger are handed in through injectRoomStatusService and
 * setRoomLoggerService. The only method given a body is isGameRenderEnable, in DefaultImpls, for
 * implementations written in Java.
 */
package com.bytedance.android.livesdkapi.roomplayer;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import com.bytedance.android.livesdkapi.model.PlayerExtraRenderInfo;
import com.bytedance.android.livesdkapi.model.PlayerExtraRenderLayoutConfig;
import com.bytedance.android.livesdkapi.model.PlayerExtraRenderSeiInfo;
import com.bytedance.android.livesdkapi.model.PlayerMainApplyConfig;
import com.bytedance.android.livesdkapi.model.PlayerMainRenderLayoutConfig;
import com.bytedance.android.livesdkapi.model.RenderDescInfo;
import java.util.Map;

/**
 * Shows an extra render (a second stream area, a game view) beside the main stream of a player client.
 */
public interface ILivePlayerExtraRenderController {
    /** Tells the controller the room's status. */
    interface RoomStatusService {
    }

    /** The room's logger that the controller reports through. */
    interface IRoomLoggerService {
    }

    /** Receives clicks on the interact shadow view. */
    interface ClickListener {
    }

    /** The interface's default methods, for implementations written in Java. */
    final class DefaultImpls {
        /**
         * The constructor is private, so DefaultImpls is never instantiated and only holds static
         * helpers.
         */
        private DefaultImpls() {
        }

        /** A game render is on when the controller is on in a game room. */
        public static boolean isGameRenderEnable(ILivePlayerExtraRenderController controller) {
            // Both conditions must hold: a controller that is enabled in a UGC room gets false
            // from isGameRoom, so the result is false. Since && short-circuits, isGameRoom is not
            // called at all when isEnable is false.
            return controller.isEnable() && controller.isGameRoom();
        }
    }

    /**
     * Each getter returns a MutableLiveData, so anyone holding the hub can both observe a value
     * and post a new one.
     */
    interface EventHub {
        MutableLiveData<Boolean> getExtraRenderIsShow();
        MutableLiveData<Integer> getExtraViewBottom();
        MutableLiveData<Integer> getExtraViewWidth();
        MutableLiveData<Boolean> getMainFrameChanged();
        MutableLiveData<PlayerExtraRenderSeiInfo> getOnRenderSeiInfoUpdate();
        MutableLiveData<Boolean> getRotateToPortrait();
    }

    boolean isUgcRoom();
    boolean isGameRoom();
    int getGameLayoutType();
    boolean needLogDescViewShow();
    View curExtraRenderView();
    View curExtraDescView();
    int mainFrameDescViewHeight();
    PlayerExtraRenderInfo renderInfo();
    /**
     * Returns the hub that the views around the player observe to follow the extra render's show
     * state and its geometry.
     */
    EventHub eventHub();
    void injectRoomStatusService(ILivePlayerExtraRenderController.RoomStatusService roomStatusService);
    Object getPlayerContext();
    String appLogStreamLayout();
    void showExtraRender();
    void hideExtraRender();
    void forceReCrop();
    void enable(PlayerExtraRenderInfo playerExtraRenderInfo);
    void setRoomLoggerService(ILivePlayerExtraRenderController.IRoomLoggerService roomLoggerService);
    void onBindNewLivePlayerView(LivePlayerView livePlayerView);
    void onFoldDeviceStateChanged();
    boolean isEnable();
    /**
     * A Java implementation can delegate to DefaultImpls.isGameRenderEnable(this), which is true
     * only when isEnable and isGameRoom are both true.
     */
    boolean isGameRenderEnable();
    void onScreenLandscape(boolean z);
    void onScreenPortrait();
    void updateRoomDescInfoByMessage(RenderDescInfo renderDescInfo);
    void putSjbUgcExtraRenderParams(Map<String, String> map);
    void updateExtraRenderBackground(View view);
    void invisibleExtraRender(boolean invisible);
    void disable();
    void destroy();
    void log(String message, boolean z);
    /**
     * Takes a layout config for the main render and one for the extra render together, so both
     * areas are updated in a single call.
     */
    void updateExtraRenderLayoutConfig(PlayerMainRenderLayoutConfig playerMainRenderLayoutConfig, PlayerExtraRenderLayoutConfig playerExtraRenderLayoutConfig);
    /**
     * Derives a PlayerMainApplyConfig for the main render from its layout config, and returns it
     * to the caller.
     */
    PlayerMainApplyConfig calculateMainRenderSize(PlayerMainRenderLayoutConfig playerMainRenderLayoutConfig);
    View createInteractShadowView(ILivePlayerExtraRenderController.ClickListener clickListener, Context context);
    void destroyInteractShadowView();
}
