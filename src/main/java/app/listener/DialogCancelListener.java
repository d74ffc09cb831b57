package app.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.bytedance.android.annie.business.web.FixedUploadFileFragment;

/**
 * A cancelled dialog of a file upload (kind 0, the permission dialog): the request ends with
 * nothing chosen.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final FixedUploadFileFragment fragment;
    public final int kind;

    public DialogCancelListener(Activity activity, FixedUploadFileFragment fragment, int kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (kind == 0) {
            fragment.deliverUris(null);
        }
    }
}
