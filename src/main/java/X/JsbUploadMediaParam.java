/*
 * Input of the payment bridge's uploadMedia method.
 */
package X;

public class JsbUploadMediaParam extends JsbParams {
}
