/*
 * Input of the payment bridge's encrypt method.
 */
package X;

public class EncryptParams extends JsbParams {
    public String data = "";
    public String public_key = "";
    public String isec_key = "";
}
