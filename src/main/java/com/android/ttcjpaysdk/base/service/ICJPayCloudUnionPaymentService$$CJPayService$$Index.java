/*
 * Registers the cloud union payment implementation in a basis-payment service map under the
 * ICJPayCloudUnionPaymentService key, creating it reflectively from its class name.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.ViewUtils;

import java.util.Map;

public class ICJPayCloudUnionPaymentService$$CJPayService$$Index {
    /**
     * Any exception while loading, instantiating or casting returns null, and that null is what
     * gets stored.
     */
    public static ICJPayBasisPaymentService createService(String name) {
        try {
            return (ICJPayBasisPaymentService)ViewUtils.loadClass(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void initService(Map<Class, ICJPayBasisPaymentService> map) {
        map.put(ICJPayCloudUnionPaymentService.class, ICJPayCloudUnionPaymentService$$CJPayService$$Index.createService("com.android.ttcjpaysdk.base.cloudunionpay.CJPayCloudUnionPaymentService"));
    }
}
