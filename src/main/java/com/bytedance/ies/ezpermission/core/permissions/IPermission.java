/*
 * Contract for a single permission: its name, grant checks against a context or activity, and
 * rationale display.
 */
package com.bytedance.ies.ezpermission.core.permissions;

import android.app.Activity;
import android.content.Context;

public interface IPermission {
    String getName();

    boolean hasPermission(Context context);

    boolean isGranted(Activity activity);

    boolean shouldShowRationale(Activity activity);
}
