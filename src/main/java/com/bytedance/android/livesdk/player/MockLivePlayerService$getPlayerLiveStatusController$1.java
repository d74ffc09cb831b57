/*
 * Status controller with no status view: getCurrentStatusView returns null, bindClient keeps no
 * client, and clearStatus does nothing.
 */
package com.bytedance.android.livesdk.player;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerStatusController;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MockLivePlayerService$getPlayerLiveStatusController$1 implements ILivePlayerStatusController {
    @Override
    public final View getCurrentStatusView() {
        return null;
    }

    /**
     * The status argument is not read and nothing is stored, so getCurrentStatusView stays null
     * whatever status is sent.
     */
    @Override
    public final void updateStatus(String status) {
        CheckNpeV2.throwNpe1("pause", 0);
    }

    @Override
    public final void clearStatus() {
    }

    @Override
    public final void bindClient(ILivePlayerClient iLivePlayerClient) {
    }

    @Override
    public final void changeLayoutParams(ViewGroup.LayoutParams layoutParams) {
        CheckNpeV2.throwNpe1(layoutParams, 0);
    }
}
