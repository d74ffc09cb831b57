/*
 * Stand-in for the payment SDK's button info: the dialog or toast that a cashier response asks the
 * page to show (titles, texts, the actions of its buttons and the url a button opens).
 */
package com.android.ttcjpaysdk.base.ui.data;

import java.io.Serializable;

public class CJPayButtonInfo implements Serializable {
    /** "1" when the response carries a button to show. */
    public String button_status = "";
    /** How it shows: "4" a toast of page_desc, "12" a two-button dialog, others a dialog. */
    public String button_type = "";
    public String main_title = "";
    public String page_desc = "";
    public String button_desc = "";
    public String left_button_desc = "";
    public String right_button_desc = "";
    public String jump_url = "";
    /** What the single button, the left and the right button do, by action code. */
    public int action;
    public int left_button_action;
    public int right_button_action;
}
