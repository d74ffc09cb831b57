/*
 * A share-panel copy action holding its type, label and two display flags, all fixed at
 * construction. copyToClipBoard puts the text on the clipboard as a plain-text clip named by the
 * label.
 */
package com.ss.android.ugc.aweme.share.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** The share panel's copy action: puts a text on the clipboard. */
public class BaseCopyAction {
    public final int type;
    public final String label;
    public final boolean showToast;
    public final boolean dismissPanel;

    public BaseCopyAction(int type, String label, boolean showToast, boolean dismissPanel) {
        this.type = type;
        this.label = label;
        this.showToast = showToast;
        this.dismissPanel = dismissPanel;
    }

    public void copyToClipBoard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is skipped silently; otherwise the new clip
        // replaces the current one.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
