/*
 * Stand-in for the payment SDK's voucher messages of one payment method (the second form of the
 * discount texts a cashier response carries; empty until a response fills it).
 */
package com.android.ttcjpaysdk.base.ui.data;

import java.io.Serializable;

public class PayTypeVoucherMsgV2 implements Serializable {
}
