/*
 * Writes the monitoring SDK's log lines through LogWriter using one tag scheme. Each of the four
 * log methods first passes its tag through buildTag. Each then writes only while
 * LogSwitch.isOpenSDKLog is false. logErrorChunked, d and logInfoChunked split long messages into
 * 3000-character pieces. d is gated by debugEnabled or the platform loggable check, and d and
 * logInfoChunked also let HybridLogger drop a line. The static block runs AnnieX.ensureInit once,
 * when the class loads.
 */
package com.bytedance.android.monitorV2.logger;

import common.LogSwitch;
import common.LogWriter;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.bytedance.android.anniex.assemble.AnnieX;
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger;

public class MonitorLog {
    static {
        AnnieX.ensureInit();
    }

    public static boolean debugEnabled = false;
    /**
     * Read once at class load, so a later change to the platform log level does not affect d.
     */
    public static final boolean isDebugLoggable = Log.isLoggable("HBMonitorSDK_V2", Log.DEBUG);
    public static final LogSwitch logSwitch = new LogSwitch();

    public static String describeWebView(WebView webView) {
        if (webView == null) {
            // A missing view gives the text "null"; otherwise the result is the runtime class,
            // such as "class android.webkit.WebView".
            return "null";
        } else {
            return webView.getClass().toString();
        }
    }

    // Prefixes the tag with the SDK name and appends "(pid-tid)".
    public static String buildTag(String tag) {
        // A null or empty tag yields the bare SDK name with no pid-tid suffix, and a tag that
        // already starts with the SDK name is not prefixed again; for example, "net" in process
        // 1234, thread 5678 becomes "HBMonitorSDK_V2_net(1234-5678)".
        if (TextUtils.isEmpty(tag)) {
            return "HBMonitorSDK_V2";
        } else if (!tag.startsWith("HBMonitorSDK_V2")) {
            tag = "HBMonitorSDK_V2_" + tag;
        }
        return tag + "(" + Process.myPid() + "-" + Process.myTid() + ")";
    }

    public static void logError(String tag, String msg) {
        tag = buildTag(tag);
        // Written whole, never split, however long the message is.
        if (!LogSwitch.isOpenSDKLog) {
            LogWriter.write(LogWriter.forLevel("e"), tag, msg);
        }
    }

    // Long messages are written in pieces of 3000 characters.
    public static void logErrorChunked(String tag, String msg) {
        tag = buildTag(tag);
        // Example: a 7000-character message is written as 3000, 3000 and 1000 characters; a null
        // msg throws here.
        while (msg.length() > 3000) {
            if (!LogSwitch.isOpenSDKLog) {
                String temp = msg.substring(0, 3000);
                LogWriter.write(LogWriter.forLevel("e"), tag, temp);
            }
            // The remainder is cut even while writing is switched off, so the loop still ends.
            msg = msg.substring(3000);
        }
        if (!LogSwitch.isOpenSDKLog) {
            LogWriter.write(LogWriter.forLevel("e"), tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        // Returns before the tag is built, so disabled debug logging does almost no work.
        if (!(debugEnabled || isDebugLoggable)) return;
        tag = buildTag(tag);
        // HybridLogger sees the full tag and the whole unsplit message; when it reports true,
        // nothing is written.
        if (HybridLogger.INSTANCE.canDropALog(tag, msg)) return;
        while (msg.length() > 3000) {
            if (!LogSwitch.isOpenSDKLog) {
                String temp = msg.substring(0, 3000);
                LogWriter.write(LogWriter.forLevel("d"), tag, temp);
            }
            msg = msg.substring(3000);
        }
        if (!LogSwitch.isOpenSDKLog) {
            LogWriter.write(LogWriter.forLevel("d"), tag, msg);
        }
    }

    public static void logInfoChunked(String tag, String msg) {
        tag = buildTag(tag);
        // The same drop check as d, but info lines ignore the debug flags.
        if (HybridLogger.INSTANCE.canDropALog(tag, msg)) return;
        while (msg.length() > 3000) {
            if (!LogSwitch.isOpenSDKLog) {
                String temp = msg.substring(0, 3000);
                LogWriter.write(LogWriter.forLevel("i"), tag, temp);
            }
            msg = msg.substring(3000);
        }
        if (!LogSwitch.isOpenSDKLog) {
            LogWriter.write(LogWriter.forLevel("i"), tag, msg);
        }
    }
}
