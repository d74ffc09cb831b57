/*
 * Checks shareActivity. Title and url are joined by a newline into the text of a send intent
 * wrapped in a chooser. A call with neither answers code 0 with nothing to share.
 */
package com.ss.android.ugc.aweme.fe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A campaign page shares itself by calling shareActivity: its text goes to the share sheet. */
@RunWith(AppTestRunner.class)
public class ShareActivityMethodTest extends PageBridgeTestBase {
    @Test
    public void sharesTheTitleAndLink() throws Exception {
        JSONObject answer = call("shareActivity", new JSONObject().put("title", "Spring").put("url", "https://a.b/c").put("shareType", 2.0));
        assertEquals(1, answer.getInt("code"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is the chooser, and the send intent carrying the text is its
        // EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Spring\nhttps://a.b/c", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nothingToShareFails() throws Exception {
        // Without a title or url, shareType alone is not enough to share.
        JSONObject answer = call("shareActivity", new JSONObject().put("shareType", 1));
        assertEquals(0, answer.getInt("code"));
        assertEquals("nothing to share", answer.getString("msg"));
    }
}
