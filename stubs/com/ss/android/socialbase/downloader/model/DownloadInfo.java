/*
 * Stand-in for the download SDK's record of one download (outside code, not served by a
 * registry): its id, url, folder and file name.
 */
package com.ss.android.socialbase.downloader.model;

import java.io.File;

public class DownloadInfo {
    int id;
    String url;
    String name;
    String savePath;
    String monitorScene;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getSavePath() {
        return savePath;
    }

    /** The downloaded file: the name in the save folder. */
    public String getTargetFilePath() {
        return new File(savePath, name).getPath();
    }
}
