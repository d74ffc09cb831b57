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
    public static final void runSafely(Function0<Unit> block) {
        CheckNpeV2.throwNpe1(block, 0);
        try {
            block.invoke();
        } catch (Throwable throwable) {
            EnsureManager.ensureNotReachHere(throwable);
        }
    }

    /**
     * Returns defaultValue only when the block throws. A null result from the block is passed through as is.
     */
    public static final <T> T runOrDefault(T defaultValue, Function0<? extends T> block) {
        CheckNpeV2.throwNpe1(block, 0);
        try {
            return block.invoke();
        } catch (Throwable throwable) {
            EnsureManager.ensureNotReachHere(throwable);
            return defaultValue;
        }
    }
}
