package X;

import com.ss.android.ugc.aweme.bizmodule.diamond.preload.NearbyC2LynxCardPreloadManager;

/** The delayed cold-start Lynx card preload: the manager's idle preload. */
public final class PreloadDelayRunnable {
    public static final Runnable runnable = () -> NearbyC2LynxCardPreloadManager.instance.doPreloadInIdle();
}
