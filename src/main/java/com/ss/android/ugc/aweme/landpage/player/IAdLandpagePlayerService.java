package com.ss.android.ugc.aweme.landpage.player;

import android.view.Window;

import androidx.lifecycle.Lifecycle;

import com.ss.android.ugc.aweme.video.IPlayerManager;

/** The landing page's video player service: follows the page's lifecycle and window, and the player it plays on. */
public interface IAdLandpagePlayerService {
    void bindLifecycle(Lifecycle lifecycle, Window window, String str);

    void setPlayer(IPlayerManager playerManager);
}
