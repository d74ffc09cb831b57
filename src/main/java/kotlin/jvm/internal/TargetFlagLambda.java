/*
 * A zero-argument function pairing an untyped target with a boolean flag. `kind` decides what type
 * the target is cast to and what the flag controls. The kinds cover showing or dismissing a
 * dialog, refreshing pay types, notifying callbacks, moving view-model state flows, passing a
 * focus change to registered listeners, reading an experiment value, and building log text. A
 * non-null target of the wrong type for its kind fails with `ClassCastException` at the cast.
 * Kinds outside 0 to 12 return null.
 */
package kotlin.jvm.internal;

import X.ActivityHelper;
import X.ContentKind;
import X.EntryContentType;
import X.EntryState;
import X.ExperimentParams;
import X.IdleState;
import X.LoadedState;
import X.PendingState;
import X.PrivacyDialogRegistry;
import X.PrivacyLinkListener;
import X.SuccessCallback;
import X.VerifyDialogHelper;
import X.PageInfo3;

import android.app.Activity;

import com.android.ttcjpaysdk.base.service.INormalBindCardCallback;
import com.android.ttcjpaysdk.bdpay.bindcard.normal.CJPayNormalBindCardProvider;
import com.android.ttcjpaysdk.bdpay.bindcard.normal.presenter.CardBinPresenter;
import com.android.ttcjpaysdk.bdpay.paymentmethod.ui.PaymentMethodActivity;
import com.android.ttcjpaysdk.thirdparty.balance.view.CJPayBalanceMainViewWrapper;
import com.android.ttcjpaysdk.thirdparty.verify.view.VerifyOneStepPayFragment;
import com.android.ttcjpaysdk.thirdparty.verify.view.wrapper.BaseOneStepPayWrapper;
import com.bytedance.caijing.sdk.infra.base.api.abtest.ABTestService;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.ttcjpaysdk.code.fkm.industry.FkmIndustryPlacementViewModel;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.compliance.business.privacydialog.dialog.PrivacyPolicyDialogNew;
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.PlaySessionV3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public class TargetFlagLambda extends Lambda implements Function0 {
    public final int kind;
    public Object target;
    public boolean flag;

    public TargetFlagLambda(Object target, boolean flag, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return invokeCase0(this);
            case 1:
                return invokeCase1(this);
            case 2:
                return invokeCase2(this);
            case 3:
                return invokeCase3(this);
            case 4:
                return invokeCase4(this);
            case 5:
                return invokeCase5(this);
            case 6:
                return invokeCase6(this);
            case 7:
                return invokeCase7(this);
            case 8:
                return invokeCase8(this);
            case 9:
                return invokeCase9(this);
            case 10:
                return invokeCase10(this);
            case 11:
                return invokeCase11(this);
            case 12:
                return invokeCase12(this);
            default:
                return null;
        }
    }

    public static final Object invokeCase0(TargetFlagLambda self) {
        // When the flag is true, the dialog is shown with the presenter's context, an empty string
        // and null; when false, it is dismissed.
        if (self.flag) {
            VerifyDialogHelper.show(((CardBinPresenter) self.target).getContext(), "", null);
        } else {
            VerifyDialogHelper.dismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * The flag is forwarded as the first argument. Kind 1 passes "deduct", while kinds 2 and 3
     * both pass "pay".
     */
    public static final Object invokeCase1(TargetFlagLambda self) {
        ((PaymentMethodActivity) self.target).refreshPayType(self.flag, "deduct");
        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(TargetFlagLambda self) {
        ((PaymentMethodActivity) self.target).refreshPayType(self.flag, "pay");
        return Unit.INSTANCE;
    }

    public static final Object invokeCase3(TargetFlagLambda self) {
        ((PaymentMethodActivity) self.target).refreshPayType(self.flag, "pay");
        return Unit.INSTANCE;
    }

    public static final Object invokeCase4(TargetFlagLambda self) {
        // The flag picks the `onSuccess` overload: true passes an empty `JSONObject`, and false
        // calls the no-argument form.
        if (self.flag) {
            ((SuccessCallback) self.target).onSuccess(new JSONObject());
        } else {
            ((SuccessCallback) self.target).onSuccess();
        }
        return Unit.INSTANCE;
    }

    /**
     * The first argument is always false; only the second argument follows the flag.
     */
    public static final Object invokeCase5(TargetFlagLambda self) {
        ((CJPayBalanceMainViewWrapper) self.target).updateViewState(false, self.flag);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase6(TargetFlagLambda self) {
        BaseOneStepPayWrapper wrapper = ((VerifyOneStepPayFragment) self.target).oneStepPayWrapper;
        // If the fragment has no wrapper, the call does nothing and still returns `Unit`.
        if (wrapper != null) {
            wrapper.updateState(self.flag);
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeCase7(TargetFlagLambda self) {
        // A true flag yields "save | success : true | " followed by the session's string form.
        return StringBuilderCache.release(StringBuilderCache.get().append("save | success : ").append(self.flag).append(" | ").append((PlaySessionV3) self.target));
    }

    public static final Object invokeCase8(TargetFlagLambda self) {
        // The activity is closed first. The static callback is then told "1" for true or "0" for
        // false, and if no callback is set, only the close happens.
        ActivityHelper.closeActivity((Activity) self.target);
        INormalBindCardCallback callback = CJPayNormalBindCardProvider.bindCardCallback;
        if (callback != null) {
            callback.onEntranceResult(self.flag ? "1" : "0");
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeCase9(TargetFlagLambda self) {
        FkmIndustryPlacementViewModel viewModel = (FkmIndustryPlacementViewModel) self.target;
        boolean flag = self.flag;
        // Both passes below are guarded by the flag, so a false flag leaves every state flow
        // untouched.
        if (flag) {
            ArrayList codeTypes = new ArrayList();
            // Collects every `EntryContentType` whose kind is `ContentKind.CODE`, in the order
            // `values()` returns them.
            for (EntryContentType type : EntryContentType.values()) {
                if (type.getKind() == ContentKind.CODE) {
                    codeTypes.add(type);
                }
            }
            Iterator todo = codeTypes.iterator();
            while (todo.hasNext()) {
                EntryContentType type = (EntryContentType) todo.next();
                EntryState state = null;
                // A type with no flow in `contentStates` leaves `state` null. That is never a
                // `PendingState`, so the type is skipped.
                MutableStateFlow flow = (MutableStateFlow) viewModel.contentStates.get(type);
                if (flow != null) {
                    state = (EntryState) flow.getValue();
                }
                // Pending code entries are switched to their loaded form
                if (state instanceof PendingState) {
                    // The new `LoadedState` carries the pending entry's data. The flow is looked
                    // up again and written only if it is still present.
                    EntryState newState = new LoadedState(((PendingState) state).data);
                    MutableStateFlow flow2 = (MutableStateFlow) viewModel.contentStates.get(type);
                    if (flow2 != null) {
                        flow2.setValue(newState);
                    }
                }
            }
        }
        FkmIndustryPlacementViewModel viewModel2 = (FkmIndustryPlacementViewModel) self.target;
        if (self.flag) {
            // `codeState` is reset to `IdleState` before the copy from the code-three flow.
            viewModel2.codeState.setValue(IdleState.INSTANCE);
            MutableStateFlow codeThreeFlow = (MutableStateFlow) viewModel2.contentStates.get(EntryContentType.FKM_CODE_THREE_CONTENT);
            if (codeThreeFlow != null) {
                Object state = codeThreeFlow.getValue();
                // For any non-null value, `codeState` ends holding that same value, whether or not
                // it is a `LoadedState`. For a null value or a missing flow, it stays `IdleState`.
                if (state != null) {
                    if (state instanceof LoadedState) {
                        viewModel2.codeState.setValue(IdleState.INSTANCE);
                    }
                    ((MutableStateFlow) viewModel2.codeState).setValue(state);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeCase10(TargetFlagLambda self) {
        // Walks every registry entry, where the key is the listener and the value is a dialog
        // identity string.
        Iterator iterator = PrivacyDialogRegistry.listeners.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // A listener matches when its value equals this dialog's identity hash written as a
            // decimal string, or when its value is null, which matches every dialog.
            if (Intrinsics.areEqual(entry.getValue(), String.valueOf(System.identityHashCode((PrivacyPolicyDialogNew) self.target))) || entry.getValue() == null) {
                ((PrivacyLinkListener) entry.getKey()).onWindowFocusChanged(self.flag, ((PrivacyPolicyDialogNew) self.target).getDialogType());
            }
        }
        // This log line is written after the loop, even when no listener matched.
        ALog.i("PrivacyDialogNewManager", "onOnWindowFocusChanged");
        return Unit.INSTANCE;
    }

    public static final Object invokeCase11(TargetFlagLambda self) {
        // Without a registered `ABTestService`, the result is null rather than the default value.
        ABTestService service = CJServiceManager.INSTANCE.getService(ABTestService.class);
        if (service != null) {
            ExperimentParams params = (ExperimentParams) self.target;
            // Passes the key, type and default value from the params, with the flag as the fourth
            // argument. The return value is whatever the service gives back.
            return service.experimentKeyGetValue(params.key, params.type, params.defaultValue, self.flag);
        }
        return null;
    }

    public static final Object invokeCase12(TargetFlagLambda self) {
        // For example, yields "reissue btm_enter_page showId=" followed by the page's `showId`,
        // then " contains=true" or " contains=false".
        return StringBuilderCache.release(StringBuilderCache.get().append("reissue btm_enter_page showId=").append(((PageInfo3) self.target).showId).append(" contains=").append(self.flag));
    }
}
