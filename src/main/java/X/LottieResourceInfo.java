package X;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One Lottie layer of a nearby card to load from the card's resource channel: its json and image
 * folder paths, the view it goes into, whom to tell when it is loaded, and whether it is (a
 * layer plays only once loaded).
 */
public final class LottieResourceInfo {
    /** Told on the main thread once the layer's load has ended. */
    public interface Callback {
        void onLoaded(LottieResourceInfo info, boolean success);
    }

    public final String jsonPath;
    public final String imagesPath;
    public final LottieAnimationView view;
    public final Callback callback;
    public final PerformanceTracker tracker;
    public volatile boolean loaded;

    public LottieResourceInfo(String jsonPath, String imagesPath, LottieAnimationView view, Callback callback, PerformanceTracker tracker) {
        this.jsonPath = jsonPath;
        this.imagesPath = imagesPath;
        this.view = view;
        this.callback = callback;
        this.tracker = tracker;
    }
}
