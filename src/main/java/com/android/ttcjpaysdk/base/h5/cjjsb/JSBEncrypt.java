/*
 * Bridge handler that reads the data, public key and isec key from the encrypt parameters. It
 * posts an encrypt task carrying those values and the callback to the main looper, so the work
 * runs after realHandle returns. getParams contributes no parameter map.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.EncryptCallback;
import X.EncryptParams;
import X.EncryptTask;
import X.JsbCallback;
import X.JsbParams;
import X.ViewUtils2;

import android.content.Context;
import android.os.Handler;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbEncrypt;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBEncrypt extends AbsJsbEncrypt {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        EncryptParams encryptParams = (EncryptParams) jsbParams;
        EncryptCallback encryptCallback = (EncryptCallback) jsbCallback;
        CheckNpeV2.throwNpe2(encryptParams, encryptCallback, 0, 0);
        String data = encryptParams.data;
        String publicKey = encryptParams.public_key;
        String isecKey = encryptParams.isec_key;
        Handler handler = new TransmitHandler(ViewUtils2.mainLooper());
        QmiHandler.setName2(handler, "JSBEncrypt_realHandle");
        // The argument order differs from the order of the field reads: the task takes data,
        // callback, isec key, then public key. Reordering here would swap the two keys.
        handler.post(new EncryptTask(data, encryptCallback, isecKey, publicKey));
    }
}
