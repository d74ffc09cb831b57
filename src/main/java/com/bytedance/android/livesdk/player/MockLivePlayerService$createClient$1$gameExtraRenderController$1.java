/*
 * Implements the game extra-render controller with no rendering behind it: commands are accepted
 * and dropped, isEnable reports false, curExtraRenderView returns null and getGameLayoutType
 * returns 0. Calling enable does not change isEnable, and renderInfo and eventHub build new
 * objects on each call rather than returning shared state.
 */
package com.bytedance.android.livesdk.player;

import android.view.View;

import com.bytedance.android.livesdkapi.model.PlayerGameExtraLayoutConfig;
import com.bytedance.android.livesdkapi.model.PlayerGameExtraRenderInfo;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerGameExtraRenderController;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MockLivePlayerService$createClient$1$gameExtraRenderController$1 implements ILivePlayerGameExtraRenderController {
    @Override
    public final void enable(PlayerGameExtraRenderInfo playerGameExtraRenderInfo) {
        CheckNpeV2.throwNpe1(playerGameExtraRenderInfo, 0);
    }

    @Override
    public final void handleSei(String sei) {
    }

    @Override
    public final void invisibleExtraRender(boolean invisible) {
    }

    @Override
    public final void showExtraRender() {
    }

    /**
     * Stays false even after enable(...) is called, since enable only passes its argument to
     * CheckNpeV2.throwNpe1.
     */
    @Override
    public final boolean isEnable() {
        return false;
    }

    @Override
    public final void log(String message, boolean flag) {
        CheckNpeV2.throwNpe1(message, 0);
    }

    @Override
    public final View curExtraRenderView() {
        return null;
    }

    @Override
    public final void cropExtraRender(String sei, boolean crop) {
        CheckNpeV2.throwNpe1(sei, 0);
    }

    @Override
    public final void hideExtraRender() {
    }

    @Override
    public final void updateExtraLayout(PlayerGameExtraLayoutConfig playerGameExtraLayoutConfig, String sei) {
        CheckNpeV2.throwNpe2(playerGameExtraLayoutConfig, sei, 0, 0);
    }

    /**
     * A new info object is built on each call, so changes made to one returned object do not show
     * up in the next.
     */
    @Override
    public final PlayerGameExtraRenderInfo renderInfo() {
        return new PlayerGameExtraRenderInfo(null, null, null, null, false, null, false, 127, null);
    }

    @Override
    public final int getGameLayoutType() {
        return 0;
    }

    /**
     * A separate event hub on each call; observers on one never see values set on another.
     */
    @Override
    public final ILivePlayerGameExtraRenderController.EventHub eventHub() {
        return new MockLivePlayerService$createClient$1$gameExtraRenderController$1$eventHub$1();
    }
}
