/*
 * Finds the login platform registered under a name. When one exists, it attaches the platform to
 * an activity and listener before returning it.
 */
package app.model;

import android.app.Activity;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;

public abstract class ThirdPartyLoginResolver {
    public static LoginPlatform resolvePlatform(Activity activity, LoginPlatformListener listener, String str) {
        CheckNpeV2.throwNpe3(str, activity, listener, 0, 0, 0);
        Lazy lazy = AccountPlatformService.lazyInstance;
        // Two fixed names both resolve to the same registered platform. Any other name is looked
        // up only when the service reports having it; otherwise the result is null.
        LoginPlatform platform = !str.equals("toutiao") ? !str.equals("toutiao_v2") ? AccountServiceLocator.getAccountService().hasPlatform(str) ? AccountServiceLocator.getAccountService().getPlatform(str) : null : AccountServiceLocator.getAccountService().getPlatform("toutiao") : AccountServiceLocator.getAccountService().getPlatform("toutiao");
        if (platform != null) {
            // attach receives the name that was passed in, not the name used for the lookup.
            platform.attach(activity, listener, str);
        }
        return platform;
    }
}
