/*
 * Calls CJPayRrpUtils.reportRrp and then reports success to the bridge callback; the context and
 * params are not read.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.JsbParams;
import common.JsbCallback;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbRrpUpload;
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJPayRrpUtils;

public final class JSBRrpUpload extends AbsJsbRrpUpload {
    @Override
    public final void realHandle(Context context, JsbParams params, JsbCallback callback) {
        CJPayRrpUtils.reportRrp();
        callback.onSuccess();
    }
}
