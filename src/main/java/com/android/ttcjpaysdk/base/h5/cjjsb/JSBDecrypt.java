/*
 * Bridge handler that takes the data string from the decrypt parameters and hands it, with the
 * decrypt callback, to a task that runs on the main looper. getParams contributes no parameter
 * map.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.DecryptJsbCallback;
import X.DecryptParams;
import X.DecryptTask;
import X.JsbCallback;
import X.JsbParams;
import X.ViewUtils2;

import android.content.Context;
import android.os.Handler;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDecrypt;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBDecrypt extends AbsJsbDecrypt {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        DecryptParams decryptParams = (DecryptParams) jsbParams;
        DecryptJsbCallback decryptJsbCallback = (DecryptJsbCallback) jsbCallback;
        CheckNpeV2.throwNpe2(decryptParams, decryptJsbCallback, 0, 0);
        String data = decryptParams.data;
        // The task is posted, not run inline, so realHandle returns before decryption starts. The
        // callback reaches the task only when the main thread's queue gets to it.
        Handler handler = new TransmitHandler(ViewUtils2.mainLooper());
        QmiHandler.setName2(handler, "JSBDecrypt_realHandle");
        handler.post(new DecryptTask(data, decryptJsbCallback));
    }
}
