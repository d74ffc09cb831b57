/*
 * Adapts a lambda to ReeditCallback for one Aweme. Callers register a handler with
 * onStartReedit(Function1), and the interface method onStartReedit(IReeditData) later forwards its
 * data to that handler. The handler must be registered before the callback fires, and registering
 * again replaces the previous one.
 */
package com.ss.android.ugc.aweme.services.composer.publish;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReeditCallbackDsl implements ReeditCallback {
    public final Aweme aweme;
    /**
     * Null until onStartReedit(Function1) runs, and it holds only the last handler set.
     */
    public Function1<? super ReeditCallback.IReeditData, Unit> startReeditFunction;

    @Override
    public final Aweme getAweme() {
        return this.aweme;
    }

    public final void onStartReedit(Function1<? super ReeditCallback.IReeditData, Unit> function) {
        CheckNpeV2.throwNpe1(function, 0);
        this.startReeditFunction = function;
    }

    public ReeditCallbackDsl(Aweme aweme) {
        CheckNpeV2.throwNpe1(aweme, 0);
        this.aweme = aweme;
    }

    @Override
    public final void onStartReedit(ReeditCallback.IReeditData reeditData) {
        CheckNpeV2.throwNpe1(reeditData, 0);
        Function1<? super ReeditCallback.IReeditData, Unit> function = this.startReeditFunction;
        // With no handler registered, the reedit data is dropped silently.
        if (function != null) {
            function.invoke(reeditData);
        }
    }
}
