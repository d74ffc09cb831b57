/*
 * Sums the on-disk size of gkfs.db and its journal, shared-memory and write-ahead-log siblings;
 * File.length gives 0 for any file that does not exist.
 */
package app.model;

import android.content.ContextWrapper;

public abstract class DatabaseSizes {
    public static long getTotalSize() {
        ContextWrapper contextWrapper = GkFSEnvironment.getContext();
        return contextWrapper.getDatabasePath("gkfs.db").length() + contextWrapper.getDatabasePath("gkfs.db-journal").length() + contextWrapper.getDatabasePath("gkfs.db-shm").length() + contextWrapper.getDatabasePath("gkfs.db-wal").length();
    }
}
