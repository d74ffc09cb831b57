/*
 * Output of the payment bridge's authAlipay method: the result code and the Alipay answer.
 */
package X;

public class JsbNetCallback extends JsbCallback {
    public String code = "";
    public String data = "";
}
