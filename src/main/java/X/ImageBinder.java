package X;

import com.bytedance.lighten.loader.SmartImageView;

/**
 * Binds a nearby card's picture from its resource channel into an image view, with a placeholder
 * where the channel is not used or lacks it. The last argument is the mask of the arguments its
 * caller left to their defaults (as Kotlin passes it): the picture's size is left as it is.
 */
public final class ImageBinder {
    private ImageBinder() {
    }

    public static boolean bind(PerformanceTracker tracker, SmartImageView view, String path, boolean enabled, int placeholderRes, int defaultsMask) {
        if (tracker == null || view == null) {
            return false;
        }
        return tracker.loadImage(view, path, enabled, 0, placeholderRes);
    }
}
