/*
 * Calls a batch of fe bridge methods through the PageBridgeTestBase helper and checks each one's
 * visible effect: answer codes, toasts, alert dialogs, clipboard reads, started activities and a
 * shared view-model value. Where the effect is posted, the main looper is idled before asserting.
 */
package com.ss.android.ugc.aweme.fe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil;
import com.ss.android.ugc.aweme.specact.pendant.GlobalAcViewModelDefault;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** More fe methods, called by name from a page of the started app. */
@RunWith(AppTestRunner.class)
public class FeMethodCall2Test extends PageBridgeTestBase {
    @Test
    public void appStateMethods() throws Exception {
        assertEquals(1, call("noticePermission", new JSONObject()).getInt("code"));
        assertEquals(1, call("updateAppVersion", new JSONObject()).getInt("code"));
        // getMicroAppInfo answers with an empty JSON object, so its length is 0.
        assertEquals(0, call("getMicroAppInfo", new JSONObject()).length());
        // updateKProjectState raises a version in GlobalAcViewModelDefault through the main
        // looper; the assertion only needs it above zero.
        call("updateKProjectState", new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GlobalAcViewModelDefault.getInstance().getKProjectStateVersion().getValue() > 0);
    }

    @Test
    public void toastsDialogsAndClipboard() throws Exception {
        call("showToast", new JSONObject().put("message", "hi"));
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        // Without isSuccess, douplusHandleOrderResult shows toast_content as a toast. With
        // isSuccess true, it shows alert_title as the title of an alert dialog.
        call("douplusHandleOrderResult", new JSONObject().put("toast_content", "failed"));
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        call("douplusHandleOrderResult", new JSONObject().put("isSuccess", true).put("alert_title", "T"));
        assertEquals("T", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "cmd"));
        assertEquals("cmd", call("taoCommand", new JSONObject()).getJSONObject("data").getString("command"));
    }

    @Test
    public void commercePagesAndTerms() throws Exception {
        call("openECommerceLegalModal", new JSONObject());
        // The legal modal is an AlertDialog, and its answer arrives only after the positive button
        // is clicked and the looper idles. So the answer is read from the answers list, not from
        // call's return value.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.get(0).getInt("code"));
        call("openGoodDetail", new JSONObject().put("promotion_source", 3));
        // promotion_source 3 without an ec_show_aweme_return object starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, call("jumpToTaobaoBind", new JSONObject().put("taobaoUrl", "https://shop.invalid")).getInt("code"));
        // Without the taobaoUrl key the bind jump answers -1; with any url it answers 1.
        assertEquals(-1, call("jumpToTaobaoBind", new JSONObject()).getInt("code"));
    }

    @Test
    public void goodDetailOpensTheRequestedProduct() throws Exception {
        call("openGoodDetail", new JSONObject().put("promotion_source", 3)
                .put("ec_show_aweme_return", new JSONObject().put("commodity_id", "3301").put("previous_page", "video_detail")));
        // With the return object, the commerce service records commodity_id 3301 as its product
        // id.
        assertEquals("3301", CommerceServiceUtil.getSerVice().getProductId());
    }
}
