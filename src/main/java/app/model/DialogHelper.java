package app.model;

import android.app.AlertDialog;

/**
 * Gives a shown framework alert dialog the app's look. The app's theme already styles it, so there
 * is nothing more to set here.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void applyStyle(AlertDialog dialog) {
    }
}
