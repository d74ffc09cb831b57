/*
 * Declares the abstract JS bridge method "ttcjpay.ccmRequestDesktopInstall", which takes plain
 * JsbParams as input and yields a RequestDesktopInstallResult; the name and input checkers are
 * fixed here.
 */
package com.bytedance.caijing.sdk.biz.ccm.jsb.gen;

import X.JsbParams;
import X.RequestDesktopInstallResult;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public abstract class AbsJsbCcmRequestDesktopInstall extends AbsJSBMethod<JsbParams, RequestDesktopInstallResult> {
    public final String methodName = "ttcjpay.ccmRequestDesktopInstall";

    @Override
    public final String getName() {
        return this.methodName;
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        // The params go through CheckNpeV2.throwNpe1 first, then null is returned instead of a
        // checker map.
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
