package com.bytedance.android.ec.hybrid.utils;

import com.bytedance.services.apm.api.EnsureManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ECHybridSafetyExtensionsKt {
    /**
     * Catches every Throwable, Errors included, and reports it. The caller always returns normally
     * and never sees the failure.
     */
    public static final void runSafely(Function0<Unit> function0) {
        CheckNpeV2.throwNpe1(function0, 0);
        try {
            function0.invoke();
        } catch (Throwable th) {
            EnsureManager.ensureNotReachHere(th);
        }
    }

    /**
     * Returns t only when the block throws. A null result from the block is passed through as is.
     */
    public static final <T> T runOrDefault(T t, Function0<? extends T> function0) {
        CheckNpeV2.throwNpe1(function0, 0);
        try {
            return function0.invoke();
        } catch (Throwable th) {
            EnsureManager.ensureNotReachHere(th);
            return t;
        }
    }
}
