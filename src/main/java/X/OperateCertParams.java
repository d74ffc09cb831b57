/*
 * Input of the payment bridge's operateCert method.
 */
package X;

public class OperateCertParams extends JsbParams {
}
