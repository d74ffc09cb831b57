/*
 * Process-wide holder; its initTime field is a boxed Long that stays null until assigned.
 */
package app.model;

import bolts.Task;

public final class SyncInitHolder {
    public static Long initTime;
    public static final SyncInitHolder instance = new SyncInitHolder();

    // Sync SDK setup runs in the background once this class is first loaded.
    static {
        Task.callInBackground(SyncInitTask.instance);
    }
}
