package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.BackBlockParams;
import X.JsbCallback;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

/**
 * The "ttcjpay.backBlock" bridge method: input the dialog (title, context, confirm, cancel) that
 * blocks the page's back key and the policy of when it shows.
 */
public abstract class AbsJsbBackBlock extends AbsJSBMethod<BackBlockParams, JsbCallback> {
    @Override
    public String getName() {
        return "ttcjpay.backBlock";
    }
}
