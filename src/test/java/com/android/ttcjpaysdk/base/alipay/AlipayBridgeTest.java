package com.android.ttcjpaysdk.base.alipay;

import static org.junit.Assert.assertEquals;

import X.JsbHandleCallback;

import android.app.Activity;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The Alipay bridge methods, found through the biz-module registry as a payment container finds them. */
@RunWith(AppTestRunner.class)
public class AlipayBridgeTest {

    private static List<Object[]> call(String name, JSONObject data) throws Exception {
        AbsJSBMethod<?, ?> method = CJBizJSBHelper.INSTANCE.collectJsbMethods(false).get(name).newInstance();
        final List<Object[]> answers = new ArrayList<>();
        method.handle(Robolectric.buildActivity(Activity.class).get(), data, new JsbHandleCallback() {
            @Override
            public void onResult(int code, String msg, Object result) {
                answers.add(new Object[]{code, msg, result});
            }

            @Override
            public void onRawSuccess(JSONObject result) {
                answers.add(new Object[]{1, "", result});
            }
        });
        return answers;
    }

    @Test
    public void authorizationIsRefusedWithoutAlipay() throws Exception {
        List<Object[]> answers = call("ttcjpay.authAlipay", new JSONObject().put("infoStr", "apiname=com.alipay.account.auth"));
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0)[0]);
        assertEquals("Alipay is not available", answers.get(0)[1]);
        assertEquals("4000", ((JSONObject) answers.get(0)[2]).getString("code"));

        answers = call("ttcjpay.authAlipay", new JSONObject());
        assertEquals(0, answers.get(0)[0]);
        assertEquals("", answers.get(0)[1]);
    }
}
