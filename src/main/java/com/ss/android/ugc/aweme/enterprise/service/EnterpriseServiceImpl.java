package com.ss.android.ugc.aweme.enterprise.service;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.ss.android.ugc.aweme.base.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/**
 * The enterprise (business account) service: it stamps the promotion icon's click time onto the
 * promotion page's link, and forgets it again; and it downloads a business file (an office
 * document a page offers) into the app's files.
 */
public final class EnterpriseServiceImpl {
    private static final EnterpriseServiceImpl INSTANCE = new EnterpriseServiceImpl();
    private volatile long douPlusIconClickTime;

    private EnterpriseServiceImpl() {
    }

    public static EnterpriseServiceImpl get() {
        return INSTANCE;
    }

    public static EnterpriseServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Records the click now and returns the link with its time as {@code icon_click_time}. */
    public String appendDouPlusIconClickTime(String url) {
        douPlusIconClickTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("icon_click_time", String.valueOf(douPlusIconClickTime))
                .build().toString();
    }

    public void restoreDouPlusIconClickTime() {
        douPlusIconClickTime = 0L;
    }

    public long getDouPlusIconClickTime() {
        return douPlusIconClickTime;
    }

    /** Download failed: the link is not usable. */
    public static final int DOWNLOAD_ERROR_URL = -1;
    /** Download failed: the server or the network did not give the file. */
    public static final int DOWNLOAD_ERROR_NETWORK = -2;
    /** Download failed: the file could not be written. */
    public static final int DOWNLOAD_ERROR_WRITE = -3;

    private OkHttpClient downloadClient;

    /**
     * Downloads url (a path is resolved against host) with params as its query into the app's
     * external files under directory/subDirectory, keeping the link's file name. success gets the
     * saved file's path, fail a code (DOWNLOAD_ERROR_*) and a message; both on the main thread.
     * Unless noToast, the loading title is shown while it runs and a failure is shown too.
     * noProcess has the download report no progress (there is no progress view here).
     */
    public void downloadFile(final Activity activity, String url, String directory, String subDirectory,
                             final String loadingTitle, JSONObject params, final boolean noToast, boolean noProcess,
                             final Function1<String, Unit> success, final Function2<Integer, String, Unit> fail,
                             String host) {
        final Uri uri = resolveDownloadUri(url, params, host);
        final String name = uri == null ? null : uri.getLastPathSegment();
        if (uri == null || TextUtils.isEmpty(name)) {
            failDownload(activity, noToast, fail, DOWNLOAD_ERROR_URL, "invalid download_url: " + url);
            return;
        }
        File base = activity.getExternalFilesDir(null);
        if (base == null) {
            base = activity.getFilesDir();
        }
        File dir = base;
        for (String part : new String[] {directory, subDirectory}) {
            if (!TextUtils.isEmpty(part)) {
                dir = new File(dir, part);
            }
        }
        final File target = new File(dir, name);
        if (!isInside(base, target)) {
            failDownload(activity, noToast, fail, DOWNLOAD_ERROR_URL, "invalid download path: " + url);
            return;
        }
        if (!noToast && !TextUtils.isEmpty(loadingTitle)) {
            Toast.makeText(activity, loadingTitle, Toast.LENGTH_SHORT).show();
        }
        final Request request = new Request.Builder().url(uri.toString()).build();
        new Thread(() -> {
            try (Response response = client().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    failDownload(activity, noToast, fail, DOWNLOAD_ERROR_NETWORK, "http " + response.code());
                    return;
                }
                try {
                    save(body.byteStream(), target);
                } catch (IOException e) {
                    failDownload(activity, noToast, fail, DOWNLOAD_ERROR_WRITE, String.valueOf(e.getMessage()));
                    return;
                }
                ThreadUtils.runOnUiThread(() -> success.invoke(target.getAbsolutePath()));
            } catch (IOException e) {
                failDownload(activity, noToast, fail, DOWNLOAD_ERROR_NETWORK, String.valueOf(e.getMessage()));
            }
        }, "enterprise-download").start();
    }

    private synchronized OkHttpClient client() {
        if (downloadClient == null) {
            downloadClient = new OkHttpClient();
        }
        return downloadClient;
    }

    /** The link to fetch, or null when it is neither http(s) nor a path with a host to put it under. */
    static Uri resolveDownloadUri(String url, JSONObject params, String host) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null && !TextUtils.isEmpty(host)) {
            String base = host.contains("://") ? host : "https://" + host;
            uri = Uri.parse(base.replaceAll("/+$", "") + "/" + url.replaceAll("^/+", ""));
        }
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            return null;
        }
        if (params != null) {
            Uri.Builder builder = uri.buildUpon();
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.appendQueryParameter(key, params.optString(key));
            }
            uri = builder.build();
        }
        return uri;
    }

    private static boolean isInside(File base, File target) {
        try {
            String root = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(root);
        } catch (IOException e) {
            return false;
        }
    }

    private static void save(InputStream in, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static void failDownload(Activity activity, boolean noToast, Function2<Integer, String, Unit> fail,
                                     int code, String msg) {
        ThreadUtils.runOnUiThread(() -> {
            if (!noToast) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
            fail.invoke(code, msg);
        });
    }
}
