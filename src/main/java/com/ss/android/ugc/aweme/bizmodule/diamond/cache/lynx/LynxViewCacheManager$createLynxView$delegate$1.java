/*
 * Tracks the outcome of one Lynx view load as a Bullet lifecycle listener, timing each callback
 * from the startTime captured at construction. The failure callbacks report the elapsed time,
 * schema and error text through LynxLoadReporter, while the success callback sends a
 * diamond_preload_resource event. All three write into one shared PreloadRecord, and its
 * fallbackStarted flag ties them together: once onFallback has set it, a later onLoadFail or
 * onLoadUriSuccess writes fallback_* fields instead of overwriting the primary result.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.cache.lynx;

import X.LynxLoadReporter;
import X.PreloadRecord;
import X.PreloadRecordUtil;
import X.SchemaProvider;

import android.net.Uri;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class LynxViewCacheManager$createLynxView$delegate$1 extends IBulletLifeCycle.Base {
    /**
     * Wall-clock milliseconds from System.currentTimeMillis at load start; every reported duration
     * is the current time minus this value.
     */
    public final long startTime;
    public final SchemaProvider schemaSource;
    /**
     * Shared with the caller; its fallbackStarted flag decides which fields the later callbacks
     * write.
     */
    public final PreloadRecord preloadRecord;

    /**
     * Marks the primary load failed with result "0" and its error message, and sets
     * fallbackStarted so the fallback load's outcome goes to separate fields.
     */
    @Override
    public final void onFallback(Uri uri, Throwable e) {
        CheckNpeV2.throwNpe2(uri, e, 0, 0);
        super.onFallback(uri, e);
        LynxLoadReporter.report(System.currentTimeMillis() - startTime, schemaSource.getSchema(), e.getMessage());
        PreloadRecord preloadRecord = this.preloadRecord;
        preloadRecord.fallbackStarted = true;
        preloadRecord.setResult("0");
        PreloadRecordUtil.putField(preloadRecord, "lynx_error_msg", e.getMessage());
    }

    /**
     * When a fallback has started, the failure belongs to the fallback and the primary result "0"
     * from onFallback stays; otherwise the primary load is marked failed.
     */
    @Override
    public final void onLoadFail(Uri uri, Throwable e) {
        CheckNpeV2.throwNpe2(uri, e, 0, 0);
        super.onLoadFail(uri, e);
        LynxLoadReporter.report(System.currentTimeMillis() - startTime, schemaSource.getSchema(), e.getMessage());
        PreloadRecord preloadRecord = this.preloadRecord;
        if (preloadRecord.fallbackStarted) {
            PreloadRecordUtil.putField(preloadRecord, "fallback_result", "0");
            PreloadRecordUtil.putField(preloadRecord, "fallback_error_msg", e.getMessage());
            preloadRecord.setFinished(false);
            return;
        }
        preloadRecord.setResult("0");
        PreloadRecordUtil.putField(preloadRecord, "lynx_error_msg", e.getMessage());
        preloadRecord.setFinished(false);
    }

    @Override
    public final void onLoadUriSuccess(Uri uri, IKitViewService iKitViewService) {
        try {
            CheckNpeV2.throwNpe1(uri, 0);
            PreloadRecord preloadRecord;
            super.onLoadUriSuccess(uri, iKitViewService);
            // Elapsed load time; for example, startTime 1000 and a current time of 1350 give a
            // duration of 350 ms.
            long currentTimeMillis = System.currentTimeMillis() - this.startTime;
            String schema = this.schemaSource.getSchema();
            CheckNpeV2.throwNpe2("preload_gecko", schema, 0, 0);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("result", "1");
            jSONObject.put("type", "preload_gecko");
            jSONObject.put("duration", currentTimeMillis);
            jSONObject.put("schema", schema);
            ETKit.Companion_2.sendEvent("diamond_preload_resource", jSONObject);
            preloadRecord = this.preloadRecord;
            // After a fallback, success is recorded only as fallback_result "1", leaving the
            // primary result as onFallback set it.
            if (preloadRecord.fallbackStarted) {
                PreloadRecordUtil.putField(preloadRecord, "fallback_result", "1");
                preloadRecord.setFinished(false);
                return;
            }
            preloadRecord.setResult("1");
            preloadRecord.setFinished(false);
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so this outer throw only satisfies the
            // compiler's flow check.
            throw sneakyThrow(thrown);
        }
    }

    public LynxViewCacheManager$createLynxView$delegate$1(long j, SchemaProvider schemaProvider, PreloadRecord preloadRecord) {
        this.startTime = j;
        this.schemaSource = schemaProvider;
        this.preloadRecord = preloadRecord;
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
