package com.ss.android.ugc.aweme.utils;

import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.web.WebOfflineConfig;

import java.io.File;

/**
 * The offline resource packages (web pages, images, videos) that the resource-delivery service
 * (Gecko) puts under the app's files: {@code files/gecko/<access key>/<channel>/}, each channel with
 * a {@code version} file. Nothing is downloaded here; a channel counts once its folder exists.
 */
public final class GeckoUtils {
    private GeckoUtils() {
    }

    private static File root() {
        Context ctx = AppContextManager.INSTANCE.getApplicationContext();
        return new File(ctx.getFilesDir(), "gecko");
    }

    public static String getChannelPath(String accessKey, String channel) {
        return new File(new File(root(), accessKey), channel).getAbsolutePath();
    }

    public static boolean hasGeckoPackage(String accessKey, String channel) {
        if (accessKey == null || channel == null) {
            return false;
        }
        File dir = new File(getChannelPath(accessKey, channel));
        String[] files = dir.list();
        return dir.isDirectory() && files != null && files.length > 0;
    }

    /** The channel exists under the web offline access key. */
    public static boolean checkIsExists(String channel) {
        return hasGeckoPackage(WebOfflineConfig.getInstance().getGeckoAccessKey(), channel);
    }

    public static boolean isChannelAvailable(String channel) {
        return checkIsExists(channel);
    }

    /** The channel's version (its {@code version} file), or null when it has none. */
    public static Long getLatestChannelVersion(String business, String accessKey, String channel) {
        File v = new File(getChannelPath(accessKey, channel), "version");
        if (!v.isFile()) {
            return null;
        }
        try {
            byte[] b = java.nio.file.Files.readAllBytes(v.toPath());
            return Long.parseLong(new String(b, java.nio.charset.StandardCharsets.UTF_8).trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** The delivery environment: "boe" for the test environment, else "online". */
    public static String getGeckoXDeployment() {
        return WebOfflineConfig.shouldUseTestResource() ? "boe" : "online";
    }
}
