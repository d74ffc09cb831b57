/*
 * Switches an Activity between translucent and opaque. On API 30 and above it uses the public
 * setTranslucent. Below that, it looks up Activity's hidden convertToTranslucent or
 * convertFromTranslucent by reflection and makes them accessible. The translucent path builds a
 * dynamic proxy for Activity's nested TranslucentConversionListener type, which wraps the caller's
 * listener in a WeakReference, and it reports any Throwable to onPageTranslucentError. Activities
 * made translucent also get a transparent window background.
 */
package com.ss.android.ugc.aweme.base.activity;

import X.TranslucentListenerProxy;
import X.ViewUtils2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class TranslucentUtils {

    /**
     * With no listener, a failed conversion is dropped silently.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        convertActivityToTranslucent(activity, null);
    }

    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            // Any Throwable from the lookup or the call is swallowed, which leaves the activity
            // unchanged.
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            ViewUtils2.invoke(activity, method, new Object[0]);
        } catch (Throwable e) {
        }
    }

    /**
     * A null activity returns at once; isTranslucent is unboxed below, so it must not be null.
     */
    public static void setActivityTranslucent(AppCompatActivity activity, Boolean isTranslucent){
        if (activity == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(isTranslucent);
        } else {
            if (isTranslucent) {
                TranslucentUtils.convertActivityToTranslucent(activity);
            } else {
                TranslucentUtils.convertActivityFromTranslucent(activity);
            }
        }

        if (isTranslucent) {
            // ColorDrawable(0) is a fully transparent colour, so whatever lies behind the window
            // shows through.
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }


    public static void convertActivityToTranslucent(Activity activity, PageTranslucentListener listener) {
        // On API 35 and above, null is passed as the ActivityOptions argument instead of the
        // activity's own options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                Class<?> cl = null;
                // The loop keeps the last nested class whose simple name matches; if none matches,
                // cl stays null.
                for (Class<?> c : Activity.class.getDeclaredClasses()) {
                    if (c.getSimpleName().contains("TranslucentConversionListener")) {
                        cl = c;
                    }
                }
                Object proxy = ViewUtils2.newProxyInstance(Activity.class.getClassLoader(), new Class[]{cl},
                        new TranslucentListenerProxy(new WeakReference<>(listener)));
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent", cl, ActivityOptions.class);
                method.setAccessible(true);
                ViewUtils2.invoke(activity, method, new Object[]{proxy, null});
            } catch (Throwable e) {
                if (listener != null) {
                    listener.onPageTranslucentError();
                }
            }
        } else {
            try {
                // Below API 35, the activity's current options are read and passed through to
                // convertToTranslucent.
                Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
                getActivityOptions.setAccessible(true);
                Object activityOptions = ViewUtils2.invoke(activity, getActivityOptions, new Object[0]);
                Class<?> cl = null;
                for (Class<?> c : Activity.class.getDeclaredClasses()) {
                    if (c.getSimpleName().contains("TranslucentConversionListener")) {
                        cl = c;
                    }
                }
                Object proxy = ViewUtils2.newProxyInstance(Activity.class.getClassLoader(), new Class[]{cl},
                        new TranslucentListenerProxy(new WeakReference<>(listener)));

                Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", cl, ActivityOptions.class);
                convertToTranslucent.setAccessible(true);
                ViewUtils2.invoke(activity, convertToTranslucent, new Object[]{proxy, activityOptions});
            } catch (Throwable e) {
                if (listener != null) {
                    listener.onPageTranslucentError();
                }
            }
        }
    }

    /**
     * This class calls onPageTranslucentError itself when reflection throws, while the platform's
     * conversion callbacks go to the proxy handler.
     */
    public interface PageTranslucentListener {
        void onPageTranslucent();

        void onPageTranslucentError();
    }
}
