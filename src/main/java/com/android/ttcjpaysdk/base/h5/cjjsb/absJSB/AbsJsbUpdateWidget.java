package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.UpdateWidgetCallback;
import X.UpdateWidgetParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

/**
 * getName is final, so all subclasses share the single bridge name below.
 */
public abstract class AbsJsbUpdateWidget extends AbsJSBMethod<UpdateWidgetParams, UpdateWidgetCallback> {
    public final String updateWidgetMethodName = "ttcjpay.updateWidget";

    @Override
    public final String getName() {
        return updateWidgetMethodName;
    }
}
