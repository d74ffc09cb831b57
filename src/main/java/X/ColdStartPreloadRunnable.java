package X;

import com.ss.android.ugc.aweme.bizmodule.diamond.preload.NearbyC2LynxCardPreloadManager;

/** The delayed idle Lynx card preload that PreloadLynxCardTask schedules: the manager's idle preload. */
public final class ColdStartPreloadRunnable {
    public static final Runnable runnable = () -> NearbyC2LynxCardPreloadManager.instance.doPreloadInIdle();
}
