package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbUploadMediaCallback;
import X.JsbUploadMediaParam;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

/**
 * Subclasses supply only the handling. The bridge name is fixed by the final getName.
 */
public abstract class AbsJsbUploadMedia extends AbsJSBMethod<JsbUploadMediaParam, JsbUploadMediaCallback> {
    public final String uploadMediaMethodName = "ttcjpay.uploadMedia";

    @Override
    public final String getName() {
        return uploadMediaMethodName;
    }
}
