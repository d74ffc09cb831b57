/*
 * Player side of a seek bar: exposes the IPlayerManager, starts and stops playback, and takes
 * listeners through addPlayListener. OISeekBarPlayListener redeclares five OnUIPlayListener
 * callbacks, each given a source id: pause, resume, completion, progress with duration, and first
 * rendered frame. getPlayControl returns void, so it yields nothing to its caller.
 */
package com.ss.android.ugc.aweme.o.oseekbar.model;

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.video.IPlayerManager;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;

public interface OISeekbarPlayerModel {

    public interface OISeekBarPlayListener extends OnUIPlayListener {
        @Override // com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
        void onPausePlay(String sourceId);

        @Override // com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
        void onPlayCompleted(String sourceId);

        @Override // com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
        void onPlayProgressChange(String sourceId, long progress, long duration);

        @Override // com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
        void onRenderFirstFrame(String sourceId, PlayerFirstFrameEvent playerFirstFrameEvent);

        @Override // com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
        void onResumePlay(String sourceId);
    }

    IPlayerManager getPlayer();

    void getPlayControl();

    void play();

    void stop();

    void addPlayListener(OISeekBarPlayListener playListener);
}
