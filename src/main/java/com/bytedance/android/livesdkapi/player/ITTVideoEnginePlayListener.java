package com.bytedance.android.livesdkapi.player;


/**
 * Listens to the video engine's play of a stream.
 */
public interface ITTVideoEnginePlayListener {
    void onPausePlay(String id);
    void onPlayProgressChange(String id, long position, long duration);
    void onPlayRelease(String id);
    void onPlayStart(String id, boolean flag);
    void onPlayStop(String id);
    void onResumePlay(String id);
}
