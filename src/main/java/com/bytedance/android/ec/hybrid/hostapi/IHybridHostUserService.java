/*
 * Host contract for login state: the access token, the current user id, a reporting permission
 * flag and a login flow.
 */
package com.bytedance.android.ec.hybrid.hostapi;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface IHybridHostUserService {
    String getAccessToken();

    String getCurrentUserId();

    boolean isAllowSaasAuthReportEvent();

    /**
     * Results come back through callbacks: onSuccess takes no argument, and onFailure receives a
     * String.
     */
    void showLogin(Activity activity, String source, String scene, Bundle extras, Function0<Unit> onSuccess, Function1<? super String, Unit> onFailure);
}
