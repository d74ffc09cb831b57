package com.ss.android.ugc.aweme.openplatform.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** The open-platform authorization's loading dialog: a spinner that the user cannot cancel. */
public class AuthLoadingDialog extends Dialog {
    public AuthLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
