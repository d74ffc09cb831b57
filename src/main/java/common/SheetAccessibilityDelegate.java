/*
 * Wraps a side sheet dialog's accessibility. Node info and actions both read the dialog's
 * cancelable field at the moment they run, so a change to that field takes effect on the next
 * query.
 */
package common;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel.SideSheetDialog;

/**
 * Accessibility of a side sheet's content: while the sheet may be cancelled, the content offers
 * the dismiss action, and performing it cancels the sheet.
 */
public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final SideSheetDialog dialog;

    public SheetAccessibilityDelegate(SideSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (dialog.cancelable) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The cancelable check is repeated here because dismiss can still arrive when the node did
        // not list it. Other actions, and dismiss on an uncancellable sheet, go to the default
        // handling.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.cancelable) {
            dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
