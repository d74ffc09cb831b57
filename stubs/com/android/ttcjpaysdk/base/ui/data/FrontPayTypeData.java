/*
 * Stand-in for the payment SDK's front-cashier payment-type data: its bank code, vouchers and
 * promotion display priority (empty until a response fills it).
 */
package com.android.ttcjpaysdk.base.ui.data;

import java.io.Serializable;

public class FrontPayTypeData implements Serializable {
    public String bank_code;
    public CJPayVoucherInfo voucher_info = new CJPayVoucherInfo();

    /** Which promotion of a payment method shows first. */
    public static class PromotionShowPriority implements Serializable {
    }
}
