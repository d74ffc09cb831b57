package com.android.ttcjpaysdk.base.service;

import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder;

/**
 * The payment H5 module's service (through CJPayServiceManager): opens a payment H5 page in its
 * container.
 */
public interface ICJPayH5Service {
    /** Who asked for a WeChat H5 payment. */
    enum WxH5PayFrom {
        JSBRequestWXH5Payment,
    }

    void startH5(H5ParamBuilder builder);
}
