/*
 * Input of the payment bridge's authAlipay method: the order info string to authorize with.
 */
package X;

public class JsbAuthParams extends JsbParams {
    public String infoStr = "";
}
