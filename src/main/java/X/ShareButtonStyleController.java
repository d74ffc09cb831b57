/*
 * Builds the share-token dialog's one action button, labelled with the open text, whose click runs
 * the given listener and then dismisses the dialog; the token and trigger are kept as fields for
 * callers and are not read here.
 */
package X;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.bytedance.dux.dialog.alert.ButtonStyleController;
import com.bytedance.dux.dialog.alert.DuxAlertDialog;
import com.ss.android.ugc.aweme.R;

/** The share-token dialog's button: it opens the mini app (the click listener) and closes the dialog. */
public final class ShareButtonStyleController implements ButtonStyleController {
    public final MiniAppShareToken shareToken;
    public final DuxAlertDialog dialog;
    public final ShareCommandTrigger trigger;
    public final View.OnClickListener clickListener;

    public ShareButtonStyleController(MiniAppShareToken shareToken, DuxAlertDialog dialog, ShareCommandTrigger trigger,
                                      View.OnClickListener clickListener) {
        this.shareToken = shareToken;
        this.dialog = dialog;
        this.trigger = trigger;
        this.clickListener = clickListener;
    }

    @Override
    public View createButtonView(Context context) {
        Button open = new Button(context);
        open.setText(R.string.mini_app_share_token_open);
        // The listener runs before the dismiss, so it acts while the dialog is still open; the
        // dialog then closes unless the listener throws.
        open.setOnClickListener(v -> {
            clickListener.onClick(v);
            dialog.dismiss();
        });
        return open;
    }
}
