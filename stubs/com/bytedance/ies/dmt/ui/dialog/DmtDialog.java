/*
 * Stand-in for the DMT UI kit's dialog (the maker's UI SDK, not served by a registry): a
 * framework alert dialog with a title, a message and a positive button.
 */
package com.bytedance.ies.dmt.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DmtDialog {
    private final AlertDialog dialog;

    private DmtDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public AlertDialog showDmtDialog() {
        dialog.show();
        return dialog;
    }

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public DmtDialog create() {
            return new DmtDialog(builder.create());
        }
    }
}
