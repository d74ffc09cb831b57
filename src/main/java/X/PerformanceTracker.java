package X;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

import java.io.File;

/**
 * A nearby card's downloaded resource channel (named like "nearby_resource_feeds_shop_card"): its
 * files sit under the app's files folder in a folder of the channel's name. It resolves a
 * resource's path and loads a picture from it into a view, or the view's default picture where
 * the channel is not used or lacks the file.
 */
public final class PerformanceTracker {
    public final String channel;

    public PerformanceTracker(String channel) {
        this.channel = channel;
    }

    /** When each named performance mark started (ms since boot), latest start kept. */
    public static final java.util.Map<String, Long> MARKS = new java.util.concurrent.ConcurrentHashMap<>();

    public static void markStart(String name) {
        MARKS.put(name, android.os.SystemClock.elapsedRealtime());
    }

    /** The channel's folder. */
    public File root() {
        return new File(AppContextManager.getApplicationContext().getFilesDir(), channel);
    }

    /** Whether the channel's folder has been downloaded. */
    public boolean isGeckoReady() {
        return root().isDirectory();
    }

    /** The file of a resource path such as "/card_bg/data.json" in the channel. */
    public String resolve(String path) {
        return new File(root(), path).getPath();
    }

    /**
     * Loads the channel's picture at path into the view when enabled and present, scaled down to
     * at most maxSize px on its longer side (0: as it is); otherwise shows defaultRes. Returns
     * whether the channel's picture was shown.
     */
    public boolean loadImage(ImageView view, String path, boolean enabled, int maxSize, int defaultRes) {
        if (view == null) {
            return false;
        }
        Bitmap bitmap = enabled && path != null ? decode(resolve(path), maxSize) : null;
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
            return true;
        }
        view.setImageResource(defaultRes);
        return false;
    }

    private static Bitmap decode(String file, int maxSize) {
        if (!new File(file).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxSize > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file, options);
            int sample = 1;
            while ((Math.max(options.outWidth, options.outHeight) + sample - 1) / sample > maxSize) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeFile(file, options);
    }
}
