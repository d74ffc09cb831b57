/*
 * Adapts several bound methods to one one-argument Kotlin function type and picks the target by an
 * index fixed at construction. Three constructors record the reference's metadata. Two are for
 * AddiCallbackReceiver and DyOuterPayCoreComponent receivers, and the third takes any Object and
 * looks up the owner, name and signature from the index through three parallel switches. invoke
 * then routes the index to a static case method, which casts the stored receiver and the argument,
 * calls the target and returns its result or Unit.
 */
package kotlin.jvm.internal;

import common.AddiActionType;
import common.AddiCallbackListener;
import common.AddiCallbackReceiver;

import com.android.ttcjpaysdk.base.ui.data.AssetInfoBean;
import com.android.ttcjpaysdk.bdpay.counter.outer.independent.CJPayOFullScreenWrapper;
import com.android.ttcjpaysdk.thirdparty.verify.view.wrapper.DynamicPwdWrapper;
import com.bytedance.caijing.sdk.biz.outerpay.DyOuterPayCoreComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ARImplS133S0000000_9 extends FunctionReferenceImpl implements Function1 {
    // Selects which merged function reference this instance stands for.
    public final int dispatchIndex;

    /**
     * Java picks this overload at compile time for a receiver statically typed
     * AddiCallbackReceiver, so its metadata is fixed whatever index is passed; the index still
     * decides what invoke runs.
     */
    public ARImplS133S0000000_9(AddiCallbackReceiver callbackReceiver, int i) {
        super(1, callbackReceiver, AddiCallbackReceiver.class, "onAddiCallback", "onAddiCallback(Ljava/lang/String;)V", 0);
        this.dispatchIndex = i;
    }

    public ARImplS133S0000000_9(DyOuterPayCoreComponent component, int i) {
        super(1, component, DyOuterPayCoreComponent.class, "checkLoginStatus", "checkLoginStatus(Z)V", 0);
        this.dispatchIndex = i;
    }

    /**
     * For example, index 3 records DynamicPwdWrapper, isCombineExpanded and a signature returning
     * Z, and invoke later reaches invokeCase3. Every index other than 0 and 3 falls to the
     * AddiCallbackListener entries.
     */
    public ARImplS133S0000000_9(Object obj, int i) {
        super(1, obj, invokeTargetClass(i), invokeTargetFunc(i), invokeTargetSig(i), 0);
        this.dispatchIndex = i;
    }

    /**
     * The three lookups must stay in step because each maps the same indexes, so adding a case
     * means adding it to all three switches.
     */
    private static Class<?> invokeTargetClass(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return CJPayOFullScreenWrapper.class;
            case 3:
                return DynamicPwdWrapper.class;
            default:
                return AddiCallbackListener.class;
        }
    }

    private static String invokeTargetFunc(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return "onAddiCallback";
            case 3:
                return "isCombineExpanded";
            default:
                return "onAddiCallback";
        }
    }

    private static String invokeTargetSig(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return "onAddiCallback(Lcom/android/ttcjpaysdk/bdpay/counter/outer/independent/AddiActionType;)V";
            case 3:
                return "isCombineExpanded(Lcom/android/ttcjpaysdk/base/ui/data/AssetInfoBean$AssetToCombineAssetInfoBean;)Z";
            default:
                return "onAddiCallback(Ljava/lang/String;)V";
        }
    }

    public static final Object invokeCase0(ARImplS133S0000000_9 self, Object arg) {
        AddiActionType actionType = (AddiActionType) arg;
        CheckNpeV2.throwNpe1(actionType, 0);
        CJPayOFullScreenWrapper wrapper = (CJPayOFullScreenWrapper) self.receiver;
        // Only CONFIRM is handled; any other action type ends in NoWhenBranchMatchedException
        // instead of a return.
        switch (actionType) {
            case CONFIRM:
                wrapper.onConfirm();
                return Unit.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Object invokeCase1(ARImplS133S0000000_9 self, Object arg) {
        String value = (String) arg;
        CheckNpeV2.throwNpe1(value, 0);
        ((AddiCallbackReceiver) self.receiver).onAddiCallback(value);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(ARImplS133S0000000_9 self, Object arg) {
        String value = (String) arg;
        CheckNpeV2.throwNpe1(value, 0);
        ((AddiCallbackReceiver) self.receiver).onAddiCallback(value);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase3(ARImplS133S0000000_9 self, Object arg) {
        // No null check runs here: the argument is cast and passed straight through, and the
        // boolean result is boxed so it can be returned as Object.
        return Boolean.valueOf(((DynamicPwdWrapper) self.receiver).isCombineExpanded((AssetInfoBean.AssetToCombineAssetInfoBean) arg));
    }

    public static final Object invokeCase4(ARImplS133S0000000_9 self, Object arg) {
        AddiCallbackListener target = (AddiCallbackListener) self.receiver;
        String value = (String) arg;
        CheckNpeV2.throwNpe1(value, 0);
        target.onAddiCallback(value);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase5(ARImplS133S0000000_9 self, Object arg) {
        AddiCallbackListener target = (AddiCallbackListener) self.receiver;
        String value = (String) arg;
        CheckNpeV2.throwNpe1(value, 0);
        target.onAddiCallback(value);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase6(ARImplS133S0000000_9 self, Object arg) {
        // Unboxing a null argument throws NullPointerException, and an argument that is not a
        // Boolean throws ClassCastException.
        boolean value = ((Boolean) arg).booleanValue();
        ((DyOuterPayCoreComponent) self.receiver).checkLoginStatus(value);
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
            case 6:
                return invokeCase6(this, arg);
            // An index above 6 or below 0 returns null.
            default:
                return null;
        }
    }
}
