/*
 * Bridge handler that opens the system settings screen with the android.settings.SETTINGS action
 * and reports success. It fails with "context is null!" when no context is given.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.BridgeResultHelper;
import X.JsbCallback;
import X.JsbParams;
import X.ViewUtils2;

import android.content.Context;
import android.content.Intent;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbGoSettings;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class JSBGoSettings extends AbsJsbGoSettings {
    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        String errorMsg;
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        if (context == null) {
            errorMsg = "context is null!";
        } else {
            Intent intent = new Intent("android.settings.SETTINGS");
            // Success is reported right after the start call, with no result taken from the
            // settings screen.
            ViewUtils2.startActivity(context, intent);
            jsbCallback.onSuccess();
            return;
        }
        BridgeResultHelper.fail(jsbCallback, errorMsg, null, 2);
    }
}
