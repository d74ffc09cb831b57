/*
 * Asks the user for runtime permissions from a payment page's activity and tells the callback
 * whether all were granted. Permissions already held answer at once; otherwise the activity's
 * result registry asks (an activity without one answers denied). A non-blank description is shown
 * to the user before the ask unless silent.
 */
package common;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequester2 {
    public static final PermissionRequester2 INSTANCE = new PermissionRequester2();

    /** The answer of one request. */
    public interface Callback {
        void onGranted();

        void onDenied();
    }

    private final AtomicInteger keys = new AtomicInteger();

    private PermissionRequester2() {
    }

    public void request(Activity activity, int requestCode, String[] permissions, String[] descriptions,
            final Callback callback, boolean silent) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            callback.onDenied();
            return;
        }
        if (!silent && descriptions != null) {
            for (String description : descriptions) {
                if (description != null && !description.trim().isEmpty()) {
                    Toast.makeText(activity, description, Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "cj_permission_" + requestCode + "_" + keys.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }
}
