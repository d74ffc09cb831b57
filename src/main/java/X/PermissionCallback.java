package X;

import android.app.Activity;

import com.bytedance.ies.ezpermission.core.PermissionRequestListener;

import java.util.List;

/**
 * A permission request's answer for a screen: onGranted when every asked permission was granted,
 * else onDenied with those that were not. A callback made with no screen (the nearby feed's location
 * one) is told onPermissionGranted once its permission is found granted; it does nothing more.
 */
public class PermissionCallback implements PermissionRequestListener {
    protected final Activity activity;

    public PermissionCallback(Activity activity) {
        this.activity = activity;
    }

    public PermissionCallback() {
        this(null);
    }

    public void onGranted() {
    }

    public void onPermissionGranted() {
        onGranted();
    }

    public void onDenied(List<String> denied) {
    }

    @Override
    public void onResult(List<String> granted, List<String> denied) {
        if (denied == null || denied.isEmpty()) {
            onGranted();
        } else {
            onDenied(denied);
        }
    }
}
