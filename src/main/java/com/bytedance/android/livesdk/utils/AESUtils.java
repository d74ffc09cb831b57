/*
 * Decrypts a string that carries its own AES key and IV. After one leading character come 32 key
 * characters, then 16 IV characters, then the Base64 ciphertext, which is decrypted with
 * AES/CBC/PKCS5Padding.
 */
package com.bytedance.android.livesdk.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.memoryx.StringBuilderCache;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static String decryptWithCBC(String cipherText) {
        String key;
        String payload;
        // Empty input, or input shorter than 49 characters, cannot hold the prefix and is returned
        // unchanged. A 60-character input yields a key from positions 1 to 32, an IV from 33 to 48
        // and an 11-character payload.
        if (!TextUtils.isEmpty(cipherText) && cipherText.length() >= 49) {
            String keySource = cipherText.subSequence(1, 33).toString();
            // the key is stored with its two halves swapped
            if (keySource != null && keySource.length() == 32) {
                key = StringBuilderCache.release(StringBuilderCache.get().append(keySource.substring(16, 32)).append(keySource.substring(0, 16)));
            } else {
                key = null;
            }
            String iv = cipherText.subSequence(33, 49).toString();
            if (iv != null && key != null) {
                payload = cipherText.subSequence(49, cipherText.length()).toString();
                // Input of exactly 49 characters leaves an empty payload, which yields null rather
                // than the input.
                if (payload == null || payload.isEmpty()) {
                    return null;
                }
                try {
                    byte[] encrypted = Base64.decode(payload, 0);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // Mode 2 is Cipher.DECRYPT_MODE; any Base64, padding or key-length failure
                    // falls into the catch and returns null.
                    cipher.init(2, secretKeySpec, new IvParameterSpec(iv.getBytes()));
                    byte[] decrypted = cipher.doFinal(encrypted);
                    // new String uses the platform default charset, as do the getBytes calls for
                    // the key and IV.
                    return new String(decrypted);
                } catch (Exception unused) {
                    return null;
                }
            }
        }
        return cipherText;
    }
}
