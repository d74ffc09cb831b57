package X;

import android.content.Context;

import org.json.JSONObject;

/**
 * Shows the dialog that tells a user their account is sealed: the dialog's data (title, message,
 * options) and the callback that hears the option the user picks.
 */
public interface SealDialogHandler {
    void showDialog(Context context, JSONObject data, SealDialogCallback callback);
}
