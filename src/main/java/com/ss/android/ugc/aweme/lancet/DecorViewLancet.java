/*
 * Records calls made off the main thread. When the first call is seen, it registers a crash
 * callback that attaches the most recent record to Java and launch crash reports. Each report
 * overwrites the shared volatile fields threadInfo, stackTrace and lastReportTime. The callback
 * reads these fields only when a crash happens, so a crash report carries the latest call, not the
 * first one.
 */
package com.ss.android.ugc.aweme.lancet;

import X.ViewUtils;

import android.util.Log;

import com.bytedance.crash.AttachUserData;
import com.bytedance.crash.CrashType;
import com.bytedance.crash.ICrashCallback;
import com.bytedance.crash.Npth;
import com.bytedance.keva.Keva;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class DecorViewLancet {
    public static final Thread looperThread = ThreadMethodProxy.getLooperThread(ViewUtils.getMainLooper());
    public static volatile long lastReportTime = 0;
    public static volatile boolean crashCallbackRegistered = false;
    public static volatile String stackTrace = "";
    public static volatile String threadInfo = "";
    public static volatile boolean debugEnabled = false;

    public static void reportNonMainThreadCall(Thread thread, String method) {
        StringBuilder stringBuilder = StringBuilderCache.get();
        // Arrays.toString joins the stack frames with commas, and turning each comma into a
        // newline puts each frame of the given thread's stack on its own line.
        stringBuilder.append("Thread ").append(thread.getId()).append(" invokes ").append(method).append(" in non main thread! Backtrace: ").append(Arrays.toString(thread.getStackTrace()).replace(',', '\n'));
        String threadInfo = StringBuilderCache.release(stringBuilder);
        // A new Throwable captures the stack at this call, and it is kept apart from the given
        // thread's backtrace.
        String stackTrace = Log.getStackTraceString(new Throwable());
        // The unlocked check skips the lock once registration is done, and the second check inside
        // the lock keeps two racing threads from registering twice. Only calls made before
        // registration finishes reach the warning log.
        if (!crashCallbackRegistered) {
            ALog.w("DecorViewCrashDebug", threadInfo);
            synchronized (DecorViewLancet.class) {
                if (!crashCallbackRegistered) {
                    // On a failed activity start, attach the most recent non-main-thread call to the crash report
                    ICrashCallback callback = new ICrashCallback() {
                        @Override
                        public void onCrash(CrashType crashType, String s, Thread thread) {
                            try {
                                // Only crashes whose message reports a failed activity start get
                                // annotated; other crashes pass through with nothing added.
                                if (s != null && s.contains("Unable to start activity")) {
                                    StringBuilder stringBuilder = StringBuilderCache.get();
                                    // This gives the age of the last report. For example, a report
                                    // stored 1500 ms before the crash yields "1500 ms ago, "
                                    // followed by that report's thread info.
                                    stringBuilder.append(System.currentTimeMillis() - lastReportTime).append(" ms ago, ").append(DecorViewLancet.threadInfo);
                                    String message = StringBuilderCache.release(stringBuilder);
                                    ALog.w("DecorViewCrashDebug", message);
                                    Map<String, String> data = new HashMap<>();
                                    data.put("DecorViewCrashDebug", message);
                                    AttachUserData attachUserData = new AttachUserData() {
                                        @Override
                                        public Map<String, String> getUserData(CrashType crashType) {
                                            return data;
                                        }
                                    };
                                    Npth.LIZ(attachUserData, CrashType.JAVA);
                                    Npth.LIZ(attachUserData, CrashType.LAUNCH);
                                    Npth.addTag("DecorViewCrashDebug", "true");
                                    Keva keva = ViewUtils.getKevaRepo(1, "qss_childthread_doview");
                                    keva.storeString("stack_info", DecorViewLancet.stackTrace);
                                    keva.storeString("method", "DecorViewCrashDebug");
                                }
                            } catch (Throwable throwable) {
                                ALog.e("DecorViewCrashDebug", "", throwable);
                            }
                        }
                    };
                    Npth.registerCrashCallback(callback, CrashType.JAVA);
                    Npth.registerCrashCallback(callback, CrashType.LAUNCH);
                    crashCallbackRegistered = true;
                }
            }
        }

        // These fields are written on every call, after registration, so the callback sees the
        // most recent report.
        DecorViewLancet.threadInfo = threadInfo;
        DecorViewLancet.stackTrace = stackTrace;
        lastReportTime = System.currentTimeMillis();
    }
}
