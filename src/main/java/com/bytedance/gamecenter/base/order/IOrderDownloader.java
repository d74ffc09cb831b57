/*
 * Declares the operations of an order downloader: registering an order callback, a current-user-id
 * getter and an event reporter, submitting order requests, handling order events and starting.
 */
package com.bytedance.gamecenter.base.order;

import X.OrderCallback;
import X.OrderEvent;
import X.OrderRequest;

import java.util.Map;

public interface IOrderDownloader {

    interface CurUserIdGetter {
        String getCurUserId();
    }

    interface IEventReport {
        void onEvent(String str, Map<String, String> map);
    }

    void addOrderCallback(OrderCallback orderCallback);

    void submitOrder(OrderRequest orderRequest);

    boolean handleOrder(OrderEvent orderEvent);

    CurUserIdGetter getCurUserIdGetter();

    void registerCurUserIdGetter(CurUserIdGetter curUserIdGetter);

    void registerEventReport(IEventReport iEventReport);

    void start();
}
