/*
 * Packs two zero-argument actions into one Function0, and the dispatchIndex fixed at construction
 * picks which one invoke runs. Index 0 moves input focus to a field on a phone-login screen and
 * opens the soft keyboard. Index 1 runs a wrapped Function0, optionally initialising the account
 * SDK first, and reports how long that took. The target and initSdkFirst fields mean different
 * things per index, so the target must match the index or the cast in invoke fails. Any other
 * index returns null.
 */
package kotlin.jvm.internal;

import android.view.View;

import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.account.business.phone.smslogin.BaseSmsLoginInputPhoneLogic;
import com.ss.android.ugc.aweme.base.utils.KeyboardUtils;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.utils.ObjectExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import X.EventParams2;

public class AccountLoginLambda extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke; it is final, so one instance keeps the same behavior.
     */
    public final int dispatchIndex;
    public Object target;
    public boolean initSdkFirst;

    public AccountLoginLambda(Object target, boolean initSdkFirst, int dispatchIndex) {
        super(0);
        this.dispatchIndex = dispatchIndex;
        this.target = target;
        this.initSdkFirst = initSdkFirst;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                // Focus is taken only when initSdkFirst is false or the login logic reports that
                // it can auto-focus.
                if (!this.initSdkFirst || ((BaseSmsLoginInputPhoneLogic) this.target).canAutoFocus()) {
                    View view = ((BaseSmsLoginInputPhoneLogic) this.target)._$_findCachedViewById(com.ss.android.ugc.lifeservices.R.id.kq0);
                    // 0 is View.VISIBLE. Focus and keyboard go to the second view only when the
                    // first view is missing or not shown; if the first view is visible nothing
                    // happens.
                    if (view == null || view.getVisibility() != 0) {
                        View view2 = ((BaseSmsLoginInputPhoneLogic) this.target)._$_findCachedViewById(com.ss.android.ugc.lifeservices.R.id.glq);
                        if (view2 != null) {
                            view2.requestFocus();
                            KeyboardUtils.openKeyboardImplicit(view2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                long currentTimeMillis = System.currentTimeMillis();
                // z records whether the SDK-init path ran; toInt turns it into the 1 or 0 sent as
                // hit_wait.
                boolean z = false;
                if (!this.initSdkFirst) {
                    ((Function0) this.target).invoke();
                } else {
                    z = true;
                    AccountProxyService.get().tryInitAccountSDK();
                    ((Function0) this.target).invoke();
                }
                // Wall-clock milliseconds covering the optional SDK init plus the wrapped call;
                // for example, a start of 1000 and an end of 1250 gives 250.
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                EventParams2 builder = new EventParams2();
                builder.appendParam(ObjectExtKt.toInt(z), "hit_wait");
                builder.appendLongParam(currentTimeMillis2, "duration");
                MobClickHelper.onEventV3("account_request_wait_sdk", builder.params);
                return Unit.INSTANCE;
            default:
                // Unknown indexes return null rather than Unit.
                return null;
        }
    }
}
