/*
 * Holds the host-supplied implementation of each dependency interface in a public static field,
 * one per interface, which other code reads directly. The singleton INSTANCE exposes setters. Each
 * setter passes its argument to CheckNpeV2.throwNpe1, stores it in the matching static field and
 * returns this, so registration chains, e.g.
 * XBaseRuntime.INSTANCE.setHostGeckoDepend(g).setHostUserDepend(u). A field whose setter is never
 * called stays null, and a later call replaces the earlier value for every reader. Only the
 * runtime provider has a fallback: getRuntimeProvider returns the assigned provider or a lazily
 * built default.
 */
package com.bytedance.sdk.xbridge.cn.runtime.depend;

import X.DefaultRuntimeProvider;
import X.DefaultRuntimeProviderFactory;
import X.HostExtensionDepend;
import X.RuntimeProvider;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ReplaceWith;

public final class XBaseRuntime {
    /**
     * Every dependency field is static and shared by all readers. runtimeProvider,
     * hostCalendarDepend, hostPermissionDependV2 and hostExtensionDepend have no setter below and
     * can only be assigned by writing the field directly.
     */
    public static IHostRouterDepend hostRouterDepend;
    public static IHostStyleUIDepend hostStyleUIDepend;
    /**
     * Read this through getRuntimeProvider rather than directly, because only that method
     * substitutes the default when the field is null.
     */
    public static RuntimeProvider runtimeProvider;
    public static IHostALogDepend hostALogDepend;
    public static IHostCacheDepend hostCacheDepend;
    public static IHostCalendarDepend hostCalendarDepend;
    public static IHostContextDepend hostContextDepend;
    public static IHostExternalStorageDepend hostExternalStorageDepend;
    public static IHostGeckoDepend hostGeckoDepend;
    public static IHostHeadSetDepend hostHeadSetDepend;
    public static IHostLocationPermissionDepend hostLocationPermissionDepend;
    public static IHostLogDepend hostLogDepend;
    /**
     * The V1 and V2 fields for log, media, network and permission are independent. Setting one
     * leaves the other untouched, so code that reads both sees null in whichever was not set.
     */
    public static IHostLogDependV2 hostLogDependV2;
    public static IHostMediaDepend hostMediaDepend;
    public static IHostMediaDependV2 hostMediaDependV2;
    public static IHostMemoryWaringDepend hostMemoryWaringDepend;
    public static IHostNetworkDepend hostNetworkDepend;
    public static IHostNetworkDependV2 hostNetworkDependV2;
    public static IHostOpenDepend hostOpenDepend;
    public static IHostPermissionDepend hostPermissionDepend;
    public static IHostPermissionDependV2 hostPermissionDependV2;
    public static IHostPureNetworkDepend hostPureNetworkDepend;
    public static IHostSystemActionDepend hostSystemActionDepend;
    public static IHostThreadPoolExecutorDepend hostThreadPoolExecutorDepend;
    public static IHostUserDepend hostUserDepend;
    public static HostExtensionDepend hostExtensionDepend;
    /**
     * The setters write static state, so this instance and any other instance act on the same
     * fields.
     */
    public static final XBaseRuntime INSTANCE = new XBaseRuntime();
    /**
     * Kotlin's lazy(initializer) uses synchronized mode by default, so the factory runs at most
     * once, on the first getValue, even when callers are concurrent.
     */
    public static final Lazy defaultRuntimeProvider = LazyKt.lazy(new DefaultRuntimeProviderFactory());

    /**
     * Every setter below follows the same order: pass the argument and 0 to CheckNpeV2.throwNpe1,
     * assign the static field, then return this so the next setter can be chained.
     */
    public final XBaseRuntime setHostALogDepend(IHostALogDepend iHostALogDepend) {
        CheckNpeV2.throwNpe1(iHostALogDepend, 0);
        hostALogDepend = iHostALogDepend;
        return this;
    }

    public final XBaseRuntime setHostCacheDepend(IHostCacheDepend iHostCacheDepend) {
        CheckNpeV2.throwNpe1(iHostCacheDepend, 0);
        hostCacheDepend = iHostCacheDepend;
        return this;
    }

    public final XBaseRuntime setHostContextDepend(IHostContextDepend iHostContextDepend) {
        CheckNpeV2.throwNpe1(iHostContextDepend, 0);
        hostContextDepend = iHostContextDepend;
        return this;
    }

    public final XBaseRuntime setHostExternalStorageDepend(IHostExternalStorageDepend iHostExternalStorageDepend) {
        CheckNpeV2.throwNpe1(iHostExternalStorageDepend, 0);
        hostExternalStorageDepend = iHostExternalStorageDepend;
        return this;
    }

    public final XBaseRuntime setHostGeckoDepend(IHostGeckoDepend iHostGeckoDepend) {
        CheckNpeV2.throwNpe1(iHostGeckoDepend, 0);
        hostGeckoDepend = iHostGeckoDepend;
        return this;
    }

    /**
     * Named setHeadsetDepend rather than following the setHost prefix; it writes
     * hostHeadSetDepend.
     */
    public final XBaseRuntime setHeadsetDepend(IHostHeadSetDepend iHostHeadSetDepend) {
        CheckNpeV2.throwNpe1(iHostHeadSetDepend, 0);
        hostHeadSetDepend = iHostHeadSetDepend;
        return this;
    }

    public final XBaseRuntime setHostLocationPermissionDepend(IHostLocationPermissionDepend iHostLocationPermissionDepend) {
        CheckNpeV2.throwNpe1(iHostLocationPermissionDepend, 0);
        hostLocationPermissionDepend = iHostLocationPermissionDepend;
        return this;
    }

    /**
     * Still usable and writes only hostLogDepend; hostLogDependV2 is left as it was, so the two
     * log fields can hold different objects.
     */
    @kotlin.Deprecated(message = "Please use IHostLogDependV2", replaceWith = @ReplaceWith(expression = "use IHostLogDependV2 instead", imports = {}))
    public final XBaseRuntime setHostLogDepend(IHostLogDepend iHostLogDepend) {
        CheckNpeV2.throwNpe1(iHostLogDepend, 0);
        hostLogDepend = iHostLogDepend;
        return this;
    }

    public final XBaseRuntime setHostLogDependV2(IHostLogDependV2 iHostLogDependV2) {
        CheckNpeV2.throwNpe1(iHostLogDependV2, 0);
        hostLogDependV2 = iHostLogDependV2;
        return this;
    }

    public final XBaseRuntime setHostMediaDepend(IHostMediaDepend iHostMediaDepend) {
        CheckNpeV2.throwNpe1(iHostMediaDepend, 0);
        hostMediaDepend = iHostMediaDepend;
        return this;
    }

    public final XBaseRuntime setHostMediaDependV2(IHostMediaDependV2 iHostMediaDependV2) {
        CheckNpeV2.throwNpe1(iHostMediaDependV2, 0);
        hostMediaDependV2 = iHostMediaDependV2;
        return this;
    }

    public final XBaseRuntime setHostNetworkDepend(IHostNetworkDepend iHostNetworkDepend) {
        CheckNpeV2.throwNpe1(iHostNetworkDepend, 0);
        hostNetworkDepend = iHostNetworkDepend;
        return this;
    }

    /**
     * Stores only hostNetworkDependV2. Although IHostNetworkDependV2 extends IHostNetworkDepend,
     * hostNetworkDepend is not set here, so callers needing both must call both setters.
     */
    public final XBaseRuntime setHostNetworkDependV2(IHostNetworkDependV2 iHostNetworkDependV2) {
        CheckNpeV2.throwNpe1(iHostNetworkDependV2, 0);
        hostNetworkDependV2 = iHostNetworkDependV2;
        return this;
    }

    public final XBaseRuntime setHostOpenDepend(IHostOpenDepend iHostOpenDepend) {
        CheckNpeV2.throwNpe1(iHostOpenDepend, 0);
        hostOpenDepend = iHostOpenDepend;
        return this;
    }

    public final XBaseRuntime setHostPermissionDepend(IHostPermissionDepend iHostPermissionDepend) {
        CheckNpeV2.throwNpe1(iHostPermissionDepend, 0);
        hostPermissionDepend = iHostPermissionDepend;
        return this;
    }

    public final XBaseRuntime setHostPureNetworkDepend(IHostPureNetworkDepend iHostPureNetworkDepend) {
        CheckNpeV2.throwNpe1(iHostPureNetworkDepend, 0);
        hostPureNetworkDepend = iHostPureNetworkDepend;
        return this;
    }

    public final XBaseRuntime setHostRouterDepend(IHostRouterDepend iHostRouterDepend) {
        CheckNpeV2.throwNpe1(iHostRouterDepend, 0);
        hostRouterDepend = iHostRouterDepend;
        return this;
    }

    public final XBaseRuntime setHostStyleUIDepend(IHostStyleUIDepend iHostStyleUIDepend) {
        CheckNpeV2.throwNpe1(iHostStyleUIDepend, 0);
        hostStyleUIDepend = iHostStyleUIDepend;
        return this;
    }

    public final XBaseRuntime setHostSystemActionDepend(IHostSystemActionDepend iHostSystemActionDepend) {
        CheckNpeV2.throwNpe1(iHostSystemActionDepend, 0);
        hostSystemActionDepend = iHostSystemActionDepend;
        return this;
    }

    public final XBaseRuntime setHostThreadPoolExecutorDepend(IHostThreadPoolExecutorDepend iHostThreadPoolExecutorDepend) {
        CheckNpeV2.throwNpe1(iHostThreadPoolExecutorDepend, 0);
        hostThreadPoolExecutorDepend = iHostThreadPoolExecutorDepend;
        return this;
    }

    public final XBaseRuntime setHostUserDepend(IHostUserDepend iHostUserDepend) {
        CheckNpeV2.throwNpe1(iHostUserDepend, 0);
        hostUserDepend = iHostUserDepend;
        return this;
    }

    /**
     * Writes hostMemoryWaringDepend, whose spelling differs from this setter's name.
     */
    public final XBaseRuntime setMemoryWarningDepend(IHostMemoryWaringDepend iHostMemoryWaringDepend) {
        CheckNpeV2.throwNpe1(iHostMemoryWaringDepend, 0);
        hostMemoryWaringDepend = iHostMemoryWaringDepend;
        return this;
    }

    // Falls back to the lazily created default provider when none has been set.
    public static RuntimeProvider getRuntimeProvider() {
        // Copying the field into a local means the null test and the return use the same value,
        // even if another thread reassigns runtimeProvider in between.
        RuntimeProvider provider = runtimeProvider;
        // The cast requires the lazy value produced by DefaultRuntimeProviderFactory to be a
        // DefaultRuntimeProvider; any other type would throw ClassCastException on this line.
        return provider == null ? (DefaultRuntimeProvider) defaultRuntimeProvider.getValue() : provider;
    }
}
