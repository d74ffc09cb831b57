package X;

/**
 * The nearby Lynx card preload switches (settings): each is on when it is 1. The delay is in seconds.
 */
public final class PreloadConfig2 implements PrecreateSettings {
    public int preloadEnabled;
    public int idlePreloadEnabled;
    public int appStartPreloadEnabled;
    public int recoverPreloadEnabled;
    public int resumePreloadEnabled;
    public int coldStartPreloadEnabled;
    public long delaySeconds;
    /** The cold-start precreate of group-buy containers (1: on), its entries and its timeout. */
    public int precreateEnabled;
    public java.util.List<PrecreateConfigItem> diamondConfigs;
    public java.util.List<PrecreateConfigItem> feedsConfigs;
    public long precreateTimeout;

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

    public int getPrecreateEnabled() {
        return precreateEnabled;
    }

    @Override
    public java.util.List<PrecreateConfigItem> getDiamondConfigs() {
        return diamondConfigs;
    }

    @Override
    public java.util.List<PrecreateConfigItem> getFeedsConfigs() {
        return feedsConfigs;
    }

    @Override
    public long getPrecreateTimeout() {
        return precreateTimeout;
    }
}
