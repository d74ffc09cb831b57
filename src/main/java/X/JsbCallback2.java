/*
 * Output of the payment bridge's ccmPrefetchCert method.
 */
package X;

public class JsbCallback2 extends JsbCallback {
}
