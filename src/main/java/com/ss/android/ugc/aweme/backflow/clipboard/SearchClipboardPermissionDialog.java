package com.ss.android.ugc.aweme.backflow.clipboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ss.android.ugc.aweme.R;

/**
 * Tells the user that search reads the clipboard to offer what was copied as a search word; the
 * button closes it.
 */
public class SearchClipboardPermissionDialog extends AlertDialog {
    public SearchClipboardPermissionDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.search_clipboard_permission_message));
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.search_clipboard_permission_ok),
                (dialog, which) -> dialog.dismiss());
    }
}
