/*
 * Output of the payment bridge's vipInfo method: whether the user is a vip.
 */
package common;

import X.JsbCallback;

public class JsbVipInfoCallback extends JsbCallback {
    public boolean is_vip;
}
