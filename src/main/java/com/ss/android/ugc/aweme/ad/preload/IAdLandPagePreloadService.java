package com.ss.android.ugc.aweme.ad.preload;

/**
 * Preloading of ad landing pages: its lifecycle (set up, start, pause, resume, stop, clear, reset,
 * release, destroy), a single url to preload, and the web helper that does it.
 */
public interface IAdLandPagePreloadService {
    void initPreload();

    void startPreload();

    void pausePreload();

    void resumePreload();

    void stopPreload();

    void clearPreload();

    void releasePreload();

    void resetPreload();

    void preloadUrl(String url);

    void destroyPreload();

    IPreloadAdWebHelper getPreloadAdWebHelper();

    /**
     * The offline channel that the ad's landing page was preloaded into, or null when it was not
     * preloaded (a service that preloads nothing has none).
     */
    default String getChannelName(com.ss.android.ugc.aweme.feed.model.AwemeRawAd ad) {
        return null;
    }
}
