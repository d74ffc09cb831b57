// Stand-in for the maker's dux UI kit (outside code no registry serves): builds a DuxAlertDialog.
package com.bytedance.dux.dialog.alert;

import android.content.Context;
import android.view.View;

public class DuxAlertDialogBuilder {
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private int messageMaxLine = Integer.MAX_VALUE;
    private boolean showCloseIcon;
    private View.OnClickListener closeListener;
    private boolean cancelable = true;

    public DuxAlertDialogBuilder(Context context) {
        this.context = context;
    }

    public DuxAlertDialogBuilder title(CharSequence title) {
        this.title = title;
        return this;
    }

    public DuxAlertDialogBuilder message(CharSequence message) {
        this.message = message;
        return this;
    }

    public DuxAlertDialogBuilder messageMaxLine(int lines) {
        this.messageMaxLine = lines;
        return this;
    }

    /** Whether the dialog has a close icon, and who hears its click (it closes the dialog anyway). */
    public DuxAlertDialogBuilder showCloseIcon(boolean show, View.OnClickListener listener) {
        this.showCloseIcon = show;
        this.closeListener = listener;
        return this;
    }

    public DuxAlertDialogBuilder cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DuxAlertDialog build() {
        DuxAlertDialog dialog = new DuxAlertDialog(context);
        dialog.title = title;
        dialog.message = message;
        dialog.messageMaxLine = messageMaxLine;
        dialog.showCloseIcon = showCloseIcon;
        dialog.closeListener = closeListener;
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
