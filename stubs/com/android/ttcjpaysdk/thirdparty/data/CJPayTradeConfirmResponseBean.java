/*
 * Stand-in for the payment SDK's trade-confirm response: the answer code and message, the button
 * the page should show and the pay result to show.
 */
package com.android.ttcjpaysdk.thirdparty.data;

import com.android.ttcjpaysdk.base.ui.data.CJPayButtonInfo;

import java.io.Serializable;

public class CJPayTradeConfirmResponseBean implements Serializable {
    /** "CD000000" on success; other codes name the failure. */
    public String code = "";
    public String msg = "";
    public CJPayButtonInfo button_info;
    public TradeConfirmResultInfo trade_confirm_result_info = new TradeConfirmResultInfo();

    public static class TradeConfirmResultInfo implements Serializable {
        /** The text the result page or toast shows. */
        public String pay_result_show_info = "";
    }
}
