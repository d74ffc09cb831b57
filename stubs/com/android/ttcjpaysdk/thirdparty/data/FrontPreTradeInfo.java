/*
 * Stand-in for the payment SDK's front-cashier pre-trade answer (outside code): the payment
 * types the cashier offers, as the server's JSON names them (nothing here until a response fills it).
 */
package com.android.ttcjpaysdk.thirdparty.data;

import java.io.Serializable;
import java.util.ArrayList;

public class FrontPreTradeInfo implements Serializable {
    public PreTradeInfo pre_trade_info;

    public static class PreTradeInfo implements Serializable {
        public PayTypeInfo paytype_info;
    }

    public static class PayTypeInfo implements Serializable {
        public SubPayTypeSumInfo sub_pay_type_sum_info;
    }

    public static class SubPayTypeSumInfo implements Serializable {
        public ArrayList<FrontSubPayTypeInfo> sub_pay_type_info_list = new ArrayList<>();
    }
}
