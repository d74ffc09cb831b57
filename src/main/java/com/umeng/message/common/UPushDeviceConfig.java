/*
 * Reads device facts for the push SDK: model and brand from android.os.Build, cached in public
 * static fields; system properties read by reflection; and whether the app may post notifications.
 * The notification check returns the string "true", "false" or "unknown" rather than a boolean, so
 * a failed check stays distinguishable from a denied permission.
 */
package com.umeng.message.common;

import X.ViewUtils2;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UPushDeviceConfig {

    // 1.设备型号, Build.MODEL
    // 2.设备厂商，Build.BRAND
    // 3.是否启用通知

    public static String model;
    public static String brand;

    public static String getModel() {
        // The field is filled lazily; because it is public, a non-empty value set elsewhere is
        // returned instead of Build.MODEL.
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }

    public  static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
            // When Build.BRAND is empty the manufacturer is used; if both are empty, brand stays
            // empty and the lookup repeats on the next call.
            if (TextUtils.isEmpty(brand)) {
                brand = Build.MANUFACTURER;
            }
        }
        return brand;
    }

    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by name and its
            // get(String) method is called through reflection; any Throwable, including a missing
            // class or method, yields an empty result.
            Class c = ViewUtils2.forName("android.os.SystemProperties");
            Method method = c.getMethod("get", new Class[]{String.class});
            return (String) ViewUtils2.invoke(null, method, new Object[]{key});
        } catch (Throwable e) {
            //ignore
        }
        return "";
    }

    public static boolean isPropEquals(String key, String value) {
        String result = getSystemProperty(key);
        // The comparison ignores case, so "TRUE" matches "true"; a null result never matches.
        return result != null && result.equalsIgnoreCase(value);
    }

    public static String isNotificationEnabled(Context context) {
        int sdk = Build.VERSION.SDK_INT;

        // From API 24 NotificationManager.areNotificationsEnabled answers directly; any failure
        // there returns "unknown".
        if (sdk >= 24) {
            try {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                return String.valueOf(manager.areNotificationsEnabled());

            } catch (Throwable t) {
                return "unknown";
            }
        } else {
            // Below API 24 the notification app-op is read through reflection: the hidden
            // OP_POST_NOTIFICATION field gives the op code, and checkOpNoThrow with that code, the
            // app's uid and package name returns a mode that counts as enabled only when it equals
            // MODE_ALLOWED.
            try {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class<?> appOpsCls = ViewUtils2.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsCls.getMethod("checkOpNoThrow",
                        new Class[]{int.class, int.class, String.class});
                Field opPostNotificationValue = appOpsCls.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (Integer) opPostNotificationValue.get(mAppOps);
                int checkRet = (Integer) ViewUtils2.invoke(mAppOps, checkOpNoThrowMethod,
                        new Object[]{Integer.valueOf(value), Integer.valueOf(uid), pkg});
                return String.valueOf(checkRet == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                // After logging, control falls through to the final "unknown" return.
                UPLog.e("DC", "check notification right error:", e.getMessage());
            }
        }
        return "unknown";
    }
}
