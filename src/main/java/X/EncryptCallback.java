/*
 * Output of the payment bridge's encrypt method: the encrypted data, Base64.
 */
package X;

public class EncryptCallback extends JsbCallback {
    public String data = "";
}
