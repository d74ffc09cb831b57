package app.model;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.android.annie.business.web.FixedUploadFileFragment;

/**
 * A file-upload fragment's pending permission request: the capture intent to start once granted,
 * the activity to show a refusal on, and the fragment whose request ends on refusal.
 */
public final class FragmentPermissionCallback extends PermissionCallback {
    public final FixedUploadFileFragment fragment;
    public final Activity activity;
    public final Intent intent;

    public FragmentPermissionCallback(FixedUploadFileFragment fragment, Activity activity, Intent intent) {
        this.fragment = fragment;
        this.activity = activity;
        this.intent = intent;
    }
}
