/*
 * Extends the search video playback monitor so that stop, first-frame and pause events also reach
 * an optional scene callback.
 */
package com.ss.android.ugc.aweme.xsearch.horizontal;

import shared.SceneCallback;
import shared.SceneRecord;

import com.ss.android.ugc.aweme.search.components.monitor.SearchVideoMob;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;

/**
 * 搜索视频列表横滑的播放监控，播放事件会同时通知场景回调
 */
public final class SearchVideoHorizontalMob extends SearchVideoMob {

    /**
     * The constructor leaves this null, and while it is null each override skips the callback
     * step.
     */
    public SceneCallback sceneCallback;

    @Override
    public final void onPlayStop() {
        if (sceneCallback != null) {
            sceneCallback.onStop();
        }
        super.onPlayStop();
    }

    @Override
    public final void onPlayTime(long j) {
        super.onPlayTime(j);
    }

    @Override
    public final void onRenderFirstFrame(PlayerFirstFrameEvent playerFirstFrameEvent) {
        if (sceneCallback != null) {
            sceneCallback.onFirstFrame();
        }
        super.onRenderFirstFrame(playerFirstFrameEvent);
    }

    @Override
    public final void onPausePlay(String str) {
        // This override does not call the base onPausePlay: it ends and reports the pause scene
        // when one is returned, then clears the playing flag itself.
        if (sceneCallback != null) {
            SceneRecord scene = sceneCallback.setScene("pause");
            if (scene != null) {
                scene.end();
                scene.report();
            }
        }
        setPlaying(false);
    }

    protected SearchVideoHorizontalMob() {
        super(null);
    }
}
