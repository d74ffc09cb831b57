/*
 * Output of the payment bridge's signAlipay method: the result code and the Alipay answer.
 */
package X;

public class JsbSignOutput extends JsbCallback {
    public String code = "";
    public String data = "";
}
