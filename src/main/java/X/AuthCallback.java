/*
 * Output of the payment bridge's iDaaSAuth method.
 */
package X;

public class AuthCallback extends JsbCallback {
}
