/*
 * Packs two one-argument callbacks into one class, picked by the kind set at construction. Kind 0
 * starts a download for the stored type name using the global context. Kind 1 tests whether the
 * argument component's type equals that name. Any other kind returns null.
 */
package kotlin.jvm.internal;

import common.DownloadLauncher;

import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.mannor.api.component.IMannorComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DownloadLambda extends Lambda implements Function1 {
    public final int kind;
    public String typeName;

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0 -> {
                return launchDownload(this, argument);
            }
            case 1 -> {
                return matchesType(this, argument);
            }
            default -> {
                return null;
            }
        }
    }

    public static final Object launchDownload(DownloadLambda lambda, Object argument) {
        String typeName = lambda.typeName;
        DownloadLauncher.start(GlobalInfo.getContext(), typeName);
        // Returns Unit because a Function1 must yield a value even when it is called only for its
        // effect.
        return Unit.INSTANCE;
    }

    public static final Object matchesType(DownloadLambda lambda, Object argument) {
        IMannorComponent component = (IMannorComponent) argument;
        CheckNpeV2.throwNpe1(component, 0);
        // Intrinsics.areEqual is null-safe, so a null type matches only a null name; the boxed
        // Boolean is the result.
        return Intrinsics.areEqual(component.getType(), lambda.typeName);
    }

    /**
     * Sets typeName to a fixed default; the other constructor takes the name from the caller.
     */
    public DownloadLambda(int arg) {
        super(1);
        this.kind = arg;
        this.typeName = "3457";
    }

    public DownloadLambda(String arg, int kind) {
        super(1);
        this.kind = kind;
        this.typeName = arg;
    }
}
