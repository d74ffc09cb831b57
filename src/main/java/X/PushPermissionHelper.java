package X;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.utils.NotificationUtils;

/**
 * When the push-permission prompt is of no use: notifications are on already.
 */
public final class PushPermissionHelper {
    private PushPermissionHelper() {
    }

    public static boolean shouldSkip() {
        return NotificationUtils.isNotificationEnabled(AppContextManager.getApplicationContext());
    }
}
