package common;

/**
 * The app download manager that a container session puts into its context provider factory
 * (registerHolder(DownloadManager.class, ...)); the ad download bridge methods answer
 * "jsdownload manager missing" when the session has none.
 */
public interface DownloadManager {
}
