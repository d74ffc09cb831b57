/*
 * Output of the payment bridge's ttpay method.
 */
package X;

public class TtpayCallback extends JsbCallback {
}
