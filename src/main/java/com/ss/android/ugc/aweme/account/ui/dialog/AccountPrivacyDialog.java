package com.ss.android.ugc.aweme.account.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The account pages' privacy dialog: a title and the privacy text, closed by its button. Either may
 * be null, and is then left out.
 */
public class AccountPrivacyDialog extends DialogFragment {
    private final CharSequence title;
    private final CharSequence content;

    protected AccountPrivacyDialog(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
