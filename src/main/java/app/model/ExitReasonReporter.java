/*
 * Works out why the app's previous process ended and reports it. checkLastExit reads the summary
 * saved under last_data and classifies the exit, either from a fixed cause or from the platform's
 * ApplicationExitInfo record. computeDurations then fills in the time gaps. The summary may be
 * sent as an actual report through doReport and may also be fed to the app_exit_reason task
 * through runPitayaTask, whose callback reports the prediction. A summary that cannot be fed yet
 * waits under pending_data until a registered listener hears of host setup, and last_data is
 * cleared after each check so the same exit is handled once.
 */
package app.model;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.common.utility.reflect.Reflect;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.keva.Keva;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.mt.protector.impl.GsonProtectorUtils;
import com.bytedance.pitaya.api.PitayaCoreFactory;
import com.bytedance.pitaya.api.bean.PTYTaskConfig;
import com.bytedance.pitaya.api.bean.PTYTaskData;
import com.bytedance.pitaya.api.mutilinstance.HostSetupWatcher;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.exit.Checker$1;
import com.ss.android.ugc.aweme.exit.Summary;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

    public final class ExitReasonReporter {
        /**
         * Shared holder for the reporter; volatile, so a write from one thread is seen by others.
         */
        public static volatile ExitReasonReporter instance;
        /**
         * Computed once at class load; runPitayaTask uses it to pick the core that runs the task.
         */
        public static final String appId = String.valueOf(AppContextManager.INSTANCE.getAppId());
        /**
         * Passed to ExitReasonStore as its delaySteps; nothing else in this class reads it.
         */
        public static final int[] delaySteps = new int[]{1, 5, 10, 15};
        public final ExitReasonStore exitStore = new ExitReasonStore(delaySteps);
        public Context context;
        /**
         * Set on the first checkLastExit that runs with prediction enabled, so the older
         * pending_data summary is swapped in only once per instance.
         */
        public boolean hostSetupHandled;
        public ExitReasonConfig config;
        public Handler handler;
        public boolean sampleEnabled;
        /**
         * Start of the foreground period in ms; computeDurations turns it into fgToReportTime, and
         * a value of 0 or less yields -1.
         */
        public long fgStartTime;

        /**
         * Posts at most one queued message per event code. If one is already waiting, the new data
         * is dropped rather than replacing it, so the first delay wins.
         */
        public final void sendDelayedMessage(int event, Object data, long delay) {
            if (QmiHandler.hasMessages2(handler, event)) {
                return;
            }
            handler.sendMessageDelayed(Message.obtain(handler, event, data), delay);
        }

        /**
         * Draws against reportSampleRate when isFirstStep is true, else against predictSampleRate.
         * A rate of 1 or more always passes and 0 or less never does; at 0.25, about one call in
         * four returns true, since Math.random() falls below 0.25 a quarter of the time.
         */
        public final boolean shouldSample(boolean isFirstStep) {
            if (isFirstStep) {
                if (config.reportSampleRate >= 1.0f) {
                    return true;
                }
                return config.reportSampleRate > 0.0f && Math.random() < config.reportSampleRate;
            } else {
                if (config.predictSampleRate >= 1.0f) {
                    return true;
                }
                return config.predictSampleRate > 0.0f && Math.random() < config.predictSampleRate;
            }
        }

        /**
         * Processes the summary left by the previous process. With checkKillReason false, the exit
         * is taken as a background timeout; otherwise the platform exit record for the saved pid
         * is read. Each path without a record passes a negative marker (-5 to -2) as killTime,
         * which computeDurations copies into bgToKillTime so the paths can be told apart. bootTime
         * is in ms and is subtracted from the summary's timestamps.
         */
        public final void checkLastExit(long bootTime, boolean checkKillReason) {
            String exitData = exitStore.keva.getString("last_data", "");
            // If nothing is saved, or an earlier check already cleared it, there is no exit to
            // classify.
            if (TextUtils.isEmpty(exitData)) {
                return;
            }
            Summary exitSummary;
            try {
                exitSummary = exitStore.gson.fromJson(exitData, Summary.class);
            } catch (Throwable t) {
                return;
            }
            // A summary with pid 0 can't be matched to an exit record; it is skipped and last_data
            // is left as is.
            if (exitSummary == null || exitSummary.pid == 0) {
                return;
            }
            if (!checkKillReason) {
                exitSummary.exitType = 210;
                exitSummary.exitDes = "BACK-TIMEOUT";
                computeDurations(exitSummary, -5, bootTime);
            } else if (Build.VERSION.SDK_INT < 30) {
                exitSummary.exitType = 404;
                exitSummary.exitDes = "API VERSION";
                computeDurations(exitSummary, -4, bootTime);
            } else {
                ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Asks for at most one record, filtered to the saved pid.
                List<ApplicationExitInfo> reasons =
                    am.getHistoricalProcessExitReasons(context.getPackageName(), exitSummary.pid,
                        1);
                if (reasons.isEmpty()) {
                    exitSummary.exitType = 404;
                    exitSummary.exitDes = "KILL-EMPTY";
                    computeDurations(exitSummary, -3, bootTime);
                } else {
                    ApplicationExitInfo exitInfo = reasons.get(0);
                    if (exitInfo == null) {
                        exitSummary.exitType = 404;
                        exitSummary.exitDes = "KILL-NONE";
                        computeDurations(exitSummary, -2, bootTime);
                    } else {
                        // getReason gives the platform's reason code; the sub-reason is fetched
                        // through Reflect rather than by a direct call.
                        exitSummary.killReason = exitInfo.getReason();
                        exitSummary.killSubReason =
                            (Integer) Reflect.on(exitInfo).LIZIZ("getSubReason").get();
                        // A kill mark names the strategy that ended a pid. It is used only when it
                        // matches this pid, and it is reset to 0 so it is consumed once.
                        Keva killProfile =
                            KevaProvider.getRepo(1, "exit_reason_kill_mark");
                        int markPid = killProfile.getInt("kill_pid", 0);
                        String markStrategy = null;
                        if (markPid > 0 && markPid == exitSummary.pid) {
                            markStrategy = killProfile.getString("kill_strategy", "");
                            killProfile.storeInt("kill_pid", 0);
                        }
                        long killTime = exitInfo.getTimestamp();
                        // Gap from the last saved sample to the kill. Example: sampleTime 100000,
                        // kill at 130000 and killTimeWindow 60000 give 30000, inside the window,
                        // so the reason is mapped; a gap of 90000 falls to type 200 with the KILLT
                        // suffix.
                        long duration = killTime - exitSummary.sampleTime;
                        if (duration < config.killTimeWindow) {
                            // Map the system exit reason code to the reported exit type
                            int exitType = 200;
                            // Reason 10 is split further by sub-reason, so sub-reason 22 gives
                            // 162; reason 0 and any unlisted code give 190.
                            switch (exitSummary.killReason) {
                                case 1: {
                                    exitType = 150;
                                    break;
                                }
                                case 2: {
                                    exitType = 110;
                                    break;
                                }
                                case 3: {
                                    exitType = 111;
                                    break;
                                }
                                case 4: {
                                    exitType = 121;
                                    break;
                                }
                                case 5: {
                                    exitType = 122;
                                    break;
                                }
                                case 6: {
                                    exitType = 120;
                                    break;
                                }
                                case 8: {
                                    exitType = 141;
                                    break;
                                }
                                case 10: {
                                    if (exitSummary.killSubReason == 21) {
                                        exitType = 161;
                                    } else if (exitSummary.killSubReason == 22) {
                                        exitType = 162;
                                    } else {
                                        exitType = 160;
                                    }
                                    break;
                                }
                                case 13: {
                                    exitType = 130;
                                    break;
                                }
                                case 16: {
                                    exitType = 140;
                                    break;
                                }
                                case 0:
                                default: {
                                    exitType = 190;
                                    break;
                                }
                            }
                            StringBuilder sb = StringBuilderCache.get();
                            exitSummary.exitType = exitType;
                            // The description reads as the system description, a dash, then the
                            // strategy, with KILL when no mark matched; a null description is
                            // appended as the text null.
                            exitSummary.exitDes = StringBuilderCache.release(sb.append(exitInfo.getDescription())
                                .append("-").append(markStrategy != null ? markStrategy :
                                    "KILL"));
                        } else {
                            StringBuilder sb = StringBuilderCache.get();
                            exitSummary.exitType = 200;
                            exitSummary.exitDes = StringBuilderCache.release(sb.append(exitInfo.getDescription())
                                .append("-").append(markStrategy != null ? markStrategy :
                                    "KILLT"));
                        }
                        // Only this record path passes a real kill time, which lets
                        // computeDurations fill bgToKillTime and killToBootTime.
                        computeDurations(exitSummary, killTime, bootTime);
                    }
                }
            }
            // Report source 10 marks the actual-exit report; it is sampled independently of the
            // prediction below.
            if (shouldSample(true)) {
                doReport(true, 10, exitSummary, null, 0, false, 0, false);
            }
            // Prediction runs only once host setup is done; until then the summary is parked under
            // pending_data.
            if (config.predictEnabled) {
                boolean hostSetup = HostSetupWatcher.INSTANCE.isHostSetup();
                boolean pending = false;
                if (!hostSetupHandled) {
                    hostSetupHandled = true;
                    // An older pending summary is handled first; the current one takes its place
                    String oldPending = exitStore.keva.getString("pending_data",
                        "");
                    if (!TextUtils.isEmpty(oldPending)) {
                        Summary old;
                        try {
                            old = exitStore.gson.fromJson(oldPending, Summary.class);
                        } catch (Throwable ignore) {
                            old = null;
                        }
                        if (old != null) {
                            // pending_data now holds the current summary while the older one is
                            // fed first.
                            String json = GsonProtectorUtils.LJIIIZ(exitStore.gson, exitSummary);
                            exitStore.keva.storeString("pending_data", json);
                            exitSummary = old;
                            pending = true;
                        }
                    }
                }
                // With setup done, the task runs at once. When a swap happened, the current
                // summary is read back from pending_data, fed second, and the slot is emptied.
                if (hostSetup) {
                    runPitayaTask(false, exitSummary, 0, pending);
                    if (pending) {
                        String oldPending = exitStore.keva.getString("pending_data",
                            "");
                        if (!TextUtils.isEmpty(oldPending)) {
                            Summary old;
                            try {
                                old = exitStore.gson.fromJson(oldPending, Summary.class);
                            } catch (Throwable ignore) {
                                old = null;
                            }
                            if (old != null) {
                                runPitayaTask(false, old, 0, false);
                                exitStore.keva.storeString("pending_data", "");
                            }
                        }
                    }
                } else {
                    // Without setup, the current summary is stored unless the swap already stored
                    // it. The listener gets the wait start so the delay can be measured.
                    final long startWaitTime = System.currentTimeMillis();
                    if (!pending) {
                        String json = GsonProtectorUtils.LJIIIZ(exitStore.gson, exitSummary);
                        exitStore.keva.storeString("pending_data", json);
                    }
                    HostSetupWatcher.INSTANCE.registerHostSetupListener(new Checker$1(this, startWaitTime, exitSummary, pending));
                }
            }
            // Clearing last_data keeps the same exit from being classified again on a later call,
            // even while prediction is still waiting.
            exitStore.keva.storeString("last_data", "");
            // Only the background-timeout path rolls the global stats forward. The current time
            // becomes lastTimestamp, the accumulators are zeroed, pendingIndex restarts at 0 and
            // all 15 perf slots are emptied, matching the array size set in ExitReasonStore.
            if (!checkKillReason) {
                exitStore.globalStats.prevTimestamp =
                    exitStore.globalStats.lastTimestamp;
                exitStore.globalStats.lastPid =
                    exitStore.globalStats.lastDuration;
                exitStore.globalStats.lastExitType =
                    exitStore.globalStats.lastSampleTime;
                exitStore.globalStats.lastTimestamp =
                    System.currentTimeMillis();
                exitStore.globalStats.lastDuration = 0;
                exitStore.globalStats.lastSampleTime = 0;
                exitStore.globalStats.killCount = 0;
                exitStore.globalStats.blockRatioSum = 0;
                exitStore.globalStats.bgCount = 0;
                exitStore.globalStats.memRatioSum = 0;
                exitStore.globalStats.fgTime = 0;
                exitStore.globalStats.cpuRatioSum = 0;
                exitStore.globalStats.netCount = 0;
                exitStore.globalStats.batteryLevel = 0;
                exitStore.globalStats.temperatureSum = 0;
                exitStore.pendingIndex = 0;
                for (int i = 0; i < 15; ++i) {
                    exitStore.perfs[i] = null;
                }
            }
        }

        /**
         * Fills the second-based gaps of a summary; sampleToBootTime is always set. A negative
         * killTime is a marker and is copied into bgToKillTime, leaving killToBootTime as it was.
         * bg_time counts only when it is after lastBootTime and not after the event. Example:
         * lastBootTime 1000, bg_time 5000, killTime 65000 and bootTime 125000 give bgToKillTime
         * 60, killToBootTime 60 and bgToBootTime 120.
         */
        public final void computeDurations(Summary summary, long killTime, long bootTime) {
            long bgTime = exitStore.keva.getLong("bg_time", 0);
            summary.sampleToBootTime = (bootTime - summary.sampleTime) / 1000;
            if (killTime < 0) {
                summary.bgToKillTime = killTime;
            } else {
                if (summary.lastBootTime < bgTime && bgTime <= killTime) {
                    summary.bgToKillTime = (killTime - bgTime) / 1000;
                } else {
                    summary.bgToKillTime = -1;
                }
                // A kill time of exactly 0 leaves killToBootTime untouched.
                if (killTime > 0) {
                    summary.killToBootTime = (bootTime - killTime) / 1000;
                }
            }
            if (summary.lastBootTime < bgTime && bgTime <= bootTime) {
                summary.bgToBootTime = (bootTime - bgTime) / 1000;
            } else {
                summary.bgToBootTime = -1;
            }
            if (fgStartTime > 0) {
                summary.fgToReportTime = (System.currentTimeMillis() - fgStartTime) / 1000;
            } else {
                summary.fgToReportTime = -1;
            }
        }

        /**
         * Feeds a summary to the app_exit_reason task as JSON; if the Gson output can't be parsed
         * back, the summary is silently dropped. startTime is taken just before runTask so the
         * callback can measure the run. useActual, waitTime and afterInit are only passed through
         * to the callback.
         */
        public final void runPitayaTask(final boolean useActual, Summary source,
                                         final long waitTime, boolean afterInit) {

            final Summary summary = source;
            String json = GsonProtectorUtils.LJIIIZ(exitStore.gson, summary);
            JSONObject payload;
            try {
                payload = new JSONObject(JSONTokenerGetter.get(json));
            } catch (JSONException e) {
                return;
            }
            PTYTaskData taskData = new PTYTaskData(payload);
            PTYTaskConfig taskConfig = new PTYTaskConfig();
            final long startTime = System.currentTimeMillis();
            PitayaCoreFactory.getCore(appId).runTask("app_exit_reason",
                taskData, taskConfig,
                new ExitReasonTaskCallback(this, startTime, summary, useActual, waitTime, afterInit));
        }

        /**
         * Sends one analytics event. Actual reports go out as app_exit_reason with only the
         * summary fields. Predictions go out as app_exit_reason_predict with timing fields, and
         * when reason is 1 and a result exists, the task's scores are added, each defaulting to 0
         * and cluster_res to EMPTY. A JSONException from any put drops the whole event.
         */
        public static void doReport(boolean useActual, int reason, Summary summary,
                                     JSONObject result, long cost, boolean pending, long t,
                                     boolean before) {
            JSONObject data = new JSONObject();
            try {
                data.put("report_source", reason);
                data.put("exit_type", summary.exitType);
                data.put("exit_des", summary.exitDes);
                data.put("sample_Boot_time", summary.sampleToBootTime);
                data.put("bg_kill_time", summary.bgToKillTime);
                data.put("kill_Boot_time", summary.killToBootTime);
                data.put("bg_Boot_time", summary.bgToBootTime);
                data.put("fg_report_time", summary.fgToReportTime);
                data.put("kill_reason", summary.killReason);
                data.put("kill_subreason", summary.killSubReason);
                data.put("use_time", summary.useTime);
                data.put("wall_time", summary.wallTime);
                data.put("block_count", summary.blockCount);
                data.put("block_ratio", summary.blockRatio);
                data.put("act_name", summary.act);
                data.put("frag_name", summary.frag);
                data.put("block_gc_diff", summary.blockGcDiff);
                data.put("java_mem_ratio", summary.javaMemRatio);
                data.put("net_type", summary.netType);
                data.put("battery", summary.battery);
                data.put("temperature", summary.temperature);
                if (!useActual) {
                    data.put("p_pending_data", before ? 1 : 0);
                    data.put("p_span_time", cost);
                    data.put("p_after_init", pending ? 1 : 0);
                    data.put("p_wait_time", t);
                    if (reason == 1 && result != null) {
                        data.put("block_score", result.optDouble("block_score", 0));
                        data.put("memory_score", result.optDouble("memory_score", 0));
                        data.put("network_score", result.optDouble("network_score", 0));
                        data.put("block_sensitive_recent",
                            result.optDouble("block_sensitive_recent", 0));
                        data.put("block_sensitive_stable",
                            result.optDouble("block_sensitive_stable", 0));
                        data.put("memory_sensitive_recent",
                            result.optDouble("memory_sensitive_recent", 0));
                        data.put("memory_sensitive_stable",
                            result.optDouble("memory_sensitive_stable", 0));
                        data.put("network_sensitive_recent",
                            result.optDouble("network_sensitive_recent", 0));
                        data.put("network_sensitive_stable",
                            result.optDouble("network_sensitive_stable", 0));
                        data.put("cluster_res", result.optString("cluster_res", "EMPTY"));
                        data.put("cluster_block_sensitive_recent",
                            result.optDouble("cluster_block_sensitive_recent", 0));
                        data.put("cluster_block_sensitive_stable",
                            result.optDouble("cluster_block_sensitive_stable", 0));
                        data.put("cluster_memory_sensitive_recent",
                            result.optDouble("cluster_memory_sensitive_recent", 0));
                        data.put("cluster_memory_sensitive_stable",
                            result.optDouble("cluster_memory_sensitive_stable", 0));
                        data.put("cluster_network_sensitive_recent",
                            result.optDouble("cluster_network_sensitive_recent", 0));
                        data.put("cluster_network_sensitive_stable",
                            result.optDouble("cluster_network_sensitive_stable", 0));
                    }
                }
            } catch (JSONException e) {
                return;
            }
            String event = useActual ? "app_exit_reason" : "app_exit_reason_predict";
            MobClickHelper.onEventV3(event, data);
            StringBuilder sb = StringBuilderCache.get();
            StringBuilderCache.release(sb.append("doReport[").append(reason).append(": ").append(event).append("] ").append(data));
        }
    }
