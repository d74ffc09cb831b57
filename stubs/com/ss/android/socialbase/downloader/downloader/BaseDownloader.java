/*
 * Stand-in for the download SDK's entry point (outside code, not served by a registry): a
 * download task for a context.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadTask;

public class BaseDownloader {
    /** A new download task, to be set up and started with download(). */
    public static DownloadTask with(Context context) {
        return new DownloadTask(context);
    }
}
