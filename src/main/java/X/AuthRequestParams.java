/*
 * Input of the payment bridge's iDaaSAuth method.
 */
package X;

public class AuthRequestParams extends JsbParams {
}
