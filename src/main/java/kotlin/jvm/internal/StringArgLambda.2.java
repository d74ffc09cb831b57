/*
 * Packs two one-argument callbacks around one fixed string: case 0 passes it to a music download
 * listener's onSuccess, and case 1 tests whether a pop-view registry entry's id equals it. Any
 * other index returns null.
 */
package kotlin.jvm.internal;

import com.bytedance.ies.popviewmanager.PopViewRegistryWrapper;
import com.ss.android.ugc.aweme.music.service.IMusicDownloadListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StringArgLambda extends Lambda implements Function1 {
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return invokeCase0(this, obj);
            case 1:
                return invokeCase1(this, obj);
            default:
                return null;
        }
    }

    public StringArgLambda(String str, int i) {
        super(1);
        this.caseIndex = i;
        this.stringArg = str;
    }

    public String stringArg;

    public static final Object invokeCase0(StringArgLambda stringArgLambda, Object obj) {
        // The argument is checked before the cast listener is called, with null as the second
        // onSuccess value.
        CheckNpeV2.throwNpe1((IMusicDownloadListener) obj, 0);
        ((IMusicDownloadListener) obj).onSuccess(stringArgLambda.stringArg, null);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(StringArgLambda stringArgLambda, Object obj) {
        // areEqual is null-safe, so a null id matches only a null stringArg; the result is boxed
        // for Function1.
        return Boolean.valueOf(Intrinsics.areEqual(((PopViewRegistryWrapper) obj).id, stringArgLambda.stringArg));
    }
}
