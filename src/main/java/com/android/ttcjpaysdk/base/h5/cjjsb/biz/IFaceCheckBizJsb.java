/*
 * A business group of bridge methods: getBizName gives its name and getJsbMap maps string keys to
 * AbsJSBMethod classes.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.biz;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.base.biz.IBizJsb;

import java.util.Map;

public interface IFaceCheckBizJsb extends IBizJsb {
    String getBizName();

    Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> getJsbMap();
}
