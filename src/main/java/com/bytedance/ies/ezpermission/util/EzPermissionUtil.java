/*
 * Singleton utility that holds a shared list of intents and a runner that executes an action at
 * most once, coordinated through an AtomicInteger state.
 */
package com.bytedance.ies.ezpermission.util;

import android.content.Intent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class EzPermissionUtil {
    public static final EzPermissionUtil INSTANCE = new EzPermissionUtil();
    public static final List<Intent> intents = new ArrayList();

    // Runs the action at most once: 0 = not started, 1 = running, 2 = done.
    public static void runOnce(AtomicInteger atomicInteger, Function0 action) {
        CheckNpeV2.throwNpe2(atomicInteger, action, 0, 0);
        while (atomicInteger.get() < 2) {
            // Only one caller can move the state from 0 to 1. Other callers keep looping while it
            // is 1 and leave once it reaches 2.
            if (atomicInteger.compareAndSet(0, 1)) {
                try {
                    action.invoke();
                } finally {
                    // Runs in finally so the state reaches done even if the action throws; a
                    // failing action is then never retried and waiting callers stop looping.
                    atomicInteger.compareAndSet(1, 2);
                }
                return;
            } else if (atomicInteger.get() > 1) {
                return;
            }
        }
    }
}
