/*
 * Watches network state and SIM changes on a handler thread and reports changes on a main-thread
 * handler. ThreadHandler handles message 1 by reading the network state again and posting
 * NetworkChangeRunnable when the state changed and a callback is set. It handles message 2 by
 * comparing the saved ICCID, or the saved operator when PermissionHelper does not return 0, with
 * the current value and posting IccidChangeRunnable or OperatorChangeRunnable. getSimState sends
 * TelephonyManager.getSimState through the Helios hook, which may return an intercepted value.
 */
package com.bytedance.sdk.mobiledata;

import X.PermissionHelper;
import X.CarrierUtils;
import X.NamedHandlerThread;
import X.MobileDataSdk;
import X.MobileDataPrefs;
import X.NetworkChangeRunnable;
import X.NetworkUtils;
import X.IccidChangeRunnable;
import X.OperatorChangeRunnable;
import X.MonitorCallback;
import X.MonitorChangeListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.lang.ref.SoftReference;

public final class Monitor {
    public final NamedHandlerThread monitorThread = new NamedHandlerThread("mobile-data-monitor-thread");
    public Handler threadHandler;
    public Handler mainHandler;
    public final Context context = MobileDataSdk.getContext();
    public final MobileDataPrefs prefs = MobileDataPrefs.getInstance();
    public boolean running;
    public final AppActivityLifecycleCallback lifecycleCallback = new AppActivityLifecycleCallback();
    /**
     * Volatile so a write on the handler thread is seen by other threads. Message 1 compares each
     * new reading with it.
     */
    public volatile int networkType;
    public MonitorCallback callback;
    public MonitorChangeListener changeListener;

    public static class ThreadHandler extends TransmitHandler {
        /**
         * Held softly so queued messages do not keep the Monitor alive; processing stops once the
         * reference is cleared.
         */
        public final SoftReference<Monitor> monitorRef;

        @Override
        public final void handleMessage(Message message) {
            try {
                StackCarrier.replay(message);
                processMessage(message);
            } finally {
                StackCarrier.restore();
            }
        }

        // 1: network type check; 2: SIM card change check
        public final void processMessage(Message message) {
            SoftReference<Monitor> softReference = this.monitorRef;
            if (softReference != null && softReference.get() != null) {
                Monitor monitor = this.monitorRef.get();
                if (message == null) {
                    return;
                }
                Runnable runnable = null;
                if (message.what == 1) {
                    // The old value is saved before it is overwritten. The first check compares
                    // with the default 0, so any nonzero first reading counts as a change.
                    int previousNetworkType = monitor.networkType;
                    monitor.networkType = NetworkUtils.getNetworkState(monitor.context, true);
                    // The new state is stored even when no change is reported because callback or
                    // mainHandler is missing.
                    if (monitor.callback == null || previousNetworkType == monitor.networkType || monitor.mainHandler == null) {
                        return;
                    }
                    monitor.mainHandler.post(new NetworkChangeRunnable(monitor));
                } else if (message.what == 2) {
                    Context context = monitor.context;
                    if (context != null) {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            // Despite its name, this local is a flag: it becomes 1 only when
                            // PermissionHelper.check returns 0, which chooses the ICCID comparison
                            // over the operator comparison.
                            int simState = 0;
                            // 5 is TelephonyManager.SIM_STATE_READY
                            if (telephonyManager != null && Monitor.getSimState(telephonyManager) == 5) {
                                Context context2 = monitor.context;
                                if (context2 != null) {
                                    try {
                                        if (PermissionHelper.check(context2) == 0) {
                                            simState = 1;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (simState != 0) {
                                    String savedIccid = monitor.prefs.getString("sim_iccid");
                                    String currentIccid = CarrierUtils.getSimIccid(monitor.context);
                                    // Nothing is reported while either value is empty, so a change
                                    // is only reported after an ICCID has been saved.
                                    if (TextUtils.isEmpty(savedIccid) || TextUtils.isEmpty(currentIccid) || savedIccid.equals(currentIccid)) {
                                        return;
                                    }
                                    // The saved ICCID is updated only for operator type 3. For
                                    // other types it stays old, so each later check finds a
                                    // difference again and posts again.
                                    if (CarrierUtils.getOperatorType(monitor.context, true) == 3) {
                                        MobileDataPrefs.getInstance().putString("sim_iccid", currentIccid);
                                    }
                                    runnable = new IccidChangeRunnable(monitor);
                                } else {
                                    String savedOperator = monitor.prefs.getString("sim_operator");
                                    String currentOperator = CarrierUtils.getSimOperator(monitor.context, true);
                                    // Works like the ICCID check, using the saved and current
                                    // operator strings.
                                    if (TextUtils.isEmpty(savedOperator) || TextUtils.isEmpty(currentOperator) || savedOperator.equals(currentOperator)) {
                                        return;
                                    }
                                    if (CarrierUtils.getOperatorType(monitor.context, true) == 3) {
                                        MobileDataPrefs.getInstance().putString("sim_operator", currentOperator);
                                    }
                                    runnable = new OperatorChangeRunnable(monitor);
                                }
                            }
                        } catch (Exception ignored) {
                            // Any exception while reading SIM data drops the runnable, so nothing
                            // is posted.
                            runnable = null;
                        }
                        if (monitor.mainHandler == null || runnable == null) {
                            return;
                        }
                        // The runnable runs on the main handler, not on the monitor thread.
                        monitor.mainHandler.post(runnable);
                    }
                }
            }
        }

        public ThreadHandler(Looper looper, Monitor monitor) {
            super(looper);
            this.monitorRef = new SoftReference<>(monitor);
        }
    }

    public static int getSimState(TelephonyManager telephonyManager) {
        // Either shouldSkip check, first without arguments and then with the empty argument array,
        // bypasses the hook and calls the real method.
        if (HeliosOptimize.shouldSkip(102048, telephonyManager)) {
            return telephonyManager.getSimState();
        }
        Object[] args = new Object[0];

        if (HeliosOptimize.shouldSkip(102048, telephonyManager, args)) {
            return telephonyManager.getSimState();
        }
        HeliosApiHook heliosApiHook = new HeliosApiHook();
        ExtraInfo extraInfo = new ExtraInfo(false, "()I");
        extraInfo.setHashTokenValue(1027726257);
        extraInfo.psm = 0;
        // preInvoke is given API id 102048 and the method signature. An intercepted result
        // replaces the real call, and its return value is unboxed to an int.
        Result result = heliosApiHook.preInvoke(102048, "android/telephony/TelephonyManager", "getSimState", telephonyManager, args, "int", extraInfo);
        if (result.isIntercept()) {
            return (Integer) result.getReturnValue();
        }
        return telephonyManager.getSimState();
    }
}
