/*
 * Stand-in for the payment SDK's front-cashier payment type (outside code): its title, pay type,
 * status ("1" when it can be used) with the reason when not, and its data (bank, vouchers).
 */
package com.android.ttcjpaysdk.thirdparty.data;

import com.android.ttcjpaysdk.base.ui.data.FrontPayTypeData;

import java.io.Serializable;

public class FrontSubPayTypeInfo implements Serializable {
    public String title = "";
    public String sub_pay_type = "";
    public String status = "";
    public String msg = "";
    public FrontPayTypeData pay_type_data = new FrontPayTypeData();

    public boolean isEnable() {
        return "1".equals(status);
    }
}
