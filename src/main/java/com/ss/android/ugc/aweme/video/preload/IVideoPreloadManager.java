package com.ss.android.ugc.aweme.video.preload;

import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

/** The video preloader: told which video started playing, so it can move on to the next ones. */
public interface IVideoPreloadManager {
    void onPlayStart(SimVideoUrlModel model);
}
