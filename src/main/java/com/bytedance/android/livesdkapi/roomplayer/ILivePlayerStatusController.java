package com.bytedance.android.livesdkapi.roomplayer;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the live status (ended, paused, error) over a player view.
 */
public interface ILivePlayerStatusController {
    View getCurrentStatusView();
    void updateStatus(String status);
    void clearStatus();
    void bindClient(ILivePlayerClient iLivePlayerClient);
    void changeLayoutParams(ViewGroup.LayoutParams layoutParams);
}
