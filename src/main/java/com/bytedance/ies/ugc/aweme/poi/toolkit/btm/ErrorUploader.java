/*
 * Reports a POI tracking error for a view in three ways: crash-report tags, a BtmException passed
 * with extra info to Ensure.LIZIZ, and an analytics event through ETKit. Each report carries the
 * description and the page id resolved from the view.
 */
package com.bytedance.ies.ugc.aweme.poi.toolkit.btm;

import android.view.View;

import com.bytedance.android.btm.api.BtmSDK;
import com.bytedance.android.btm.api.model.PageFinder;
import com.bytedance.crash.Ensure;
import com.bytedance.crash.Npth;
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ErrorUploader {
    public static final int errorCode = 0;
    public static void reportBtmError(View view, String description) {
        try {
            CheckNpeV2.throwNpe1(description, 0);
            // Stays empty when the view is null, when no PageFinder is found for it, or when the
            // SDK has no page id for it; the reports then carry an empty page id.
            String pageId = "";
            if (view != null) {
                PageFinder finder = PageFinder.via(view);
                if (finder != null) {
                    String foundPageId = BtmSDK.INSTANCE.getPageId(finder);
                    if (foundPageId != null) {
                        pageId = foundPageId;
                    }
                }
            }
            Npth.addTag("poi_btm", description);
            Npth.addTag("poi_btm_pageId", pageId);
            // LinkedHashMap keeps the two pairs in insertion order: description first, then page
            // id.
            HashMap<String, String> extraInfo = new LinkedHashMap<>();
            extraInfo.put("poi_btm", description);
            extraInfo.put("poi_btm_pageId", pageId);
            Ensure.LIZIZ(new BtmException("POI_BTM_EXCEPTION"), "POI_BTM_EXCEPTION", extraInfo);
            ETKit.Companion companion = ETKit.Companion;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("scene_type", "sendpoilog_btm_view_not_in_window");
            jsonObject.put("error_description", description);
            jsonObject.put("extra_string", pageId);
            companion.sendEvent("poi_fata_error", jsonObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class BtmException extends RuntimeException {
        public BtmException(String message) {
            super(message);
            CheckNpeV2.throwNpe1(message, 0);
        }
    }
}
