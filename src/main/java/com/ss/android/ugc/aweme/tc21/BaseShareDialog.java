package com.ss.android.ugc.aweme.tc21;

import android.app.Dialog;
import android.content.Context;

/** The base of the campaign pages' share dialogs. */
public class BaseShareDialog extends Dialog {
    public BaseShareDialog(Context context) {
        super(context);
    }
}
