package com.ss.android.ugc.aweme.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bytedance.keva.Keva;

/**
 * The prompt that asks the user to turn push notifications on, and the system page that does it.
 * The prompt's last showing is kept, so that its callers can space it out.
 */
public final class NotificationsHelper {
    public static final String REPO = "push_permission_dialog";
    public static final String KEY_LAST_SHOW_TIME = "last_show_time";
    public static final String KEY_LAST_SCENE = "last_scene";

    private NotificationsHelper() {
    }

    /**
     * Shows the prompt on the activity for the scene (1: after a publish) and returns it; null when
     * notifications are on already or the activity is finishing. The listener hears its dismissal.
     */
    public static AlertDialog showPushPermissionDialog(Activity activity, int scene, DialogInterface.OnDismissListener onDismiss) {
        if (activity == null || activity.isFinishing() || NotificationUtils.isNotificationEnabled(activity)) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Turn on notifications to hear when people like and comment on your post")
                .setPositiveButton(android.R.string.ok, (d, which) -> openNotificationSettings(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        if (onDismiss != null) {
            dialog.setOnDismissListener(onDismiss);
        }
        Keva repo = Keva.getRepo(REPO);
        repo.storeLong(KEY_LAST_SHOW_TIME, System.currentTimeMillis());
        repo.storeInt(KEY_LAST_SCENE, scene);
        dialog.show();
        return dialog;
    }

    /** Opens the app's notification settings; nothing happens where no settings screen takes it. */
    public static void openNotificationSettings(Context context) {
        try {
            NotificationUtils.openNotificationSetting(context);
        } catch (IllegalStateException ignored) {
            // no settings screen on this device
        }
    }

    /** When the prompt was last shown, 0 when never. */
    public static long getLastShowTime() {
        return Keva.getRepo(REPO).getLong(KEY_LAST_SHOW_TIME, 0L);
    }
}
