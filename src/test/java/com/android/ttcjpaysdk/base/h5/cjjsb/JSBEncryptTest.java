/*
 * Checks the encrypt bridge method with a fresh RSA key pair. The page sends plain text and a
 * Base64 public key. The answer's data field is Base64 cipher text, which the test decrypts with
 * the private key and PKCS#1 padding to recover the input. A second call on the same method object
 * with an unusable key must answer code 0, a non-empty message and an empty data string. The
 * bridge is built once per test instance in the field and the constructor.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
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
import org.robolectric.Robolectric;

/** The encrypt bridge method called by name on a page's bridge: the page's JSON in, the answer out. */
@RunWith(AppTestRunner.class)
public class JSBEncryptTest {
    private final BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());

    public JSBEncryptTest() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        for (Class<?> type : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) type.getDeclaredConstructor().newInstance());
        }
        // Registration happens in the constructor, so call works from any test.
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
    }

    /**
     * Collects the answers of one call in a new list, so earlier answers never mix in, and idles
     * the main looper so the answer has arrived before returning.
     */
    private List<JSONObject> call(JSONObject data) {
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("ttcjpay.encrypt", data, answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    @Test
    public void encryptsWithThePagesPublicKeyOrAnswersTheError() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key is enough for this short input: PKCS#1 padding allows at most 128 - 11 =
        // 117 bytes of plain text.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        JSONObject data = new JSONObject()
                .put("data", "card=6222")
                .put("public_key", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));

        List<JSONObject> answers = call(data);
        assertEquals(1, answers.size());
        assertEquals(1, answers.get(0).getInt("code"));
        String encrypted = answers.get(0).getJSONObject("data").getString("data");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // Decoding the Base64 answer and decrypting it must give back the original text as UTF-8.
        assertEquals("card=6222", new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8));

        // the same method object answers the failure, with none of the earlier call's data
        answers = call(new JSONObject().put("data", "x").put("public_key", "not a key"));
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0).getInt("code"));
        assertFalse(answers.get(0).getString("msg").isEmpty());
        // On failure, the data field is present but empty.
        assertEquals("", answers.get(0).getJSONObject("data").getString("data"));
    }
}
