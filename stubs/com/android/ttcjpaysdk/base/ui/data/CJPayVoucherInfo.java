/*
 * Stand-in for the payment SDK's voucher info: the discounts a cashier response offers on one
 * payment method (none here until a response fills it).
 */
package com.android.ttcjpaysdk.base.ui.data;

import java.io.Serializable;
import java.util.ArrayList;

public class CJPayVoucherInfo implements Serializable {
    public ArrayList<Voucher> vouchers = new ArrayList<>();

    /** One discount: its number, type, amount taken off and label. */
    public static class Voucher implements Serializable {
        public String voucher_no;
        public String voucher_type;
        public String reduce_amount;
        public String label;
    }
}
