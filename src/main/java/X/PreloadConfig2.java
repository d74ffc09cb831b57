package X;

/**
 * The nearby Lynx card preload switches (settings): each is on when it is 1. The delay is in seconds.
 */
public final class PreloadConfig2 {
    public int preloadEnabled;
    public int idlePreloadEnabled;
    public int appStartPreloadEnabled;
    public int recoverPreloadEnabled;
    public int resumePreloadEnabled;
    public int coldStartPreloadEnabled;
    public long delaySeconds;

    public int getPreloadEnabled() {
        return preloadEnabled;
    }

    public int getIdlePreloadEnabled() {
        return idlePreloadEnabled;
    }

    public int getAppStartPreloadEnabled() {
        return appStartPreloadEnabled;
    }

    public int getRecoverPreloadEnabled() {
        return recoverPreloadEnabled;
    }

    public int getResumePreloadEnabled() {
        return resumePreloadEnabled;
    }
}
