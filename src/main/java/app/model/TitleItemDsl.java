/*
 * Creates an IconTitleItem by handing a fresh IconTitleBuilder to the given function to fill in,
 * then building it.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function1;

public abstract class TitleItemDsl {

    public static IconTitleItem build(Function1 apply) {
        CheckNpeV2.throwNpe1(apply, 0);

        IconTitleBuilder builder = new IconTitleBuilder();
        // The function's return value is ignored; only its changes to the builder matter.
        apply.invoke(builder);
        return builder.build();
    }
}
