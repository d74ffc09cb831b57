/*
 * Input of the payment bridge's ccmPrefetchCert method.
 */
package X;

public class CertPrefetchParams extends JsbParams {
}
