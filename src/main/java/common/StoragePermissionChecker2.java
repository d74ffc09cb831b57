/*
 * Whether the page's activity may write a picture to the shared album: from Android 10 an app
 * writes its own pictures there without a permission; before that it needs WRITE_EXTERNAL_STORAGE.
 */
package common;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public final class StoragePermissionChecker2 {
    private StoragePermissionChecker2() {
    }

    public static boolean checkPermission(Activity activity) {
        if (activity == null) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }
}
