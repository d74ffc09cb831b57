package X;

import java.io.File;

public final class FileSizeCalculator {
    /**
     * The bytes of a file, or of every file under a directory.
     */
    public static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0L;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
