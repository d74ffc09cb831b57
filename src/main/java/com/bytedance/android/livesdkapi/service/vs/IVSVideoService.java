package com.bytedance.android.livesdkapi.service.vs;

import com.bytedance.android.live.base.IService;

import java.util.Map;

import kotlin.Pair;

/**
 * The video-series player's local cache: cached video ids and paths, and the video's orientation.
 */
public interface IVSVideoService extends IService {
    void deleteCache(String videoId);

    Boolean enablePreviewPortraitFullScreen();

    String getCachedVideoId(long episodeId);

    Map<String, Pair<String, String>> getLocalVideoPath(String videoId);

    Boolean isLocalVideoVertical(String videoId);
}
