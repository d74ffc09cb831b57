/*
 * Exposes host app details (ids, name, versions, channel, device id, context, debug and night-mode
 * flags, activities) by forwarding each IHybridHostAppInfo call to the host implementation held in
 * the hostAppInfo lazy, reached through the INSTANCE singleton. When no host implementation is
 * available, object and string getters return null and the boolean checks return false, so callers
 * need not check for the host but must handle null results.
 */
package com.bytedance.android.ec.hybrid.monitor;

import X.EighthValueInitializer;
import X.EleventhValueInitializer;
import X.FifthValueInitializer;
import X.FourteenthValueInitializer;
import X.FourthValueInitializer;
import X.HostAppInfoInitializer;
import X.NinthValueInitializer;
import X.SecondValueInitializer;
import X.SeventhValueInitializer;
import X.SixthValueInitializer;
import X.TenthValueInitializer;
import X.ThirdValueInitializer;
import X.ThirteenthValueInitializer;
import X.TwelfthValueInitializer;

import android.app.Activity;
import android.content.Context;

import com.bytedance.android.ec.hybrid.hostapi.IHybridHostAppInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HybridAppInfoService implements IHybridHostAppInfo {

    /**
     * Each Lazy runs its initializer on the first getValue call and returns the same result
     * afterwards; the default mode of LazyKt.lazy synchronizes that first run, so concurrent first
     * callers share one value.
     */
    public static final Lazy hostAppInfo = LazyKt.lazy(new HostAppInfoInitializer());
    public static final Lazy secondValue = LazyKt.lazy(new SecondValueInitializer());
    public static final Lazy thirdValue = LazyKt.lazy(new ThirdValueInitializer());
    public static final Lazy fourthValue = LazyKt.lazy(new FourthValueInitializer());
    public static final Lazy fifthValue = LazyKt.lazy(new FifthValueInitializer());
    public static final Lazy sixthValue = LazyKt.lazy(new SixthValueInitializer());
    public static final Lazy seventhValue = LazyKt.lazy(new SeventhValueInitializer());
    public static final Lazy eighthValue = LazyKt.lazy(new EighthValueInitializer());
    public static final Lazy ninthValue = LazyKt.lazy(new NinthValueInitializer());
    public static final Lazy tenthValue = LazyKt.lazy(new TenthValueInitializer());
    public static final Lazy eleventhValue = LazyKt.lazy(new EleventhValueInitializer());
    public static final Lazy twelfthValue = LazyKt.lazy(new TwelfthValueInitializer());
    public static final Lazy thirteenthValue = LazyKt.lazy(new ThirteenthValueInitializer());
    public static final Lazy fourteenthValue = LazyKt.lazy(new FourteenthValueInitializer());

    /**
     * Created after the lazy fields during static initialization, but no initializer runs until a
     * value is first requested.
     */
    public static final HybridAppInfoService INSTANCE = new HybridAppInfoService();

    // The host's implementation, to which every call is delegated.
    public static IHybridHostAppInfo getHostAppInfo() {
        // A null lazy value passes the cast and is returned as null, which every method below
        // treats as having no host.
        return (IHybridHostAppInfo) hostAppInfo.getValue();
    }

    /**
     * Fetches the host once per call and forwards to it, returning null without a host; the other
     * string getters follow the same pattern.
     */
    @Override
    public String getAppId() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getAppId();
        }
        return null;
    }

    @Override
    public final String getAppName() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getAppName();
        }
        return null;
    }

    @Override
    public final String getAppVersion() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getAppVersion();
        }
        return null;
    }

    @Override
    public final String getAppVersionName() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getAppVersionName();
        }
        return null;
    }

    /**
     * The Context also comes from the host, so with no host installed callers get null rather than
     * a fallback context.
     */
    @Override
    public final Context getApplicationContext() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getApplicationContext();
        }
        return null;
    }

    @Override
    public final String getChannel() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getChannel();
        }
        return null;
    }

    @Override
    public final String getServerDeviceId() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getServerDeviceId();
        }
        return null;
    }

    @Override
    public final String getUpdateVersionCode() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getUpdateVersionCode();
        }
        return null;
    }

    @Override
    public final boolean isDebug() {
        IHybridHostAppInfo info = getHostAppInfo();
        // Equivalent to info != null && info.isDebug(); isLocalTest and isNightMode use the same
        // rule.
        if (info == null || !info.isDebug()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isLocalTest() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info == null || !info.isLocalTest()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isNightMode() {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info == null || !info.isNightMode()) {
            return false;
        }
        return true;
    }

    /**
     * The level i goes to the host unchanged, and the host implementation defines its meaning.
     */
    @Override
    public final Activity getActivityByLevel(int i) {
        IHybridHostAppInfo info = getHostAppInfo();
        if (info != null) {
            return info.getActivityByLevel(i);
        }
        return null;
    }
}
