package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import X.JsbHandleCallback;

import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The "ttcjpay.vipInfo" bridge method as a container calls it, on an unparsable vip tag. */
@RunWith(AppTestRunner.class)
public class JSBVipInfoTest {

    @Test
    public void anUnparsableVipTagAnswersNotVip() throws Exception {
        CJPaySettingsManager.getInstance().putSetting("vip_tag", "not json");
        final List<JSONObject> answers = new ArrayList<>();
        JSBVipInfo method = new JSBVipInfo();
        assertEquals("ttcjpay.vipInfo", method.getName());
        method.handle(null, new JSONObject(), new JsbHandleCallback() {
            @Override
            public void onResult(int code, String msg, Object result) {
                answers.add(new JSONObject());
            }

            @Override
            public void onRawSuccess(JSONObject result) {
                answers.add(result);
            }
        });
        assertEquals(answers.toString(), 1, answers.size());
        assertFalse(answers.get(0).getBoolean("is_vip"));
    }
}
