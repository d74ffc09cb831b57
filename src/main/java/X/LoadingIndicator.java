/*
 * The loading a payment bridge method shows over its page while it waits: a spinner dialog on the
 * page's activity, dismissed on release.
 */
package X;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public final class LoadingIndicator {
    private Dialog dialog;

    /** Shows nothing unless the context is a live activity. */
    public void show(Context context) {
        if (dialog != null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        Dialog loading = new Dialog(context);
        loading.setContentView(new ProgressBar(context));
        loading.setCancelable(false);
        loading.show();
        dialog = loading;
    }

    public void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
