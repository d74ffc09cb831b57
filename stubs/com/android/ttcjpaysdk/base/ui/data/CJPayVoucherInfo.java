/*
 * Stand-in for the payment SDK's voucher info: the discounts a cashier response offers on one
 * payment method (none here until a response fills it).
 */
package com.android.ttcjpaysdk.base.ui.data;

import java.io.Serializable;

public class CJPayVoucherInfo implements Serializable {
}
