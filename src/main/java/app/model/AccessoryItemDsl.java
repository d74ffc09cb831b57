/*
 * Creates an AccessoryItem by letting the given function fill in a new AccessoryItemBuilder and
 * then building it; each call gets its own builder.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function1;

public abstract class AccessoryItemDsl {

    public static AccessoryItem build(Function1<? super AccessoryItemBuilder, kotlin.Unit> apply) {
        CheckNpeV2.throwNpe1(apply, 0);

        AccessoryItemBuilder builder = new AccessoryItemBuilder();
        apply.invoke(builder);
        return builder.build();
    }

}
