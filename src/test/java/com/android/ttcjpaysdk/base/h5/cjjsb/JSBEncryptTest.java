package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import X.JsbHandleCallback;

import android.os.Looper;
import android.util.Base64;

import com.ss.android.ugc.aweme.AppTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The encrypt bridge method called as a container calls it: the page's JSON in, the answer out. */
@RunWith(AppTestRunner.class)
public class JSBEncryptTest {

    private static List<Object[]> call(JSONObject data) {
        final List<Object[]> answers = new ArrayList<>();
        new JSBEncrypt().handle(null, data, new JsbHandleCallback() {
            @Override
            public void onResult(int code, String msg, Object result) {
                answers.add(new Object[]{code, msg, result});
            }

            @Override
            public void onRawSuccess(JSONObject result) {
                answers.add(new Object[]{1, "", result});
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    @Test
    public void encryptsWithThePagesPublicKeyOrAnswersTheError() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        JSONObject data = new JSONObject()
                .put("data", "card=6222")
                .put("public_key", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));

        List<Object[]> answers = call(data);
        assertEquals(1, answers.size());
        assertEquals(1, answers.get(0)[0]);
        String encrypted = ((JSONObject) answers.get(0)[2]).getString("data");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("card=6222", new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8));

        answers = call(new JSONObject().put("data", "x").put("public_key", "not a key"));
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0)[0]);
        assertFalse(((String) answers.get(0)[1]).isEmpty());
    }
}
