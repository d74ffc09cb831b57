package app.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.model.FragmentPermissionCallback;

import com.bytedance.android.annie.business.web.FixedUploadFileFragment;

/**
 * The buttons of a file upload's permission dialog (kind 0). The positive one captures: with the
 * permission held it starts the capture intent at once, else it asks for the permission (request
 * 1024) and leaves the capture intent with the fragment for the answer. The negative one starts
 * the picker intent instead.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final FixedUploadFileFragment fragment;
    public final Intent fallbackIntent;
    public final Activity activity;
    public final String permission;
    public final Intent primaryIntent;
    public final int kind;

    public PermissionDialogListener(FixedUploadFileFragment fragment, Intent fallbackIntent, Activity activity,
                                    String permission, Intent primaryIntent, int kind) {
        this.fragment = fragment;
        this.fallbackIntent = fallbackIntent;
        this.activity = activity;
        this.permission = permission;
        this.primaryIntent = primaryIntent;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind != 0) {
            return;
        }
        if (which != DialogInterface.BUTTON_POSITIVE) {
            fragment.launchChooser(fallbackIntent);
            return;
        }
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            fragment.launchChooser(primaryIntent);
            return;
        }
        fragment.setPermissionCallback(new FragmentPermissionCallback(fragment, activity, primaryIntent));
        fragment.requestPermissions(new String[]{permission}, 1024);
    }
}
