/*
 * Handles the completion of a model load. It reports the outcome and the elapsed time as a
 * load_model event, and retries a failed load once. It then resets the shared VerifyTask state and
 * passes the result to every queued callback before emptying the queue.
 */
package app.model;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

public final class LoadModelCallback implements VerifyCallback {
    public final VerifyTask task;
    public final long startTime;
    public final String extra;
    public final String custom;

    @Override
    public final void onComplete(String str, boolean z) {
        String valueOf;
        // Elapsed time runs from the startTime given at construction, not from when this callback
        // was registered.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        if (TextUtils.isEmpty(str)) {
            valueOf = "";
        } else {
            valueOf = str;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("key", "load_model");
            // The reported result is inverted relative to the boolean: 0 means success and 1 means
            // failure.
            jSONObject.put("result", z ? 0 : 1);
            jSONObject.put("custom", this.custom);
            jSONObject.put("duration", currentTimeMillis);
            jSONObject.put("msg", valueOf);
            EventReporter3.logEvent("turing_verify_sdk", jSONObject, null);
        } catch (Exception unused) {
        }
        // A failed load is retried once after 500 ms before the waiting callbacks are told.
        if (!z) {
            VerifyTask verifyTask = this.task;
            // A retryCount of 0 allows exactly one retry, and it is reset below once a result is
            // delivered, so each load cycle gets one retry.
            if (verifyTask.retryCount < 1) {
                verifyTask.retryCount++;
                MainScheduler mainScheduler = MainScheduler.INSTANCE;
                mainScheduler.postDelayed(500L, new RetryTask(this, this));
                return;
            }
        }
        VerifyTask verifyTask2 = this.task;
        verifyTask2.loading = false;
        verifyTask2.retryCount = 0;
        if (!z) {
            // failCount only counts failures that survive the retry.
            verifyTask2.failCount++;
        }
        Iterator<VerifyCallback> it = verifyTask2.callbacks.iterator();
        while (it.hasNext()) {
            VerifyCallback next = it.next();
            if (next != null) {
                try {
                    // Each listener's exception is swallowed so one faulty callback cannot stop
                    // the others from being notified.
                    next.onComplete(str, z);
                } catch (Exception unused2) {
                }
            }
        }
        // Clearing after delivery means each queued callback is told at most once per load.
        verifyTask2.callbacks.clear();
    }

    public LoadModelCallback(VerifyTask verifyTask, long j, String str, String str2) {
        this.task = verifyTask;
        this.startTime = j;
        this.custom = str;
        this.extra = str2;
    }
}
