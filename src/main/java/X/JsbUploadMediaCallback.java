/*
 * Output of the payment bridge's uploadMedia method.
 */
package X;

public class JsbUploadMediaCallback extends JsbCallback {
}
