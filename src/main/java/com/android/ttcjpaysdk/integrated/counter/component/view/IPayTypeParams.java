/*
 * Contract for a pay type to expose its merchant id, sub pay type, payment component bean and two
 * JSON parameter objects.
 */
package com.android.ttcjpaysdk.integrated.counter.component.view;

import com.android.ttcjpaysdk.integrated.counter.data.PayComponentBean;

import org.json.JSONObject;

public interface IPayTypeParams {
    JSONObject getDynamicBizParams();

    String getMerchantId();

    JSONObject getPayParams();

    PayComponentBean getPayComponentBean();

    String getSubPayType();
}
