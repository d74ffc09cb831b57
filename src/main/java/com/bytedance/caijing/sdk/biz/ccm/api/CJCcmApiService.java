package com.bytedance.caijing.sdk.biz.ccm.api;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The card module's service, found through the payment SDK's service manager: the card entry of a
 * biz scene, the desktop widget's install guide and the card home page.
 */
public interface CJCcmApiService {
    /** The entry of the biz scene, or null when there is none. */
    CcmEntryInfo getEntryInfo(String bizScene);

    /** Shows the desktop widget's install guide; callback hears whether it was shown, and why not. */
    void openCcmWidgetInstallGuide(Context context, Function2<? super Boolean, ? super String, Unit> callback);

    void startCcmHomeActivity(Activity activity, String schema);
}
