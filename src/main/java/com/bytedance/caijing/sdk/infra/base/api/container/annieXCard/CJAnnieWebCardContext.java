/*
 * Wraps the Android Context that a web card uses; the Context is set once in the constructor.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.annieXCard;

import android.content.Context;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CJAnnieWebCardContext {
    public final Context context;

    public final Context getContext() {
        return this.context;
    }

    public CJAnnieWebCardContext(Context context) {
        // The Context goes through CheckNpeV2.throwNpe1 before it is stored in the final field.
        CheckNpeV2.throwNpe1(context, 0);
        this.context = context;
    }
}
