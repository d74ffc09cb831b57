package com.bytedance.ies.uikit.dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's UI kit alert dialog: the framework's AlertDialog, built from a message,
 * a cancel and a confirm button (string resources with their click listeners) and a dismiss listener.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Params {
        public CharSequence message;
        public int cancelTextRes;
        public DialogInterface.OnClickListener cancelListener;
        public int confirmTextRes;
        public DialogInterface.OnClickListener confirmListener;
        public DialogInterface.OnDismissListener dismissListener;
    }

    public static class Builder {
        private final Context context;
        public final Params params = new Params();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setCancelButton(int textRes, DialogInterface.OnClickListener listener) {
            params.cancelTextRes = textRes;
            params.cancelListener = listener;
            return this;
        }

        public Builder setConfirmButton(int textRes, DialogInterface.OnClickListener listener) {
            params.confirmTextRes = textRes;
            params.confirmListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setMessage(params.message);
            if (params.cancelTextRes != 0) {
                dialog.setButton(BUTTON_NEGATIVE, context.getString(params.cancelTextRes), params.cancelListener);
            }
            if (params.confirmTextRes != 0) {
                dialog.setButton(BUTTON_POSITIVE, context.getString(params.confirmTextRes), params.confirmListener);
            }
            dialog.setOnDismissListener(params.dismissListener);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
