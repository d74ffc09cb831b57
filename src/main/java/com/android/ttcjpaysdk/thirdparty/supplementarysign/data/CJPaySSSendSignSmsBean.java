/*
 * Response bean holding an SMS token, defaulting to empty, and a button info object created up
 * front.
 */
package com.android.ttcjpaysdk.thirdparty.supplementarysign.data;

import X.CJPaySSBaseBean;

import com.android.ttcjpaysdk.base.ui.data.CJPayButtonInfo;

public class CJPaySSSendSignSmsBean extends CJPaySSBaseBean {
    public CJPayButtonInfo button_info = new CJPayButtonInfo();
    public String sms_token = "";
}
