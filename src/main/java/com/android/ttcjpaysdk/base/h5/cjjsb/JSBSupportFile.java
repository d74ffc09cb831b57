/*
 * Sets code 0 on the callback and then reports success; the context and params are not read.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.JsbParams;
import common.JsbCallback;
import common.JsbSupportFileCallback;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSupportFile;

public final class JSBSupportFile extends AbsJsbSupportFile {
    @Override
    public final void realHandle(Context context, JsbParams params, JsbCallback callback) {
        JsbSupportFileCallback supportFileCallback = (JsbSupportFileCallback) callback;
        supportFileCallback.code = 0;
        supportFileCallback.onSuccess();
    }
}
