/*
 * Holds an optional callback for a share risk warning click; onClick runs it and does nothing
 * while none is set.
 */
package com.ss.android.ugc.aweme.feed.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareAwemeRiskWarnClickListener {
    public Function0<Unit> callback;

    /**
     * Reads the field into a local once, so the null check and the call use the same callback.
     */
    public final void onClick() {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }
}
