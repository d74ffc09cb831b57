/*
 * Declares the service that keeps a video-series episode's play progress. Local reads and saves
 * are synchronous. The server read, and the history sync that also takes a scene, return RxJava
 * Observables that the caller must subscribe to.
 */
package com.bytedance.android.livesdkapi.service.vs;

import com.bytedance.android.live.base.IService;

import io.reactivex.Observable;

/**
 * Keeps the play progress of a video-series episode: locally, and on the server.
 */
public interface IVSHistoryProgressService extends IService {
    /**
     * Returns a boxed Long, unlike the primitive long of getLocalPlayProgress.
     */
    Long getFirstShowTime(Object episode);

    long getLocalPlayProgress(long episodeId);

    /**
     * The progress comes back asynchronously, as an Observable, unlike getLocalPlayProgress.
     */
    Observable<Long> getServerPlayProgress(long episodeId);

    void leave(long episodeId, long progress);

    void saveFirstShowProgressToLocal(long episodeId, long progress, boolean firstShow);

    void saveProgressToLocal(long episodeId, long progress);

    void saveProgressToServer(long episodeId, long progress);

    /**
     * Besides the episode and its progress, this takes an int scene and returns an Observable for
     * the sync.
     */
    Observable<Object> synPlayHistory(long episodeId, long progress, int scene);
}
