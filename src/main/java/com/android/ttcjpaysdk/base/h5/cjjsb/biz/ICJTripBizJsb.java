/*
 * Describes a business group of bridge methods by its name and by a map from string keys to the
 * AbsJSBMethod classes it provides.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.biz;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.base.biz.IBizJsb;

import java.util.Map;

public interface ICJTripBizJsb extends IBizJsb {
    String getBizName();

    Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> getJsbMap();
}
