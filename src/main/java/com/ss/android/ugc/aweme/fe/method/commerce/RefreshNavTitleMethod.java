/*
 * Keeps a NavTitleDelegate supplied at construction and answers JS calls whose params carry a
 * "title". The lifecycle hook does nothing.
 */
package com.ss.android.ugc.aweme.fe.method.commerce;

import X.JsCallback;
import X.NavTitleDelegate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class RefreshNavTitleMethod extends BaseCommonJavaMethod {
    /**
     * Set once in the constructor and final afterwards.
     */
    public final NavTitleDelegate navTitleDelegate;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    /**
     * The delegate is passed through CheckNpeV2.throwNpe1 before it is stored.
     */
    public RefreshNavTitleMethod(NavTitleDelegate navTitleDelegate) {
        CheckNpeV2.throwNpe1(navTitleDelegate, 0);
        this.navTitleDelegate = navTitleDelegate;
    }

    @Override
    public final void handleJsCall(JsCallback jsCallback, JSONObject params) {
        if (params != null) {
            params.optString("title");
        }
    }
}
