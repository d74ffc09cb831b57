/*
 * Encrypts data with an RSA public key (Base64 X.509) and answers through the callback: the
 * Base64 ciphertext on success, the error message on failure.
 */
package X;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class EncryptTask implements Runnable {
    private final String data;
    private final EncryptCallback callback;
    private final String isecKey;
    private final String publicKey;

    public EncryptTask(String data, EncryptCallback callback, String isecKey, String publicKey) {
        this.data = data;
        this.callback = callback;
        this.isecKey = isecKey;
        this.publicKey = publicKey;
    }

    @Override
    public void run() {
        try {
            // Base64.DEFAULT decoding accepts line breaks in the key text; the decoded bytes must
            // be an X.509 public key, or generatePublic throws.
            byte[] der = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            // PKCS#1 v1.5 padding allows one block only: with a 2048-bit key, data up to 245 UTF-8
            // bytes can be encrypted, and doFinal throws on anything longer.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // data is set before onSuccess, so the callback holds the ciphertext when it answers.
            callback.data = Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            callback.onSuccess();
        } catch (Exception e) {
            // A bad key, an unknown algorithm or data that is too long all end here;
            // String.valueOf turns a null message into "null".
            callback.fail(String.valueOf(e.getMessage()));
        }
    }
}
