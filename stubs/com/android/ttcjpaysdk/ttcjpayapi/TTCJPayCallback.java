/* Stand-in for the payment SDK's callback of one direct payment (outside code, not served by a registry). */
package com.android.ttcjpaysdk.ttcjpayapi;

public interface TTCJPayCallback {
    void onPayResult(TTCJPayResult result);
}
