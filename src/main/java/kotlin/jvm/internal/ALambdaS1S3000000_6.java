/*
 * Three small reporting tasks share one no-argument function, selected by switchingField. Branches
 * 0 and 1 sanitize a URL, log an after-open or before-open line and report a perf event. Branch 2
 * builds JSON for a failed settings write, sends it as a monitor event and logs it. The three
 * string fields mean different things in each branch.
 */
package kotlin.jvm.internal;

import X.PerfEventReporter;
import X.UrlSanitizer;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.bdp.appbase.base.monitor.BdpAppMonitor;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS1S3000000_6 extends Lambda implements Function0 {
    /**
     * 0 is after-open, 1 is before-open and 2 is the settings-write failure; any other value
     * returns null.
     */
    public final int switchingField;
    /**
     * The URL in branches 0 and 1, and the bdp_app_id value in branch 2.
     */
    public String context;
    /**
     * Passed straight to report in branches 0 and 1; the "from" value in branch 2.
     */
    public String awe;
    /**
     * Report source in branches 0 and 1, replaced by "host" when null; the failure reason in
     * branch 2.
     */
    public String logI;

    public ALambdaS1S3000000_6(String s, String s2, String s3, int i) {
        super(0);
        this.switchingField = i;
        this.context = s;
        this.awe = s2;
        this.logI = s3;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                // A null URL skips sanitizing, and StringBuilder.append then writes it as "null"
                // in the log line.
                String sanitizedUrl = this.context != null ? UrlSanitizer.sanitize(this.context) : null;
                PerfEventReporter perfEventReporter = PerfEventReporter.INSTANCE;
                // The builder is borrowed from StringBuilderCache.get, and whatever release
                // returns is what gets logged.
                PerfEventReporter.log(StringBuilderCache.release(StringBuilderCache.get().append("afterOpen(url=").append(sanitizedUrl).append(')')));
                PerfEventReporter.report(sanitizedUrl, this.awe, PerfEventReporter.getBaseParams(), "event_annie_perf_base_after", this.logI == null ? "host" : this.logI);
                return Unit.INSTANCE;
            case 1:
                String sanitizedUrl2 = this.context != null ? UrlSanitizer.sanitize(this.context) : null;
                PerfEventReporter perfEventReporter2 = PerfEventReporter.INSTANCE;
                PerfEventReporter.log(StringBuilderCache.release(StringBuilderCache.get().append("beforeOpen(url=").append(sanitizedUrl2).append(')')));
                PerfEventReporter.report(sanitizedUrl2, this.awe, PerfEventReporter.getBaseParams(), "event_annie_perf_base_before", this.logI == null ? "host" : this.logI);
                return Unit.INSTANCE;
            case 2:
                // JSONObject.put declares the checked JSONException, so this branch is wrapped and
                // any failure is passed on unwrapped by rethrow.
                try {
                    JSONObject jSONObject = new JSONObject();
                    String str = this.context;
                    String str2 = this.awe;
                    // With org.json, put with a null value removes the key, so a null app id or
                    // from leaves that field out.
                    jSONObject.put("bdp_app_id", str);
                    jSONObject.put("from", str2);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("reason", this.logI);
                    // Base fields go in the first object, the reason in the second, and an empty
                    // third object follows; the first argument is passed as null.
                    BdpAppMonitor.event(null, "mp_settings_write_failed", jSONObject, jSONObject2, new JSONObject());
                    BdpLogger.i("BdpSettingsEventHelper", "monitorWriteFailed", jSONObject, jSONObject2);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            default:
                return null;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchecked; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
