/*
 * Holds the last hash written by its PlayCompletedObserver; the constructor passes both suppliers
 * to CheckNpeV2 and gives the observer a reference back to this checker, so onChanged can update
 * lastHashCode.
 */
package com.ss.android.ugc.aweme.base.module.player;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function0;

public final class BindNewChecker {
    public Integer lastHashCode;
    public final PlayCompletedObserver playCompletedObserver;

    public BindNewChecker(Function0<Integer> hashCodeSupplier, Function0<String> descSupplier) {
        CheckNpeV2.throwNpe2(hashCodeSupplier, descSupplier, 0, 0);
        this.playCompletedObserver = new PlayCompletedObserver(hashCodeSupplier, this, descSupplier);
    }
}
