/*
 * Drives the IM and call settings dialog with real views under Robolectric. A controller holds one
 * registered "im_push" item, and the dialog's content has two switches tagged with setting keys. A
 * ShowImAndCallDialogListener links the two when the dialog shows. The test checks that the
 * dependent "im_msg_detail" row starts disabled and that checking "im_push" through the controller
 * updates both switches. It also checks that an unregistered key is refused by the controller and
 * not found by the dialog.
 */
package com.ss.android.ugc.aweme.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.setting.ui.SettingBottomPushSwitchDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

import X.ImAndCallSettingPageController;
import X.ImSettingHostImpl;
import kotlin.Unit;

/** The IM and call settings dialog: push off greys its dependent rows, and rows follow their items. */
@RunWith(RobolectricTestRunner.class)
public class ImAndCallSettingDialogTest {
    @Test
    public void pushSwitchEnablesItsDependentRowsAndRowsFollowTheirItems() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImAndCallSettingPageController controller = new ImAndCallSettingPageController(new ImSettingHostImpl(activity));
        // Only "im_push" enters the push item map; "im_msg_detail" gets a view below but no item
        // here.
        controller.getImCallPushItemMap().put("im_push",
                new IMAbsSettingPageController.SettingItemConfig("im_push", null, true, 0, (v, d) -> Unit.INSTANCE));

        SettingBottomPushSwitchDialog dialog = new SettingBottomPushSwitchDialog(activity);
        LinearLayout rows = new LinearLayout(activity);
        Switch push = new Switch(activity);
        // The tag holds the setting key, which is how the dialog finds the view for a row.
        push.setTag("im_push");
        Switch detail = new Switch(activity);
        detail.setTag("im_msg_detail");
        rows.addView(push);
        rows.addView(detail);
        dialog.setContentView(rows);
        // The listener is set before show because it does its linking when the dialog is shown.
        dialog.setOnShowListener(new ShowImAndCallDialogListener(controller, dialog, activity, new WeakReference<>(dialog)));
        dialog.show();
        // Idling the main looper runs the work that show posted, so the rows are linked before the
        // first assertion.
        ShadowLooper.idleMainLooper();
        assertFalse(detail.isEnabled());

        // The change comes from the controller side; the assertions after it check that the switch
        // and the dependent row follow the item.
        controller.setItemChecked("im_push", true);
        assertTrue(push.isChecked());
        assertTrue(detail.isEnabled());
        assertTrue(SettingBottomPushSwitchDialog.isSwitchChecked(push));
        try {
            // An unregistered key makes findSettingItem throw with the key in its message, which
            // the catch block checks.
            controller.findSettingItem("im_unknown");
            throw new AssertionError("an unknown setting must be refused");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("im_unknown"));
        }
        // findItemView gives null when no row in the content carries the tag.
        View missing = dialog.findItemView("im_push_vibrate_mode");
        assertTrue(missing == null);
    }
}
