/*
 * Ten one-argument lambdas share one captured boolean, selected by kind. Kinds 0 to 8 take a state
 * object and return a copy built by its copy helper with the boolean written in. Some of these
 * kinds also derive a SHOW or NONE value from the boolean. Kind 9 brings stored account data in
 * line with the login state and returns Unit.
 */
package kotlin.jvm.internal;

import app.AccountCallbackHolder;
import app.AccountEventParams;
import app.AccountServiceHolder;
import app.ButtonStyleState;
import app.ButtonVisibilityState;
import app.KeyboardAction;
import app.LoginStatus;
import app.LoginStatusHolder;
import app.PanelState;
import app.PrefetchManager2;
import app.SettingsStore;
import app.ToggleState;
import app.ViewState;
import app.ViewVisibility;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.sdk.account.sync.AccountSync;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS13S0010000_14 extends Lambda implements Function1 {
    public final int kind;
    /**
     * Written into every state copy; in kind 9 only a false value allows the nickname update.
     */
    public boolean showFlag;

    public ALambdaS13S0010000_14(boolean showFlag, int kind) {
        super(1);
        this.kind = kind;
        this.showFlag = showFlag;
    }

    /**
     * Kinds 6, 7 and 8 share this exact body: a ViewState copy that carries showFlag.
     */
    public static final Object invoke$6(ALambdaS13S0010000_14 lambda, Object obj) {
        ViewState viewState = (ViewState) obj;
        CheckNpeV2.throwNpe1(viewState, 0);
        return ViewState.copy(viewState, null, lambda.showFlag, null, 55);
    }

    public static final Object invoke$7(ALambdaS13S0010000_14 lambda, Object obj) {
        ViewState viewState = (ViewState) obj;
        CheckNpeV2.throwNpe1(viewState, 0);
        return ViewState.copy(viewState, null, lambda.showFlag, null, 55);
    }

    public static final Object invoke$8(ALambdaS13S0010000_14 lambda, Object obj) {
        ViewState viewState = (ViewState) obj;
        CheckNpeV2.throwNpe1(viewState, 0);
        return ViewState.copy(viewState, null, lambda.showFlag, null, 55);
    }

    public static final Object invoke$0(ALambdaS13S0010000_14 lambda, Object obj) {
        ButtonStyleState buttonStyleState = (ButtonStyleState) obj;
        CheckNpeV2.throwNpe1(buttonStyleState, 0);
        boolean z = lambda.showFlag;
        // True maps to KeyboardAction.SHOW and false to NONE, and both the flag and the action go
        // into the copy.
        return ButtonStyleState.copy(buttonStyleState, null, z, 0, z ? KeyboardAction.SHOW : KeyboardAction.NONE, 5);
    }

    public static final Object invoke$1(ALambdaS13S0010000_14 lambda, Object obj) {
        PanelState panelState = (PanelState) obj;
        CheckNpeV2.throwNpe1(panelState, 0);
        // Only showFlag is supplied; every other slot is passed as null.
        return PanelState.copy(panelState, null, null, null, null, null, null, lambda.showFlag, null, 191);
    }

    public static final Object invoke$2(ALambdaS13S0010000_14 lambda, Object obj) {
        ViewState viewState = (ViewState) obj;
        CheckNpeV2.throwNpe1(viewState, 0);
        boolean z = lambda.showFlag;
        // Same mapping as kind 0 but with ViewVisibility: true gives SHOW and false gives NONE.
        return ViewState.copy(viewState, null, z, z ? ViewVisibility.SHOW : ViewVisibility.NONE, 23);
    }

    public static final Object invoke$3(ALambdaS13S0010000_14 lambda, Object obj) {
        ButtonVisibilityState buttonVisibilityState = (ButtonVisibilityState) obj;
        CheckNpeV2.throwNpe1(buttonVisibilityState, 0);
        boolean z = lambda.showFlag;
        // Supplies the flag plus a SHOW or NONE action, the same mapping as kind 0.
        return ButtonVisibilityState.copy(buttonVisibilityState, false, null, z, z ? KeyboardAction.SHOW : KeyboardAction.NONE, 11);
    }

    public static final Object invoke$4(ALambdaS13S0010000_14 lambda, Object obj) {
        ButtonVisibilityState buttonVisibilityState = (ButtonVisibilityState) obj;
        CheckNpeV2.throwNpe1(buttonVisibilityState, 0);
        // Unlike kind 3, no action is supplied, only the flag.
        return ButtonVisibilityState.copy(buttonVisibilityState, false, null, lambda.showFlag, null, 27);
    }

    public static final Object invoke$5(ALambdaS13S0010000_14 lambda, Object obj) {
        ToggleState toggleState = (ToggleState) obj;
        CheckNpeV2.throwNpe1(toggleState, 0);
        boolean z = lambda.showFlag;
        String str = toggleState.label;
        // Rejects a null label, then builds a new ToggleState that keeps the old label and takes
        // the new flag.
        CheckNpeV2.throwNpe1(str, 0);
        return new ToggleState(str, z);
    }

    public static final Object invoke$9(ALambdaS13S0010000_14 lambda, Object obj) {
        AccountSync accountSync = (AccountSync) obj;
        CheckNpeV2.throwNpe1(accountSync, 0);
        // When logged out, clears the synced account info and overwrites the stored
        // key_account_info with an empty string.
        if (!PrefetchManager2.isLogin()) {
            AccountSync.instance.clearAccountInfo();
            SettingsStore.putString(SettingsStore.INSTANCE, AppContextManager.INSTANCE.getApplicationContext(), "key_account_info", "");
        } else if (!lambda.showFlag) {
            LoginStatus value = (LoginStatus) LoginStatusHolder.status.getValue();
            // A missing status counts the same as status 2: either one triggers the nickname
            // update and the posted callback.
            if (value == null || value.getStatus() == 2) {
                accountSync.updateNickname(PrefetchManager2.getCurrentUser().nickname);
                AccountServiceHolder.post(new AccountCallbackHolder(2, null, (AccountEventParams) new AccountEventParams(), 2));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 9 returns null.
        switch (kind) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            case 3:
                return invoke$3(this, obj);
            case 4:
                return invoke$4(this, obj);
            case 5:
                return invoke$5(this, obj);
            case 6:
                return invoke$6(this, obj);
            case 7:
                return invoke$7(this, obj);
            case 8:
                return invoke$8(this, obj);
            case 9:
                return invoke$9(this, obj);
            default:
                return null;
        }
    }
}
