/*
 * Wraps a bound AccountPrivacyView as a one-argument Kotlin function whose metadata names
 * remindAcceptPrivacyForThirdParty. The constructor stores the view as the receiver and keeps an
 * index. invoke switches on that index to a static case method, which casts the argument to
 * Function0, hands it to the view and returns Unit. Cases 0 to 5 all run the same steps, so the
 * index only changes which method is entered.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.account.business.ui.AccountPrivacyView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ARImplS132S0000000_8 extends FunctionReferenceImpl implements Function1 {
    // Selects which merged function reference this instance stands for.
    public final int dispatchIndex;

    /**
     * The arguments to super are arity 1, the bound view, the owning class, the method name and
     * its JVM signature, which takes a Function0 and returns void. These values describe the
     * reference, while invoke relies only on dispatchIndex.
     */
    public ARImplS132S0000000_8(AccountPrivacyView view, int i) {
        super(1, view, AccountPrivacyView.class, "remindAcceptPrivacyForThirdParty",
                "remindAcceptPrivacyForThirdParty(Lkotlin/jvm/functions/Function0;)V", 0);
        this.dispatchIndex = i;
    }

    public static final Object invokeCase0(ARImplS132S0000000_8 self, Object arg) {
        AccountPrivacyView target = (AccountPrivacyView) self.receiver;
        // The cast comes first, so an argument that is not a Function0 fails with
        // ClassCastException before CheckNpeV2 or the view is reached.
        Function0 callback = (Function0) arg;
        CheckNpeV2.throwNpe1(callback, 0);
        target.remindAcceptPrivacyForThirdParty(callback);
        // The view method returns void, so the Function1 contract is met by returning the Unit
        // singleton.
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ARImplS132S0000000_8 self, Object arg) {
        AccountPrivacyView target = (AccountPrivacyView) self.receiver;
        Function0 callback = (Function0) arg;
        CheckNpeV2.throwNpe1(callback, 0);
        target.remindAcceptPrivacyForThirdParty(callback);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(ARImplS132S0000000_8 self, Object arg) {
        AccountPrivacyView target = (AccountPrivacyView) self.receiver;
        Function0 callback = (Function0) arg;
        CheckNpeV2.throwNpe1(callback, 0);
        target.remindAcceptPrivacyForThirdParty(callback);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase3(ARImplS132S0000000_8 self, Object arg) {
        AccountPrivacyView target = (AccountPrivacyView) self.receiver;
        Function0 callback = (Function0) arg;
        CheckNpeV2.throwNpe1(callback, 0);
        target.remindAcceptPrivacyForThirdParty(callback);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase4(ARImplS132S0000000_8 self, Object arg) {
        AccountPrivacyView target = (AccountPrivacyView) self.receiver;
        Function0 callback = (Function0) arg;
        CheckNpeV2.throwNpe1(callback, 0);
        target.remindAcceptPrivacyForThirdParty(callback);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase5(ARImplS132S0000000_8 self, Object arg) {
        AccountPrivacyView target = (AccountPrivacyView) self.receiver;
        Function0 callback = (Function0) arg;
        CheckNpeV2.throwNpe1(callback, 0);
        target.remindAcceptPrivacyForThirdParty(callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.dispatchIndex) {
            case 0:
                return invokeCase0(this, arg);
            case 1:
                return invokeCase1(this, arg);
            case 2:
                return invokeCase2(this, arg);
            case 3:
                return invokeCase3(this, arg);
            case 4:
                return invokeCase4(this, arg);
            case 5:
                return invokeCase5(this, arg);
            // An index outside 0 to 5 makes invoke return null without touching the receiver or
            // the argument.
            default:
                return null;
        }
    }
}
