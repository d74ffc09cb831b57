/*
 * Calls the check_follow_status bridge method twice with a callback that records each reply as
 * text. The static followStatusMap is seeded for uid "42" first. A padded " 42" finds that entry
 * and answers follow_status 1, while "7" has no entry and answers an empty object. Neither call is
 * expected to fail or to reply raw.
 */
package com.bytedance.jsb.commerce;

import static org.junit.Assert.assertEquals;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.jsb.commerce.ad_landpage_impl.CheckFollowStatusMethod;
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The landing page's check_follow_status bridge method answers the follow status kept for a uid. */
@RunWith(RobolectricTestRunner.class)
public class CheckFollowStatusMethodTest {
    @Test
    public void answersTheKeptStatusByTheTrimmedUid() throws Exception {
        List<String> answers = new ArrayList<>();
        BaseBridgeMethod.IReturn callback = new BaseBridgeMethod.IReturn() {
            public void onSuccess(Object data) { answers.add(String.valueOf(data)); }
            public void onFailed(int code, String msg) { answers.add("failed"); }
            public void onRawSuccess(JSONObject data) { answers.add("raw"); }
        };
        CheckFollowStatusMethod method = new CheckFollowStatusMethod(new ContextProviderFactory());
        // followStatusMap is static, so this entry lasts for the rest of the process.
        CheckFollowStatusMethod.followStatusMap.put("42", 1);
        assertEquals("check_follow_status", method.getName());
        // The leading space is trimmed before the lookup, so this matches the "42" key.
        method.handle(new JSONObject().put("uid", " 42"), callback);
        method.handle(new JSONObject().put("uid", "7"), callback);
        assertEquals(List.of("{\"follow_status\":1}", "{}"), answers);
    }
}
