package com.ss.android.ugc.aweme.video.preload;

import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

/**
 * The static part of {@link IVideoPreloadManager}: get() gives the app's one preload manager, which
 * keeps the video that plays now (no preloader engine is in the app: nothing is fetched ahead).
 */
public final class IVideoPreloadManager$_CC {
    private static final Manager INSTANCE = new Manager();

    private IVideoPreloadManager$_CC() {
    }

    public static IVideoPreloadManager get() {
        return INSTANCE;
    }

    public static final class Manager implements IVideoPreloadManager {
        public volatile SimVideoUrlModel playing;

        @Override
        public void onPlayStart(SimVideoUrlModel model) {
            playing = model;
        }
    }
}
