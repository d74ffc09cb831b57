/*
 * Declares a named business group whose bridge methods are listed as a map from string keys to
 * AbsJSBMethod subclass types.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.biz;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.base.biz.IBizJsb;

import java.util.Map;

public interface ICodeCommonBizJsb extends IBizJsb {
    String getBizName();

    Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> getJsbMap();
}
