/*
 * Output of the payment bridge's operateCert method.
 */
package X;

public class OperateCertResult extends JsbCallback {
}
