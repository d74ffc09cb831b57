package common;

import org.json.JSONObject;

/**
 * The app download manager that a container session puts into its context provider factory
 * (registerHolder(DownloadManager.class, ...)); the ad download bridge methods answer
 * "jsdownload manager missing" when the session has none.
 */
public interface DownloadManager {
    /** The tasks downloading now, as get_downloading_task answers them (none without a download SDK). */
    default JSONObject getDownloadingTasks() {
        return new JSONObject();
    }
}
