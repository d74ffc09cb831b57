/*
 * Lets a dialog view model be passed around as a no-argument callback: tag 0 sets its
 * dialogVisible value to true, tag 1 sets it to false, and each returns Unit.
 */
package kotlin.jvm.internal;

import com.bytedance.locallife.groupon.bizmodule.halfscreen.NearbyHalfDialogVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ARImplS145S0000000_7 extends FunctionReferenceImpl implements Function0 {

    // selects which referenced function invoke() runs
    public final int $t;

    public static final Object invoke$1(ARImplS145S0000000_7 function) {
        ((NearbyHalfDialogVM) function.receiver).dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ARImplS145S0000000_7 function) {
        ((NearbyHalfDialogVM) function.receiver).dialogVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        int i = this.$t;

        if (i == 0) {
            return invoke$0(this);

        } else if (i == 1) {
            return invoke$1(this);
        }

        // Any other tag changes nothing and yields null instead of Unit.
        return null;
    }

    public ARImplS145S0000000_7(NearbyHalfDialogVM nearbyHalfDialogVM, int i) {
        // Any nonzero tag is described as hideDialog, although invoke() runs the hide branch only
        // for 1.
        super(0, nearbyHalfDialogVM, NearbyHalfDialogVM.class, i != 0 ? "hideDialog" : "showDialog", i != 0 ? "hideDialog()V" : "showDialog()V", 0);
        this.$t = i;
    }
}
