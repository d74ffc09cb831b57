/*
 * The anchors' service: lets an anchor's web page play or pause the feed video under it, through the
 * app's one player.
 */
package com.ss.android.ugc.aweme.base.ui.anchor;

import com.ss.android.ugc.aweme.video.PlayerManager;

public final class AnchorsServiceImpl {
    private static final AnchorsServiceImpl INSTANCE = new AnchorsServiceImpl();

    private AnchorsServiceImpl() {
    }

    public static AnchorsServiceImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Resumes the feed video. A video that is already playing is only restarted from the start
     * when {@code restart} is set.
     */
    public void playFeedVideo(String enterFrom, boolean restart) {
        PlayerManager player = PlayerManager.inst();
        if (restart) {
            player.seekTo(0L);
        }
        player.resume();
    }

    public void pauseFeedVideo(String enterFrom) {
        PlayerManager player = PlayerManager.inst();
        if (player.isPlaying()) {
            player.pause();
        }
    }
}
