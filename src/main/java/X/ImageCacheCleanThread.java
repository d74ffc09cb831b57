package X;

import com.ss.android.image.BaseImageManager;

/**
 * Empties the image cache off the main thread, then lets the next clean-up start.
 */
public final class ImageCacheCleanThread extends Thread {
    private final BaseImageManager manager;

    public ImageCacheCleanThread(BaseImageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            manager.clear();
        } finally {
            BaseImageManager.cleaning = false;
        }
    }
}
