package com.ss.android.image;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the maker's image SDK (com.ss.android.image): the on-disk image cache under the app's cache directory. cleaning is set while a clean-up runs.
 */
public class BaseImageManager {
    /** Trimming deletes the oldest files until the cache is under this size. */
    public static final long TRIM_TARGET_BYTES = 31457280L;
    public static volatile boolean cleaning;
    public static String imageCacheDir;

    public BaseImageManager(Context context) {
        imageCacheDir = new File(context.getCacheDir(), "images").getPath();
    }

    public void trim() {
        File[] files = new File(imageCacheDir).listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0L;
        for (File file : files) {
            size += file.length();
        }
        for (File file : files) {
            if (size <= TRIM_TARGET_BYTES) {
                return;
            }
            long length = file.length();
            if (file.delete()) {
                size -= length;
            }
        }
    }

    public void clear() {
        File[] files = new File(imageCacheDir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
