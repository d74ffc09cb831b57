/*
 * Stand-in for the payment SDK's front-cashier payment-type data: here only its promotion display
 * priority, which a payment method carries (empty until a response fills it).
 */
package com.android.ttcjpaysdk.base.ui.data;

import java.io.Serializable;

public class FrontPayTypeData implements Serializable {
    /** Which promotion of a payment method shows first. */
    public static class PromotionShowPriority implements Serializable {
    }
}
