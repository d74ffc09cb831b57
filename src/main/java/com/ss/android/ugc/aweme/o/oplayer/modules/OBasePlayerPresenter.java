package com.ss.android.ugc.aweme.o.oplayer.modules;

import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.o.oplayer.client.DIVideoClient;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;

/**
 * The base of the player's presenters: a Kiwi presenter that hears the player's UI events (every
 * callback does nothing unless the presenter overrides it) and plays through the video client it
 * is handed (none until set).
 */
public abstract class OBasePlayerPresenter extends QPresenter implements OnUIPlayListener {
    public DIVideoClient videoClient;

    public DIVideoClient getVideoClient() {
        return videoClient;
    }

    public void setVideoClient(DIVideoClient videoClient) {
        this.videoClient = videoClient;
    }
}
