package common;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel.SideSheetDialog;

/**
 * Accessibility of the area outside a side sheet: it is clickable only while an outside touch
 * cancels the sheet, and an accessibility click there cancels it.
 */
public final class TouchOutsideAccessibilityDelegate extends View.AccessibilityDelegate {
    public final SideSheetDialog dialog;

    public TouchOutsideAccessibilityDelegate(SideSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClickable(dialog.cancelable && dialog.canceledOnTouchOutside);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK && dialog.cancelable && dialog.canceledOnTouchOutside) {
            dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
