/*
 * Stand-in for the download SDK's task (outside code, not served by a registry): fetches the url
 * with OkHttp on a worker thread into savePath + name, and tells the main-thread listener of the
 * start, the success or the failure (an HTTP error, or no network).
 */
package com.ss.android.socialbase.downloader.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final DownloadInfo info = new DownloadInfo();
    private IDownloadListener mainThreadListener;
    private final java.util.List<HttpHeader> extraHeaders = new java.util.ArrayList<>();

    public DownloadTask(Context context) {
        this.context = context;
    }

    public DownloadTask url(String url) {
        info.url = url;
        return this;
    }

    public DownloadTask name(String name) {
        info.name = name;
        return this;
    }

    public DownloadTask savePath(String savePath) {
        info.savePath = savePath;
        return this;
    }

    /** The downloaded bytes are not checked against a digest (this stand-in never checks). */
    public DownloadTask ignoreDataVerify(boolean ignore) {
        return this;
    }

    /** The scene the download's monitoring is filed under. */
    public DownloadTask monitorScene(String scene) {
        info.monitorScene = scene;
        return this;
    }

    /** Headers sent with the request (a null name or value is left out). */
    public DownloadTask extraHeaders(java.util.List<HttpHeader> headers) {
        if (headers != null) {
            extraHeaders.addAll(headers);
        }
        return this;
    }

    public DownloadTask mainThreadListener(IDownloadListener listener) {
        this.mainThreadListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int download() {
        info.id = IDS.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        IDownloadListener listener = mainThreadListener;
        if (listener != null) {
            main.post(() -> listener.onStart(info));
        }
        new Thread(() -> {
            BaseException error = fetch();
            if (listener != null) {
                main.post(() -> {
                    if (error == null) {
                        listener.onSuccessed(info);
                    } else {
                        listener.onFailed(info, error);
                    }
                });
            }
        }, "downloader-" + info.id).start();
        return info.id;
    }

    private BaseException fetch() {
        File target = new File(info.getTargetFilePath());
        Request.Builder request = new Request.Builder().url(info.url);
        for (HttpHeader header : extraHeaders) {
            if (header != null && header.getName() != null && header.getValue() != null) {
                request.header(header.getName(), header.getValue());
            }
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return new BaseException(response.code(), "http " + response.code());
            }
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return null;
        } catch (Exception e) {
            target.delete();
            return new BaseException(1000, String.valueOf(e));
        }
    }
}
