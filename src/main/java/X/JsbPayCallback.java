/*
 * Output of the payment bridge's ttpay method: the payment's result code and the pay SDK's answer.
 */
package X;

public class JsbPayCallback extends JsbCallback {
    public int code = -1;
    public String data = "";
}
