/*
 * Turns payment-flow steps into no-argument callbacks chosen by the $t tag. Tag 0 returns whatever
 * the wrapper's teaParams() gives, tags 1 and 2 route to an authorization screen or a sign-only
 * screen carrying the payment bean, and tags 3 and 4 both just start payment. The routing branches
 * call prepareJump() first, then build a route from a class name, attach the bean as a
 * Serializable extra and navigate from the presenter's context.
 */
package kotlin.jvm.internal;

import shared.OuterPayRouter;
import shared.RouteBuilder;
import shared.OuterPayPresenter;
import shared.OuterPayBean;

import android.text.TextUtils;

import com.android.ttcjpaysdk.bdpay.counter.outer.independent.CJPayOFullScreenWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ARImplS147S0000000_9 extends FunctionReferenceImpl implements Function0 {

    // selects which referenced function invoke() runs
    public final int $t;

    public static final Object invoke$3(ARImplS147S0000000_9 function) {
        ((OuterPayPresenter) function.receiver).startPay();
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ARImplS147S0000000_9 function) {
        OuterPayPresenter outerPayPresenter = (OuterPayPresenter) function.receiver;
        outerPayPresenter.prepareJump();
        OuterPayRouter.getInstance();
        RouteBuilder route = OuterPayRouter.build("com.android.ttcjpaysdk.bdpay.sign.view.SignOnlyActivity");
        // The bean is attached here even when it is null, because unlike invoke$1 this path does
        // not check it.
        route.extras.putSerializable("outer_pay_bean", outerPayPresenter.outerPayBean);
        route.withAnimation(1);
        route.navigate(-1, outerPayPresenter.context);
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ARImplS147S0000000_9 function) {
        return ((CJPayOFullScreenWrapper) function.receiver).teaParams();
    }

    public static final Object invoke$1(ARImplS147S0000000_9 function) {
        OuterPayPresenter outerPayPresenter = (OuterPayPresenter) function.receiver;
        OuterPayBean outerPayBean = outerPayPresenter.outerPayBean;
        // With no payment bean, neither prepareJump nor navigation happens and the call just
        // returns Unit.
        if (outerPayBean != null) {
            outerPayPresenter.prepareJump();
            // the result is not used
            TextUtils.isEmpty(outerPayBean.token);
            OuterPayRouter.getInstance();
            RouteBuilder route = OuterPayRouter.build("com.android.ttcjpaysdk.bdpay.outer.authorize.ui.activity.CJPayOuterAuthorizeActivity");
            route.extras.putSerializable("outer_pay_bean", outerPayBean);
            route.navigate(-1, outerPayPresenter.context);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ARImplS147S0000000_9 function) {
        ((OuterPayPresenter) function.receiver).startPay();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        int i = this.$t;

        if (i == 0) {
            return invoke$0(this);

        } else if (i == 1) {
            return invoke$1(this);

        } else if (i == 2) {
            return invoke$2(this);

        } else if (i == 3) {
            return invoke$3(this);

        } else if (i == 4) {
            return invoke$4(this);
        }

        // Tags outside 0 to 4 return null.
        return null;
    }

    public ARImplS147S0000000_9(Object obj, int i) {
        // Only tag 0 records the wrapper class and a Map-returning signature. Every other tag
        // records OuterPayPresenter with a void method, and the last name covers all values above
        // 3.
        super(0, obj, i == 0 ? CJPayOFullScreenWrapper.class : OuterPayPresenter.class, i == 0 ? "teaParams" : i == 1 ? "gotoOuterAuthorized" : i == 2 ? "gotoSignOnly" : i == 3 ? "gotoSignAndPay" : "gotoIntegratedCounterPay", i == 0 ? "teaParams()Ljava/util/Map;" : (i == 1 ? "gotoOuterAuthorized()V" : i == 2 ? "gotoSignOnly()V" : i == 3 ? "gotoSignAndPay()V" : "gotoIntegratedCounterPay()V"), 0);

        this.$t = i;
    }
}
