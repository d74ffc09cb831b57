/*
 * A synchronized static call first checks the API level, process bitness and size, then runs a
 * one-time native setup followed by a native heap change of the requested size. Setup loads the
 * optimizer library, initializes ShadowHook in shared mode and calls initNative. Any exception
 * along the way yields false.
 */
package com.bytedance.sysoptimizer.heap;

import X.HookConfig;
import X.HookMode;
import X.LibLoader;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.bytedance.shadowhook.ShadowHook;
import com.bytedance.sysoptimizer.SysOptimizer;

import java.util.concurrent.atomic.AtomicBoolean;

public class HeapExpandV3 {
    /**
     * The flag is set only after initNative succeeds. Once it is set, apply returns true at once
     * without calling applyNative again, even for a different size.
     */
    public static final AtomicBoolean mInitFlag = new AtomicBoolean(false);

    public static synchronized boolean apply(Context context, long size) {
        // Only supported for 64-bit processes on API levels 26 to 28.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 28) {
            return false;
        }
        if (!Process.is64Bit()) {
            return false;
        }
        if (size <= 0) {
            return false;
        }
        if (mInitFlag.get()) {
            return true;
        }
        try {
            if (!SysOptimizer.loadOptimizerLibrary(context)) {
                return false;
            }
            LibLoader defaultLibLoader = ShadowHook.defaultLibLoader;
            int mode = HookMode.SHARED.getValue();
            HookConfig config = new HookConfig();
            config.mode = mode;
            config.debuggable = true;
            config.recordable = false;
            if (ShadowHook.init(config) != 0) {
                return false;
            }
        } catch (Throwable t) {
            return false;
        }
        try {
            if (!initNative()) {
                return false;
            }
            // The flag is set before applyNative runs, so a failed apply still counts as
            // initialized, and later calls return true without retrying.
            mInitFlag.set(true);
            return applyNative(size);
        } catch (Throwable t) {
            return false;
        }
    }

    public static native boolean applyNative(long size);

    public static native boolean initNative();
}
