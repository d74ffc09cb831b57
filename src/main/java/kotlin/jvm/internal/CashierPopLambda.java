/*
 * Bundles two two-argument callbacks behind one Function2, chosen by dispatchIndex. Index 0
 * handles a click on a retention pop-up: it parses dialog params from the JSON argument, sends
 * tracking events, then forwards both arguments to the Function2 stored as a Map.Entry value.
 * Index 1 handles a tap on an agreement: it dismisses the dialog, reports it, builds the final URL
 * and opens it. host, presenter and entry are cast differently per branch, so the objects passed
 * at construction must match the index.
 */
package kotlin.jvm.internal;

import X.CcmLogger;
import X.GsonParser;
import X.WalletCashierTracker;
import X.CashierContext;
import X.RetainType;
import X.RetainPopClickEvent;
import X.CashierPopState;
import X.ActivateNavigator;
import X.RedDotReporter;
import X.ActivateCardBuilder;

import android.app.Activity;

import com.android.ttcjpaysdk.base.ui.data.RetainMsg;
import com.android.ttcjpaysdk.base.ui.dialog.nativev2.CJPayDialogParamV2;
import com.bytedance.caijing.sdk.biz.ccm.activate.view.AgreementConfirmDialog;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public class CashierPopLambda extends Lambda implements Function2 {
    public final int dispatchIndex;
    public Object host;
    public Object presenter;
    public String bizType;
    /**
     * In branch 0 this is a Map.Entry whose value is the wrapped handler; in branch 1 it is the
     * Activity used to open the URL.
     */
    public Object entry;

    public CashierPopLambda(Object host, Object presenter, String bizType, Object entry, int dispatchIndex) {
        super(2);
        this.dispatchIndex = dispatchIndex;
        this.host = host;
        this.presenter = presenter;
        this.bizType = bizType;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchIndex) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj2;
                CheckNpeV2.throwNpe1(obj, 0);
                // obj2 may be null; then nothing is parsed and the rest of the branch behaves as
                // if no dialog params were given.
                JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("params_v2") : null;
                CJPayDialogParamV2 cJPayDialogParamV2 = (CJPayDialogParamV2) GsonParser.fromJson(CJPayDialogParamV2.class, optJSONObject);
                // A null parse result is tolerated below, because every field read from it falls
                // back to null or an empty string.
                if (cJPayDialogParamV2 != null) {
                    String str2 = cJPayDialogParamV2.selected_questioner;
                    // The extra click2 event is sent only when selected_questioner is non-empty,
                    // and it carries that value together with main_verify.
                    if (str2 != null && str2.length() > 0) {
                        String str3 = cJPayDialogParamV2.main_verify;
                        CashierPopState cashierPopState = (CashierPopState) this.host;
                        CheckNpeV2.throwNpe3(cashierPopState.retainType, this.bizType, (CashierContext) this.presenter, 0, 0, 0);
                        WalletCashierTracker.trackEvent("wallet_cashier_keep_pop_click2", cashierPopState.trackExtra, cashierPopState.retainType, this.bizType, (CashierContext) this.presenter, new ALambdaS22S2000000_9(str2, str3, 1));
                    }
                }
                CashierPopState cashierPopState2 = (CashierPopState) this.host;
                RetainType retainType = cashierPopState2.retainType;
                Object obj3 = cashierPopState2.trackExtra;
                String str4 = cJPayDialogParamV2 != null ? cJPayDialogParamV2.main_verify : null;
                String str5 = cJPayDialogParamV2 != null ? cJPayDialogParamV2.button_verify : null;
                RetainMsg retainMsg = cJPayDialogParamV2 != null ? cJPayDialogParamV2.choose_retain_msg : null;
                // selected_questioner defaults to an empty string when the params or the field are
                // null, so the click event always gets a non-null value.
                String str6 = "";
                if (cJPayDialogParamV2 != null) {
                    String str7 = cJPayDialogParamV2.selected_questioner;
                    if (str7 != null) {
                        str6 = str7;
                    }
                }
                String str8 = this.bizType;
                CashierContext cashierContext = (CashierContext) this.presenter;
                CheckNpeV2.throwNpe4(retainType, cashierContext, str8, str6, 0, 0, 0, 0);
                // The event name depends on the retention type: the three listed types use the
                // first name, and any other type, null included, uses the second.
                String str9 = CollectionsKt.listOf(new RetainType[]{RetainType.RETAIN_TYPE_REVERSE_COUNTER, RetainType.RETAIN_TYPE_VOUCHER_LIST, RetainType.RETAIN_TYPE_DEFAULT_COUNTER}).contains(retainType) ? "wallet_o_cashier_keep_pop_click" : "wallet_password_keep_pop_click";
                // The click is tracked before the original handler is called with the same two
                // arguments, so the event is recorded even if that handler throws.
                WalletCashierTracker.trackEvent(str9, obj3, retainType, str8, cashierContext, new RetainPopClickEvent(str9, str5, str4, retainMsg, str6));
                ((Function2) ((Map.Entry) this.entry).getValue()).invoke(obj, jSONObject);
                return Unit.INSTANCE;
            case 1:
                // obj is the value passed to the report, and obj2 is the raw agreement URL that
                // appendParams extends with bizType.
                String str10 = (String) obj;
                String str11 = (String) obj2;
                CheckNpeV2.throwNpe2(str10, str11, 0, 0);
                ((AgreementConfirmDialog) this.host).dismiss();
                String str12 = RedDotReporter.TAG;
                RedDotReporter.report(((ActivateCardBuilder) this.presenter).trackParams, this.bizType, str10);
                // The URL returned here is both logged and opened, so the log shows exactly what
                // was navigated to.
                String agreementUrl = ((ActivateCardBuilder) this.presenter).appendParams(str11, this.bizType);
                StringBuilder sb = StringBuilderCache.get();
                sb.append("拼接参数后的协议：");
                sb.append(agreementUrl);
                CcmLogger.log("ActivateServiceCardView", StringBuilderCache.release(sb));
                // Navigation uses the Activity stored in entry.
                ActivateNavigator.openUrl((Activity) this.entry, agreementUrl, (AFLambdaS211S0000000_2) AFLambdaS211S0000000_2.get$arr$(38));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
