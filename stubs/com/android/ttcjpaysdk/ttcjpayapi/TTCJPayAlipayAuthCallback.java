/* Stand-in for the payment SDK's Alipay authorization callback (outside code, not served by a registry). */
package com.android.ttcjpaysdk.ttcjpayapi;

import java.util.Map;

public interface TTCJPayAlipayAuthCallback {
    void onAuthResult(Map<String, String> result);
}
