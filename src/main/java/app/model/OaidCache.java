/*
 * Holds process-wide static state for reading an OAID value. getInstance creates the singleton,
 * and separately builds a worker thread, its handler and an OaidStore, then loads the support
 * flag. sendRequest posts a message to that handler and blocks on lock for up to 2000 ms, then
 * applies or discards pendingOaid according to the request type. getInstance must run before
 * sendRequest, or sqlHandler is still null.
 */
package app.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;

import com.alipay.sdk.m.p0.c$a;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2;

public final class OaidCache {

    public static volatile OaidCache instance;
    public static c$a sqlHandler;
    public static PthreadHandlerThreadV2 sqlThread;
    public static boolean oaidSupported;
    public static Context appContext;
    public static String oaidValue;
    /**
     * Read by sendRequest after its wait: type 0 moves it into oaidValue, and types 1, 2 and 4
     * clear it.
     */
    public static String pendingOaid;
    public static OaidObserver observer;
    public static volatile OaidStore store;
    public static final Object lock = new Object();

    /**
     * The property is read by reflection with "unknown" as its default, and "0" is kept if
     * reflection throws, so only the exact string "1" makes oaidSupported true.
     */
    public static void loadSupportFlag() {
        String value = "0";
        try {
            Class<?> clazz = ViewUtils.forName("android.os.SystemProperties");
            value = (String) ViewUtils.invoke(clazz, clazz.getMethod("get", String.class, String.class),
                    new Object[]{"persist.sys.identifierid.supported", "unknown"});
        } catch (Throwable ignored) {
        }
        oaidSupported = "1".equals(value);
    }

    public static void sendRequest(int type, String appid) {
        synchronized (lock) {
            Message message = sqlHandler.obtainMessage();
            message.what = 11;
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            if (type == 1 || type == 2) {
                bundle.putString("appid", appid);
            }
            message.setData(bundle);
            sqlHandler.sendMessage(message);

            long oldMills = SystemClock.uptimeMillis();
            long nowMills;
            try {
                // wait releases lock, so a thread that holds it can set pendingOaid and notify; an
                // interrupt also ends the wait.
                lock.wait(2000);
                nowMills = SystemClock.uptimeMillis();
            } catch (InterruptedException e) {
                nowMills = SystemClock.uptimeMillis();
            }
            // Example: the wait starts at 10000 and returns at 10400, 400 < 2000, so the result is
            // applied; a timeout gives about 2000 or more, and both fields keep their old values.
            if (nowMills - oldMills < 2000) {
                // Type 0 publishes the reply, types 1, 2 and 4 only discard it, and any other type
                // changes nothing.
                switch (type) {
                    case 0:
                        oaidValue = pendingOaid;
                        pendingOaid = null;
                        break;
                    case 1:
                        if (pendingOaid != null) {
                            pendingOaid = null;
                        }
                        break;
                    case 2:
                        if (pendingOaid != null) {
                            pendingOaid = null;
                        }
                        pendingOaid = null;
                        break;
                    case 4:
                        pendingOaid = null;
                        break;
                    default:
                }
            }
        }
    }

    public static OaidCache getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidCache.class) {
                appContext = context.getApplicationContext();
                if (instance == null) {
                    instance = new OaidCache();
                }
            }
        }

        // store is written last and is volatile, so a caller that sees it non-null also sees
        // sqlThread and sqlHandler set.
        if (store == null) {
            synchronized (OaidCache.class) {
                if (store == null) {
                    appContext = context.getApplicationContext();
                    sqlThread = new PthreadHandlerThreadV2("SqlWorkThread");
                    ThreadMethodProxy.start(sqlThread);
                    c$a handler = new c$a(sqlThread.getLooper());
                    QmiHandler.setName2(handler, "c_g_v");
                    sqlHandler = handler;
                    store = new OaidStore(appContext);
                    loadSupportFlag();
                }
            }
        }

        return instance;
    }
}
