package X;

import android.content.DialogInterface;

import com.ss.android.ugc.aweme.miniapp_impl.dialog.MiniAppShareCommandPopViewTask;

/**
 * Hears the share-token dialog close, with its trigger and task. Its caller shows nothing that it
 * does then (the pop-view manager follows the dialog's dismissal itself), so it does nothing.
 */
public final class ShareDismissListener implements DialogInterface.OnDismissListener {
    public final ShareCommandTrigger trigger;
    public final MiniAppShareCommandPopViewTask task;

    public ShareDismissListener(ShareCommandTrigger trigger, MiniAppShareCommandPopViewTask task) {
        this.trigger = trigger;
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
