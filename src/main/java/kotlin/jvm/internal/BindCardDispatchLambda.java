/*
 * Runs one of several zero-argument actions for card binding and the cashier, chosen by caseIndex,
 * over six references whose real types differ by case. Cases 0 and 1 are identical: they record a
 * QR-code render-end event and hand every captured value to
 * BindCardPresenter.handleQrCodeRendered. Case 2 reads the fields as other types (eventTracker as
 * a PayDispatchType, cashierPresenter as a CashierContext2) and decides among three outcomes. It
 * may cancel the payment, or post the bound card to an existing counter over the event bus, or
 * open CJPayNewCardActivity. Its inputs are the dispatch type, the cashier params and the configs
 * from the new-card callback. Handled cases return Unit; other indexes return null.
 */
package kotlin.jvm.internal;

import X.BdpLogger2;
import X.BindCardBean;
import X.BindCardInfoProvider;
import X.BindCardPresenter;
import X.BtmTracker;
import X.CashierContext2;
import X.CashierJsonHelper;
import X.CashierLogStore;
import X.CashierManager;
import X.CashierParams;
import X.CJPayRouter;
import X.EventBus2;
import X.EventTracker;
import X.PayDispatchType;
import X.PayParamsConvertUtils;
import X.RouteBuilder;
import X.SmsSignBean;

import android.app.Activity;

import com.android.ttcjpaysdk.base.framework.event.CJCloseCashierReturnCancel;
import com.android.ttcjpaysdk.base.framework.event.CJLynxCardCounterPayBindCard;
import com.android.ttcjpaysdk.base.ktextension.CJPayKotlinExtensionsKt;
import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.android.ttcjpaysdk.base.service.ICJPayNewCardCallback;
import com.android.ttcjpaysdk.bindcard.base.bean.CJPaySmsSignBean;
import com.android.ttcjpaysdk.bindcard.base.bean.LynxBindCardCallbackBean;
import com.android.ttcjpaysdk.bindcard.base.pay.CJPayNewCardActivity;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.bytedance.caijing.sdk.biz.ccm.cert.CardCert;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class BindCardDispatchLambda extends Lambda implements Function0 {

    public final int caseIndex;
    /**
     * An EventTracker in cases 0 and 1; in case 2 a PayDispatchType, compared with SHOW_PAY_HOME
     * and asked for its task type.
     */
    public Object eventTracker;
    /**
     * A BindCardPresenter in cases 0 and 1; in case 2 a CashierContext2 that supplies cashier
     * params and the Activity.
     */
    public Object cashierPresenter;
    /**
     * Case 2 reads only its bank_card_id, casting it to LynxBindCardCallbackBean.
     */
    public Object bindCardBean;
    /**
     * Case 2 casts it to CJPaySmsSignBean and serializes its pay params into the route bundle.
     */
    public Object smsSignBean;
    /**
     * A CardCert in cases 0 and 1; in case 2 a JSONObject of configs that may be null and is saved
     * as a backup string.
     */
    public Object newCardParams;
    /**
     * A CashierParams in cases 0 and 1; in case 2 a Lazy that is turned into a JSONObject for each
     * log or track call.
     */
    public Object lazyCashierParams;

    public BindCardDispatchLambda(Object eventTracker, Object cashierPresenter, Object bindCardBean, Object smsSignBean, Object newCardParams, Object lazyCashierParams, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.eventTracker = eventTracker;
        this.cashierPresenter = cashierPresenter;
        this.bindCardBean = bindCardBean;
        this.smsSignBean = smsSignBean;
        this.newCardParams = newCardParams;
        this.lazyCashierParams = lazyCashierParams;
    }

    // Several lambda bodies share this class; caseIndex selects the one to run.
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                ((EventTracker) eventTracker).record("key_qr_code_img_render_end");
                ((BindCardPresenter) cashierPresenter).handleQrCodeRendered((BindCardBean) bindCardBean, (SmsSignBean) smsSignBean, (CardCert) newCardParams, (EventTracker) eventTracker, (CashierParams) lazyCashierParams);
                return Unit.INSTANCE;
            }
            case 1: {
                ((EventTracker) eventTracker).record("key_qr_code_img_render_end");
                ((BindCardPresenter) cashierPresenter).handleQrCodeRendered((BindCardBean) bindCardBean, (SmsSignBean) smsSignBean, (CardCert) newCardParams, (EventTracker) eventTracker, (CashierParams) lazyCashierParams);
                return Unit.INSTANCE;
            }
            case 2: {
                // All three values stay null when the callback or its configs are missing, and a
                // null configs object later skips the reload branch.
                ICJPayNewCardCallback payNewCardCallback = BindCardInfoProvider.newCardCallback;
                JSONObject payNewCardConfigs;
                JSONObject nativeMethodAsset;
                String nativeMethodType;
                if (payNewCardCallback != null) {
                    payNewCardConfigs = payNewCardCallback.getPayNewCardConfigs();
                    if (payNewCardConfigs != null) {
                        nativeMethodAsset = payNewCardConfigs.optJSONObject("native_method_asset");
                        nativeMethodType = payNewCardConfigs.optString("native_method_type");
                    } else {
                        nativeMethodAsset = null;
                        nativeMethodType = null;
                    }
                } else {
                    payNewCardConfigs = null;
                    nativeMethodAsset = null;
                    nativeMethodType = null;
                }
                // Stays empty unless newCardParams holds configs that serialize to a non-null
                // string.
                String configsBackup = "";
                // Leaves the block unless the payment is to be cancelled.
                cancelPayment: {
                    // Cancelling applies only to SHOW_PAY_HOME. If the next page is "continue_pay"
                    // the payment is cancelled at once. Otherwise it is cancelled only when the
                    // reconfirm info's cancel_button_action equals "cancel_payment". Missing
                    // reconfirm info gives null, so the block is left.
                    if ((PayDispatchType) eventTracker == PayDispatchType.SHOW_PAY_HOME) {
                        if (!Intrinsics.areEqual(((CashierContext2) cashierPresenter).cashierParams.getNextPage(), "continue_pay")) {
                            JSONObject reconfirmInfo = ((CashierContext2) cashierPresenter).cashierParams.getPayNewCardReconfirmInfo();
                            if (!Intrinsics.areEqual(reconfirmInfo != null ? reconfirmInfo.optString("cancel_button_action") : null, "cancel_payment")) {
                                break cancelPayment;
                            }
                        }
                        // Sets code 104 on the shared pay result when both the manager and the
                        // result exist, then posts a close-cashier cancel event.
                        CashierManager cashierManager = CashierManager.getInstance();
                        if (cashierManager != null) {
                            TTCJPayResult result = cashierManager.payResult;
                            if (result != null) {
                                result.setCode(104);
                            }
                        }
                        EventBus2.instance.post(new CJCloseCashierReturnCancel());
                        // Sets close_pop_return_msg_result to "0", logs it, tracks a BTM event if
                        // an Activity exists, and returns without opening the new-card page.
                        KtSafeMethodExtensionKt.safePut(CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams), "close_pop_return_msg_result", "0");
                        CashierLogStore.log("wallet_cashier_bankcard_tip_back_request_pwd", CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams));
                        Activity activity = ((CashierContext2) cashierPresenter).activity;
                        if (activity != null) {
                            BtmTracker.track(activity, "btm_module_custom", "a24331.b51812.c78878.d0", CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams));
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The reload path needs SHOW_PAY_HOME, non-null configs and native_method_reload
                // set to true; it defaults to false when absent.
                if ((PayDispatchType) eventTracker == PayDispatchType.SHOW_PAY_HOME && payNewCardConfigs != null) {
                    Boolean optBoolean = payNewCardConfigs.optBoolean("native_method_reload", false);
                    if (optBoolean != null && optBoolean.booleanValue()) {
                        // With no asset, or with type "fragment", the card goes to the counter.
                        // The Activity is finished first unless the type is "activity" or
                        // "method_activity". So asset null with type "activity" keeps the
                        // Activity, while type "fragment" finishes it.
                        if (nativeMethodAsset == null || Intrinsics.areEqual(nativeMethodType, "fragment")) {
                            if (!(Intrinsics.areEqual(nativeMethodType, "activity") || Intrinsics.areEqual(nativeMethodType, "method_activity"))) {
                                Activity activity = ((CashierContext2) cashierPresenter).activity;
                                if (activity != null) {
                                    CJPayKotlinExtensionsKt.safeFinish(activity);
                                }
                            }
                            // Builds the log line in a pooled StringBuilder; release returns the
                            // string and gives the builder back.
                            StringBuilder sb = StringBuilderCache.get();
                            sb.append("CJLynxCardCounterPayBindCard: ");
                            sb.append(((LynxBindCardCallbackBean) bindCardBean).bank_card_id);
                            sb.append(" combineInfo:");
                            sb.append(nativeMethodAsset);
                            sb.append(" methodType:");
                            sb.append(nativeMethodType);
                            BdpLogger2.log("BindCardDispatchUtil", StringBuilderCache.release(sb));
                            String bankCardId = ((LynxBindCardCallbackBean) bindCardBean).bank_card_id;
                            EventBus2.instance.post(new CJLynxCardCounterPayBindCard(bankCardId, nativeMethodAsset));
                        } else {
                            // Reached when an asset exists and the type is not "fragment", for
                            // example "activity" with an asset; the cashier is closed as cancelled
                            // before the card event.
                            CashierManager cashierManager = CashierManager.getInstance();
                            if (cashierManager != null) {
                                TTCJPayResult result = cashierManager.payResult;
                                if (result != null) {
                                    result.setCode(104);
                                }
                            }
                            EventBus2.instance.post(new CJCloseCashierReturnCancel());
                            String bankCardId = ((LynxBindCardCallbackBean) bindCardBean).bank_card_id;
                            EventBus2.instance.post(new CJLynxCardCounterPayBindCard(bankCardId, nativeMethodAsset));
                        }
                        // Both reload outcomes log "0", as the cancel path does, and return
                        // without routing.
                        KtSafeMethodExtensionKt.safePut(CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams), "close_pop_return_msg_result", "0");
                        CashierLogStore.log("wallet_cashier_bankcard_tip_back_request_pwd", CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams));
                        Activity activity = ((CashierContext2) cashierPresenter).activity;
                        if (activity != null) {
                            BtmTracker.track(activity, "btm_module_custom", "a24331.b51812.c78878.d0", CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams));
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Reached when neither cancel nor reload returned. For SHOW_PAY_HOME the result is
                // logged as "1" before routing; other dispatch types route with no log.
                if ((PayDispatchType) eventTracker == PayDispatchType.SHOW_PAY_HOME) {
                    KtSafeMethodExtensionKt.safePut(CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams), "close_pop_return_msg_result", "1");
                    CashierLogStore.log("wallet_cashier_bankcard_tip_back_request_pwd", CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams));
                    Activity activity = ((CashierContext2) cashierPresenter).activity;
                    if (activity != null) {
                        BtmTracker.track(activity, "btm_module_custom", "a24331.b51812.c78878.d0", CashierJsonHelper.toJsonObject((Lazy) lazyCashierParams));
                    }
                }
                CJPayRouter.getInstance();
                // The bundle carries the serialized pay params, the config backup string, the task
                // type and the biz type as an int.
                RouteBuilder routeBuilder = new RouteBuilder(CJPayNewCardActivity.class);
                String payParams = PayParamsConvertUtils.toJsonString(((CJPaySmsSignBean) smsSignBean).getPayParams());
                routeBuilder.bundle.putSerializable("param_pay_new_card", payParams);
                JSONObject configs = (JSONObject) newCardParams;
                if (configs != null) {
                    String configsString = PayParamsConvertUtils.toJsonString(configs);
                    if (configsString != null) {
                        configsBackup = configsString;
                    }
                }
                routeBuilder.bundle.putSerializable("pay_new_card_configs_backup", configsBackup);
                String taskType = ((PayDispatchType) eventTracker).getTaskType();
                routeBuilder.bundle.putSerializable("task_type", taskType);
                int bizType = ((CashierContext2) cashierPresenter).cashierParams.getBizType().getMType();
                routeBuilder.bundle.putInt("pay_new_card_biz_type", bizType);
                routeBuilder.setFlags(0);
                // Starts the route from the cashier's Activity field with no flags set.
                routeBuilder.start(-1, ((CashierContext2) cashierPresenter).activity);
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

}
