/*
 * Input of the payment bridge's dyVerify method.
 */
package X;

public class DyVerifyParams extends JsbParams {
}
