/*
 * Output of the payment bridge's dyVerify method.
 */
package X;

public class DyVerifyResult extends JsbCallback {
}
