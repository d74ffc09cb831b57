/*
 * Checks tokenShare. For platform weixin, the title and web_url_v2 are joined by a space and
 * copied to the clipboard, with no answer. For platform im without contacts it answers code 2, and
 * without web_url it refuses with a message.
 */
package com.ss.android.ugc.aweme.fe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A page shares itself as a token (tokenShare): to an app as a pasted text, or to a chat. */
@RunWith(AppTestRunner.class)
public class TokenShareMethodTest extends PageBridgeTestBase {
    @Test
    public void weixinShareCopiesTheToken() throws Exception {
        call("tokenShare", new JSONObject().put("platform", "weixin").put("title", "Sale").put("web_url", "https://a.b/1")
                .put("web_url_v2", "https://a.b/2"));
        // This platform sends no answer, so its only effect is on the clipboard.
        assertTrue(answers.isEmpty());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text uses web_url_v2, not web_url.
        assertEquals("Sale https://a.b/2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void chatShareWithoutContactsFailsAndAMissingLinkIsRefused() throws Exception {
        JSONObject chat = call("tokenShare", new JSONObject().put("platform", "im").put("web_url", "https://a.b/1"));
        assertEquals(2, chat.getInt("code"));
        assertEquals("share failed", chat.getString("msg"));
        // The link check names webUrl even though the param key is web_url.
        assertEquals("webUrl is null", call("tokenShare", new JSONObject().put("platform", "im")).getString("msg"));
    }
}
