/*
 * Turns screen-capture protection on or off for the activity hosting the page. With disallow equal
 * to 1 it calls disallowCapture, and otherwise allowCapture; a CJPayH5Activity is also told
 * through r5. When is_all_window is 1, the 8192 flag is added to or cleared from the activity's
 * windows. A null or non-Activity context makes the call fail.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.ActivityWindows;
import X.DisallowCaptureParams;
import X.JsbCallback;
import X.JsbParams;
import X.BridgeResultHelper;
import X.CJPayAbConfig;
import X.ScreenCaptureHelper;
import X.ViewUtils2;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import com.android.ttcjpaysdk.base.h5.CJPayH5Activity;
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDisallowCapture;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBDisallowCapture extends AbsJsbDisallowCapture {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        CJPayH5Activity cJPayH5Activity;
        CJPayH5Activity cJPayH5Activity2;
        Activity activity2;
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        DisallowCaptureParams disallowCaptureParams = (DisallowCaptureParams) jsbParams;
        // Both failure branches return through sendFailure without touching any window.
        if (context == null) {
            BridgeResultHelper.sendFailure$default(jsbCallback, "context is null!", null, 2);
        } else if (!(context instanceof Activity)) {
            BridgeResultHelper.sendFailure$default(jsbCallback, "context is not Activity!", null, 2);
        } else if (disallowCaptureParams.disallow == 1) {
            activity2 = (Activity) context;
            ScreenCaptureHelper.disallowCapture(activity2);
            // r5 gets false when capture is disallowed and true when it is allowed.
            if ((context instanceof CJPayH5Activity) && (cJPayH5Activity2 = (CJPayH5Activity) context) != null) {
                cJPayH5Activity2.r5(false);
            }
            // Adding the flag to all windows is also skipped when
            // CJPayAbConfig.isCaptureLimitEnabled is true, while the clearing branch below has no
            // such condition.
            if (disallowCaptureParams.is_all_window == 1 && !CJPayAbConfig.isCaptureLimitEnabled()) {
                for (Window window : ActivityWindows.getWindows(activity2)) {
                    // Null entries from getWindows are skipped.
                    if (window != null) {
                        ViewUtils2.addWindowFlags(window, 8192);
                    }
                }
            }
            jsbCallback.onSuccess();
        } else {
            activity2 = (Activity) context;
            ScreenCaptureHelper.allowCapture(activity2);
            if ((context instanceof CJPayH5Activity) && (cJPayH5Activity = (CJPayH5Activity) context) != null) {
                cJPayH5Activity.r5(true);
            }
            if (disallowCaptureParams.is_all_window == 1) {
                for (Window window2 : ActivityWindows.getWindows(activity2)) {
                    if (window2 != null) {
                        ViewUtils2.clearWindowFlags(window2, 8192);
                    }
                }
            }
            jsbCallback.onSuccess();
        }
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
