/*
 * Singleton that measures the app's traffic in KB from the per-uid TrafficStats byte counters and
 * saves the unreported total in MobileDataPrefs under "mobile_data_usage", along with a start
 * time. start() loads the saved total. On a qualifying network type it takes a baseline and begins
 * a handler loop: message 16 adds the traffic since the last reading and schedules itself again
 * after the poll interval, and message 17 resets the total. reportUsage sends the total once it
 * reaches a threshold, as an UploadUsageTask on TaskExecutor, and the uploading flag keeps a
 * second upload from starting.
 */
package com.bytedance.sdk.mobiledata;

import X.CarrierUtils;
import X.UnicomPipHelper;
import X.DebugLogger;
import X.ViewUtils2;
import X.MobileDataSdk;
import X.CommonParams;
import X.MobileDataPrefs;
import X.UploadUsageTask;
import X.NetworkUtils;
import X.UploadCallback;
import X.CalculatorStateListener;
import X.MobileDataApi;
import X.MobileDataApiProvider;
import X.MobileDataService;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.bytedance.sdk.mobiledata.net.task.TaskExecutor;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class MobileDataCalculator {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile MobileDataCalculator instance;
    public final Context appContext = MobileDataSdk.getContext();
    public Handler mHandler;
    /**
     * Set to true once start has begun polling.
     */
    public boolean reportScheduled;
    public final CalculatorStateListener stateListener = new CalculatorStateListener(this);
    /**
     * -1 means the uid is not resolved yet; updateUsage looks it up and tries again on each call
     * while it stays negative.
     */
    public int uid = -1;
    /**
     * Previous rx (first) and tx (second) byte counts. It stays null until the first valid
     * reading, so that reading only sets the baseline.
     */
    public Pair<Long, Long> lastTraffic;
    /**
     * Unreported usage in KB, added to by updateUsage(true) and zeroed by message 17.
     */
    public long usage;
    /**
     * Set before an upload is submitted; reportUsage returns early while it is true.
     */
    public boolean uploading;

    public static class CalculatorHandler extends TransmitHandler {
        /**
         * Held softly so the handler does not keep the calculator alive; processMessage does
         * nothing once the reference is cleared.
         */
        public final SoftReference<MobileDataCalculator> calculatorRef;

        public CalculatorHandler(MobileDataCalculator mobileDataCalculator) {
            super(ViewUtils2.getLooper());
            this.calculatorRef = new SoftReference<>(mobileDataCalculator);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                StackCarrier.replay(message);
                processMessage(message);
            } finally {
                // Runs in finally so it happens even when processing throws.
                StackCarrier.restore();
            }
        }

        // 16: add the traffic since the last tick and schedule the next one; 17: reset the counted usage
        public final void processMessage(Message message) {
            SoftReference<MobileDataCalculator> softReference = this.calculatorRef;
            if (softReference == null || softReference.get() == null) {
                return;
            }
            MobileDataCalculator mobileDataCalculator = this.calculatorRef.get();
            if (message != null) {
                if (message.what == 16) {
                    mobileDataCalculator.updateUsage(true);
                    // The interval is in seconds and is converted to milliseconds, so 60 gives a
                    // 60000 ms delay before the next 16.
                    mobileDataCalculator.mHandler.sendEmptyMessageDelayed(16, MobileDataSdk.getSettings().pollIntervalSeconds * 1000);
                } else if (message.what == 17) {
                    // Zeroes the total, saves that zero and saves the current epoch second as the
                    // new start time.
                    mobileDataCalculator.usage = 0L;
                    MobileDataPrefs prefs = MobileDataPrefs.getInstance();
                    long usageKb = mobileDataCalculator.usage;
                    SharedPreferences sharedPreferences = prefs.preferences;
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().putLong("mobile_data_usage", usageKb).apply();
                    }
                    long currentTimeSeconds = System.currentTimeMillis() / 1000;
                    MobileDataPrefs.getInstance().putString("mobile_data_usage_start_time", StringBuilderCache.release(StringBuilderCache.get().append(currentTimeSeconds).append("")));
                }
            }
        }
    }

    public static MobileDataCalculator getInstance() {
        // The second null check inside the lock stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (MobileDataCalculator.class) {
                if (instance == null) {
                    instance = new MobileDataCalculator();
                }
            }
        }
        return instance;
    }

    public final void start() {
        // The handler is created only once, so repeated start calls reuse it and its pending
        // messages.
        if (this.mHandler == null) {
            CalculatorHandler calculatorHandler = new CalculatorHandler(this);
            QmiHandler.setName2(calculatorHandler, "MobileDataCalculator_start_mHandler");
            this.mHandler = calculatorHandler;
        }
        SharedPreferences sharedPreferences = MobileDataPrefs.getInstance().preferences;
        // Restores the total saved by earlier updates; with no preferences the total starts at 0.
        this.usage = sharedPreferences != null ? sharedPreferences.getLong("mobile_data_usage", 0L) : 0L;
        int networkType = NetworkUtils.getNetworkType(this.appContext, false, true);
        // Network type 1 always qualifies. Type 6 qualifies only when options exist and both
        // calculateEnabled and otherNetworkEnabled are set.
        if ((MobileDataSdk.hasOptions() && MobileDataSdk.options.calculateEnabled && MobileDataSdk.options.otherNetworkEnabled && networkType == 6) || networkType == 1) {
            // Passing false moves the baseline without counting, so traffic from before this start
            // is not added. The 16 sent next runs updateUsage(true) at once and begins the loop.
            updateUsage(false);
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(16);
            }
            this.reportScheduled = true;
        }
        // Runs whatever the network type; any exception is swallowed so start itself does not
        // fail.
        try {
            reportUsage();
        } catch (Exception ignored) {
        }
    }

    public final void reportUsage() {
        int thresholdKb;
        // With uploads disabled in settings, nothing is logged or sent.
        if (MobileDataSdk.getSettings().uploadEnabled) {
            if (MobileDataSdk.hasOptions()) {
                // Without options the threshold is 1024 KB. For example, a usage of 800 is only
                // logged, while 1500 is uploaded.
                thresholdKb = MobileDataSdk.options.reportThresholdKb;
            } else {
                thresholdKb = 1024;
            }
            if (this.usage < thresholdKb) {
                if (MobileDataSdk.isDebug()) {
                    DebugLogger.log("未上报流量：" + this.usage + "KB，小于" + thresholdKb + "KB，不上报");
                    return;
                }
                return;
            } else if (this.uploading) {
                return;
            } else {
                // Set before the request is built, so a call that overlaps this one returns at the
                // check above.
                this.uploading = true;
                long currentTimeSeconds = System.currentTimeMillis() / 1000;
                if (MobileDataSdk.isDebug()) {
                    DebugLogger.log("上报流量：" + this.usage + "KB，统计开始时间：" + MobileDataPrefs.getInstance().getString("mobile_data_usage_start_time"));
                }
                MobileDataApi api = MobileDataApiProvider.api;
                Context context = this.appContext;
                long usageKb = this.usage;
                String startTime = MobileDataPrefs.getInstance().getString("mobile_data_usage_start_time");
                String endTime = StringBuilderCache.release(StringBuilderCache.get().append(currentTimeSeconds).append(""));
                String mobileToken = MobileDataPrefs.getInstance().getString("mobile_token");
                String telecomToken = MobileDataPrefs.getInstance().getString("telecom_token");
                UploadCallback uploadCallback = new UploadCallback(this);
                // getClass() throws NullPointerException here if api is null, before any request
                // data is gathered.
                api.getClass();
                // With restrictUnicomPip set, the pip is fetched only when the operator type is 3
                // and is empty otherwise. Without it, the pip is always fetched.
                String unicomPip = MobileDataSdk.getSettings().restrictUnicomPip ? CarrierUtils.getOperatorType(context, false) == 3 ? UnicomPipHelper.getPip(context) : "" : UnicomPipHelper.getPip(context);
                MobileDataService service = api.service;
                String carrier = CarrierUtils.getSimOperator(context, false);
                service.getClass();
                String consumption = StringBuilderCache.release(StringBuilderCache.get().append(usageKb).append(""));
                HashMap<String, String> params = new HashMap<>();
                params.put("consumption", consumption);
                params.put("carrier", carrier);
                params.put("user_pseudo_code", mobileToken);
                params.put("telecom_openid_data", telecomToken);
                params.put("unicom_pip", unicomPip);
                params.put("start_time", startTime);
                params.put("end_time", endTime);
                CommonParams.append(params);
                ArrayList extras = null;
                // With no extra factory, the task receives null extras instead of an empty list.
                if (MobileDataSdk.getExtraFactory() != null) {
                    extras = new ArrayList();
                    extras.add(MobileDataSdk.getExtraFactory().create());
                }
                UploadUsageTask uploadUsageTask = new UploadUsageTask(params, extras, uploadCallback);
                // The upload runs on TaskExecutor, so this method returns without waiting for the
                // result.
                TaskExecutor.getInstance().execute(uploadUsageTask);
                return;
            }
        }
    }

    /**
     * countUsage true adds the byte delta since the last call to usage, and false only logs it. Both paths
     * move the baseline, so traffic seen with false is never counted later.
     */
    public final void updateUsage(boolean countUsage) {
        long uidTxBytes;
        long uidRxBytes = 0;
        // The uid is read from the package's ApplicationInfo. On failure it stays -1 and traffic
        // is not read on this call.
        if (this.uid < 0 && this.appContext != null) {
            try {
                this.uid = ViewUtils2.getApplicationInfo(this.appContext.getPackageManager(), this.appContext.getPackageName(), 128).uid;
            } catch (Exception ignored) {
            }
        }
        if (this.uid >= 0) {
            try {
                // If the rx read throws, both counts end as 0. If only the tx read throws, rx
                // keeps its value and tx becomes 0.
                uidRxBytes = TrafficStats.getUidRxBytes(this.uid);
                uidTxBytes = TrafficStats.getUidTxBytes(this.uid);
            } catch (Exception ignored) {
                uidTxBytes = 0;
            }
            if (this.lastTraffic != null) {
                // TrafficStats returns -1 when per-uid counts are unsupported; then nothing is
                // added and only a debug line is logged.
                if (uidRxBytes != -1 && uidTxBytes != -1) {
                    // For example, a baseline of (1000000, 200000) and a reading of (1600000,
                    // 300000) give 700000 bytes. 700000 / 1024 = 683.6, which rounds to 684 KB.
                    long deltaBytes = (uidRxBytes - this.lastTraffic.first.longValue()) + (uidTxBytes - this.lastTraffic.second.longValue());
                    // A zero or negative delta adds nothing, and the baseline still moves to the
                    // new reading below.
                    if (deltaBytes > 0) {
                        // Deltas under 512 bytes round to 0 KB. Because the baseline still
                        // advances, those bytes are not counted later either.
                        int deltaKb = Math.round((((float) deltaBytes) * 1.0f) / 1024.0f);
                        if (countUsage) {
                            this.usage += deltaKb;
                            if (MobileDataSdk.isDebug()) {
                                DebugLogger.log("累加流量：" + deltaKb + "KB，总计未上报流量：" + this.usage + "KB");
                            }
                        } else if (MobileDataSdk.isDebug()) {
                            DebugLogger.log("其他网络流量：" + deltaKb + "KB，不累加，总计未上报流量：" + this.usage + "KB");
                        }
                    }
                } else if (MobileDataSdk.isDebug()) {
                    DebugLogger.log("此设备不支持流量查询！");
                }
            }
            // Negative readings leave the old baseline in place, so the next valid reading is
            // compared with the last good one.
            if (uidRxBytes >= 0 && uidTxBytes >= 0) {
                this.lastTraffic = Pair.create(uidRxBytes, uidTxBytes);
            }
        }
        // While the total is 0, the start time keeps moving to now, so it marks the last call
        // before any KB was counted.
        if (this.usage == 0) {
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            MobileDataPrefs.getInstance().putString("mobile_data_usage_start_time", StringBuilderCache.release(StringBuilderCache.get().append(currentTimeSeconds).append("")));
        }
        // The total is saved on every call, counted or not.
        MobileDataPrefs prefs = MobileDataPrefs.getInstance();
        long usageKb = this.usage;
        SharedPreferences sharedPreferences = prefs.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putLong("mobile_data_usage", usageKb).apply();
        }
    }
}
