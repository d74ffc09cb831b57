package X;

import com.ss.android.image.BaseImageManager;

/**
 * Remembers when the image cache was last cleaned, and trims it.
 */
public final class ImageCacheTrimManager {
    public static final ImageCacheTrimManager INSTANCE = new ImageCacheTrimManager();
    public long lastCleanTime;

    public void trim(BaseImageManager manager) {
        manager.trim();
    }
}
