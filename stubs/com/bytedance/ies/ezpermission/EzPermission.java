package com.bytedance.ies.ezpermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.bytedance.bpea.basics.Cert;
import com.bytedance.ies.ezpermission.core.EzPermissionRequestBuilder;

/** Stand-in for the permission SDK's entry: permission checks, and request builders for an activity. */
public final class EzPermission {
    private EzPermission() {
    }

    public static EzPermissionRequestBuilder with(Activity activity, Cert cert) {
        return new EzPermissionRequestBuilder(activity, cert);
    }

    public static boolean isGranted(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAllGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }
}
