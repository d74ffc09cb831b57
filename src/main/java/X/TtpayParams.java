/*
 * Input of the payment bridge's ttpay method.
 */
package X;

public class TtpayParams extends JsbParams {
}
