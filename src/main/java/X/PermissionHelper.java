package X;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may read the phone state (SIM serial): 0 granted, -1 denied. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int check(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                ? 0 : -1;
    }
}
