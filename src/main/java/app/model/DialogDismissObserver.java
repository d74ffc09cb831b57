/*
 * Observes a boolean property and dismisses the owner's loading dialog when the property changes
 * to true while the dialog is marked as showing.
 */
package app.model;

import android.app.Dialog;

import com.ss.android.ugc.aweme.utils.DialogUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class DialogDismissObserver extends ObservableProperty {
    public final AccountDialogController owner;

    public DialogDismissObserver(Object obj, AccountDialogController controller) {
        super(obj);
        this.owner = controller;
    }

    public final void afterChange(KProperty kProperty, Object obj, Object obj2) {
        CheckNpeV2.throwNpe1(kProperty, 0);
        boolean newValue = (Boolean) obj2;
        ((Boolean) obj).booleanValue();
        // The old value is ignored; only a new true value while dialogShowing is set leads to
        // dismissal.
        if (newValue) {
            AccountDialogController controller = this.owner;
            if (controller.dialogShowing) {
                // The flag is cleared before dismissing, so a second true assignment neither
                // dismisses again nor calls onDialogDismissed twice.
                controller.dialogShowing = false;
                DialogUtils.dismissWithCheck((Dialog) controller.loadingDialog.getValue());
                this.owner.onDialogDismissed();
            }
        }
    }
}
