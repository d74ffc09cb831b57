package X;

import android.app.Activity;
import android.app.Dialog;

import com.bytedance.ies.popviewmanager.PopViewContext;

/** Dismisses a pop view's dialog later, if it is still up and its activity still lives. */
public final class DismissDialogRunnable implements Runnable {
    public final PopViewContext context;
    public final Dialog dialog;

    public DismissDialogRunnable(PopViewContext context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Activity activity = context.getActivity();
        if (dialog.isShowing() && activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
