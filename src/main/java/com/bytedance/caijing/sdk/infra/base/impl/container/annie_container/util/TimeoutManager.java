/*
 * Times a named action and reports how long it ran, how often it was started while running, and
 * selected query parameters of a schema URI, through the ICJReporter service. configure must run
 * first: it stores the URI, name, mode, duration, event name and callback, and resets all timer
 * state. startTimer then begins a countdown, unless the mode is 0 or the timer was stopped since
 * the last configure. stopTimer cancels the countdown and reports the elapsed time with is_timeout
 * false. A static map, keyed by an int and then a string, holds managers and is built lazily.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.annie_container.util;

import X.TimeoutCountDownTimer;
import X.TimeoutFinishCallback;
import X.TimeoutManagersInitializer;

import android.net.Uri;
import android.os.CountDownTimer;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;
import com.bytedance.caijing.sdk.infra.base.api.plugin.event.ICJReporter;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManagerKt;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class TimeoutManager implements ICJTag {
    /**
     * Registry of managers, looked up first by an int key and then by a string key.
     */
    public static final Lazy<Map<Integer, Map<String, TimeoutManager>>> timeoutManagers;
    public Function0<Unit> callback;
    /**
     * Set only by configure; together with stopped, it blocks any restart after stopTimer until
     * configure runs again.
     */
    public boolean configured;
    /**
     * The constructor sets this to 2000, and configure replaces it; it is passed to each new
     * TimeoutCountDownTimer.
     */
    public long timeoutDuration;
    public TimeoutCountDownTimer timer;
    /**
     * Set by stopTimer and cleared by configure, so a stopped timer stays stopped for the rest of
     * that configuration.
     */
    public boolean stopped;
    /**
     * With the default 0, startTimer does nothing, so a manager is inert until configure sets a
     * nonzero mode.
     */
    public int timeoutMode;
    public String timeoutName;
    public Uri schemaUri;
    public String reportEventName = "";
    /**
     * True from a successful startTimer until stopTimer or configure.
     */
    public boolean running;
    /**
     * Reset to 1 on a fresh start and raised by each extra start while running. For example, three
     * startTimer calls and then stopTimer report clicking_count 3.
     */
    public int clickCount;

    /**
     * Does nothing unless a countdown is running, so a second stopTimer does not report twice.
     */
    public final void stopTimer() {
        long elapsed;
        if (!this.running) {
            return;
        }
        ICJTag.DefaultImpls.i(this, "" + this.timeoutName + " timeout timer is interrupted");
        // Marks the manager stopped before reporting, so a later startTimer returns early while it
        // stays configured.
        this.stopped = true;
        TimeoutCountDownTimer currentTimer = this.timer;
        if (currentTimer != null) {
            // The elapsed time is read before cancel, and it stays 0 when no timer object exists.
            elapsed = currentTimer.elapsedMillis;
            currentTimer.cancel();
        } else {
            elapsed = 0L;
        }
        this.timer = null;
        this.running = false;
        String eventName = this.reportEventName;
        report(this.clickCount, elapsed, eventName, false);
    }

    public final void startTimer() {
        if (this.timeoutMode == 0) {
            return;
        }
        // After a stop, only a new configure, which clears stopped, allows another run.
        if (this.configured && this.stopped) {
            return;
        }
        // Further starts while the timer runs are only counted as clicks.
        if (this.running) {
            this.clickCount++;
            return;
        }
        // The start that actually launches the countdown counts as the first click.
        this.clickCount = 1;
        // Cancels any leftover timer so two countdowns never run for one manager.
        CountDownTimer previousTimer = this.timer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        ICJTag.DefaultImpls.i(this, "" + this.timeoutName + " timeout timer start, timeout in: " + this.timeoutDuration);
        TimeoutCountDownTimer newTimer = new TimeoutCountDownTimer(this.timeoutDuration, new TimeoutFinishCallback(this));
        this.timer = newTimer;
        CallbackContextCarrier.captureAndSet(newTimer);
        newTimer.start();
        // running is set only after start, so extra calls made after this point count as clicks
        // instead of launching a second timer.
        this.running = true;
    }

    /**
     * Copies every query parameter of schemaUri into a JSON object and picks five values out of
     * it. It builds a business map with the timeout flag, click count, elapsed time and those
     * values, then copies its non-null entries into a second map. It sends the first map as a
     * business event and the copy as a monitor event, each stamped with its own current time.
     */
    public final void report(int clickingCount, long elapsedTime, String eventName, boolean isTimeout) {
        try {
            // Collect the schema's query parameters; repeated keys keep all values.
            JSONObject jSONObject = new JSONObject();
            Uri uri = this.schemaUri;
            if (uri != null) {
                Iterable<String> queryParameterNames = uri.getQueryParameterNames();
                if (queryParameterNames != null) {
                    for (String name : queryParameterNames) {
                        Uri currentUri = this.schemaUri;
                        Object value;
                        if (currentUri != null) {
                            List<String> queryParameters = currentUri.getQueryParameters(name);
                            if (queryParameters != null) {
                                // A key repeated in the URI keeps all of its values as a list. For
                                // example, ?a=1&a=2 stores a as [1, 2], while ?b=x stores b as the
                                // single string x.
                                if (queryParameters.size() > 1) {
                                    jSONObject.put(name, queryParameters);
                                    continue;
                                }
                                // A single value is stored as itself; an empty list falls back to
                                // "".
                                value = CollectionsKt.firstOrNull(queryParameters);
                                if (value == null) {
                                    value = "";
                                }
                            } else {
                                value = "";
                            }
                        } else {
                            value = "";
                        }
                        jSONObject.put(name, value);
                    }
                }
            }
            // optString gives "" for absent keys, so a schema without cj_session_id reports id as
            // "".
            String optString = jSONObject.optString("cj_session_id");
            String optString2 = jSONObject.optString("bank_name");
            String optString3 = jSONObject.optString("biz_source");
            String optString4 = jSONObject.optString("biz_sub_source");
            String optString5 = jSONObject.optString("biz_scene");
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("is_timeout", isTimeout);
            linkedHashMap.put("clicking_count", clickingCount);
            linkedHashMap.put("elapsed_time", elapsedTime);
            linkedHashMap.put("id", optString);
            linkedHashMap.put("bank_name", optString2);
            linkedHashMap.put("biz_source", optString3);
            linkedHashMap.put("biz_sub_source", optString4);
            linkedHashMap.put("biz_scene", optString5);
            HashMap<String, Object> hashMap = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : linkedHashMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value != null) {
                    hashMap.put(key, value);
                }
            }
            ICJTag.DefaultImpls.i(this, "" + this.timeoutName + " report event: " + eventName + ", biz params: " + linkedHashMap + ", monitor params: " + hashMap);
            // Nothing is sent when no ICJReporter is registered, though the log line above is
            // still written.
            ICJReporter iCJReporter = CJServiceManagerKt.getCJService(ICJReporter.class);
            if (iCJReporter != null) {
                iCJReporter.reportBizEvent(eventName, linkedHashMap, System.currentTimeMillis(), false);
                iCJReporter.reportMonitorEvent(eventName, hashMap, System.currentTimeMillis(), true);
            }
        } catch (Throwable throwable) {
            // Any failure, checked exceptions included, propagates to the caller unchanged instead
            // of being swallowed.
            throw rethrow(throwable);
        }
    }

    @Override
    public void i(String msg) {
        ICJTag.DefaultImpls.i(this, msg);
    }

    @Override
    public void e(String msg, Throwable throwable) {
        ICJTag.DefaultImpls.e(this, msg, throwable);
    }

    /**
     * Tag under which the i and e log calls appear.
     */
    @Override
    public String CJTag() {
        return "TimeoutManager";
    }

    /**
     * Reconfigures the manager from scratch, logs the settings in readable form, and drops any
     * countdown that is in progress. The dropped countdown is cancelled without a report, because
     * stopTimer is not called.
     */
    public final void configure(Uri uri, String timeoutName, int timeoutMode, long timeoutDuration, String reportEventName, Function0 callback) {
        CheckNpeV2.throwNpe2(timeoutName, reportEventName, 0, 0);
        this.schemaUri = uri;
        this.timeoutName = timeoutName;
        this.timeoutMode = timeoutMode;
        this.timeoutDuration = timeoutDuration;
        this.configured = true;
        this.reportEventName = reportEventName;
        String modeText;
        this.callback = callback;
        StringBuilder stringBuilder2 = StringBuilderCache.get();
        stringBuilder2.append(this.timeoutName);
        stringBuilder2.append(" timeout mode: ");
        // 0: disabled, 1: report only, 2: report and close
        int mode = this.timeoutMode;
        // Values outside 0 to 2 only change the log text to "undefined behavior"; startTimer still
        // treats any nonzero mode as enabled.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    modeText = "undefined behavior";
                } else {
                    modeText = "report and close";
                }
            } else {
                modeText = "report only";
            }
        } else {
            modeText = "disable";
        }
        stringBuilder2.append(modeText);
        stringBuilder2.append(", timeout duration: ");
        stringBuilder2.append(this.timeoutDuration);
        stringBuilder2.append(", report event name: ");
        stringBuilder2.append(this.reportEventName);
        stringBuilder2.append(", schema: ");
        stringBuilder2.append(uri != null ? uri.toString() : null);
        ICJTag.DefaultImpls.i(this, StringBuilderCache.release(stringBuilder2));
        CountDownTimer previousTimer = this.timer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        this.timer = null;
        // Clearing running, clickCount and stopped lets the next startTimer launch a fresh
        // countdown with a click count of 1.
        this.running = false;
        this.clickCount = 0;
        this.stopped = false;
    }

    static {
        // Kotlin's lazy with no mode argument is synchronized, so the registry is created once, on
        // its first getValue from any thread.
        timeoutManagers = LazyKt.lazy(new TimeoutManagersInitializer());
    }

    /**
     * The name starts empty and the duration at 2000, while the mode stays 0, so startTimer is a
     * no-op until configure runs.
     */
    public TimeoutManager() {
        this.timeoutName = "";
        this.timeoutDuration = 2000L;
    }

    /**
     * Uses an unchecked generic cast, so the compiler lets any Throwable leave through a
     * RuntimeException return type without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
