/*
 * A business group of payment JS bridge methods: it gives its group name and a map from string
 * keys to its bridge method classes.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.biz;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.base.biz.IBizJsb;

import java.util.Map;

public interface ISkmBizJsb extends IBizJsb {
    String getBizName();

    /**
     * The map holds classes rather than instances, and its wildcards admit methods with any params
     * and callback types.
     */
    Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> getJsbMap();
}
