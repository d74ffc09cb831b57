package X;

import com.ss.android.image.BaseImageManager;

/**
 * Trims the image cache off the main thread, then lets the next clean-up start.
 */
public final class ImageCacheTrimThread extends Thread {
    private final BaseImageManager manager;

    public ImageCacheTrimThread(BaseImageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            manager.trim();
        } finally {
            BaseImageManager.cleaning = false;
        }
    }
}
