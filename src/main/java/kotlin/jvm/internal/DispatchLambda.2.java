/*
 * Bundles up to three captured objects and an integer type into one zero-argument Kotlin function,
 * so that a single class can stand in for twenty small callbacks in a payment cashier flow. When
 * invoke() runs, it switches on type and hands the instance to one static handler. That handler
 * casts captured, capturedContext and capturedExtra to the types it expects. The handlers cover
 * panel sizing, bind-card and new-card navigation, H5 pay release, the security lock, face
 * verification stages, sign-info queries, card certificate clean-up, a loading animation and click
 * analytics. A caller must pair each type with objects of the matching classes in the matching
 * slots, because a mismatch only fails when invoke() casts them.
 */
package kotlin.jvm.internal;

import X.DaoliuClickTask;
import X.DaoliuJumpHandler;
import X.CashierEventLogger;
import X.CashierEventLoggerCompanion;
import X.PayLogger;
import X.CcmLogger;
import X.ExceptionReporter2;
import X.SecurityLockCallback;
import X.CounterPageController;
import X.GsonParser;
import X.BdpLogger2;
import X.SignInfoApi;
import X.CJPayHostInfo;
import X.HostInfoSerializer;
import X.EventBus2;
import X.CJPayRouter;
import X.PayErrorInfo;
import X.CashierManager;
import X.LogSink3;
import X.SkmLauncherState;
import X.SkmParamsConverter;
import X.RouteBuilder;
import X.PreChargeHandler;
import X.BindCardResultHolder;
import X.BindCardProcessCallback;
import X.ViewAnimator;
import X.PaymentMethodInfo;
import X.CounterResultInfo;
import X.CounterResultType;
import X.PayAgainManager;
import X.BtmTracker;
import X.PayAgainTipsModel;
import X.PayAgainPopAction;
import X.AssetExtensionShowInfo;
import X.CashierContext2;
import X.SignQueryPresenterBase;
import X.SignQueryPresenter;
import X.SignQueryListener;
import X.SignInfoQueryCallback;
import X.FaceVerifyFlow;
import X.FaceResultInterceptor;
import X.FaceCheckHandler;
import X.SecurityLockParams;
import X.VerifyTokenLoginHandler;
import X.FlowParamB;
import X.VerifyTokenRequest;
import X.FlowParamD;
import X.DeviceCertStore;
import X.CardCertInfo;
import X.CardCertView;
import X.CardCertHandler;
import X.CertQueryResult;
import X.CertOperationResult;
import X.OperationCardCallback;
import X.CleanOperation;
import X.LoadingAnimationListener;
import X.BindCardBean;
import X.ViewUtils2;
import X.AnimatorHelper;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.ttcjpaysdk.base.framework.BaseFragment;
import com.android.ttcjpaysdk.base.framework.event.CJPayConfirmAfterGetFaceDataEvent;
import com.android.ttcjpaysdk.base.framework.event.CJPayFetchRenderDataEvent;
import com.android.ttcjpaysdk.base.ktextension.CJPayBasicExtensionKt;
import com.android.ttcjpaysdk.base.ktextension.CJPayKotlinExtensionsKt;
import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayFaceCheckCallback;
import com.android.ttcjpaysdk.base.service.ICJPayNormalBindCardService;
import com.android.ttcjpaysdk.base.service.ICJPayService;
import com.android.ttcjpaysdk.base.service.INormalBindCardCallback;
import com.android.ttcjpaysdk.base.service.bean.NormalBindCardBean;
import com.android.ttcjpaysdk.base.ui.data.AssetInfoBean;
import com.android.ttcjpaysdk.base.ui.data.JumpInfoBean;
import com.android.ttcjpaysdk.bdpay.counter.outer.bean.CJPaySignInfoQueryResponse;
import com.android.ttcjpaysdk.bindcard.base.bean.CJPaySmsSignBean;
import com.android.ttcjpaysdk.bindcard.base.bean.LynxBindCardCallbackBean;
import com.android.ttcjpaysdk.bindcard.base.pay.CJPayNewCardActivity;
import com.android.ttcjpaysdk.facelive.data.FaceVerifyParams;
import com.android.ttcjpaysdk.thirdparty.data.CJPayMerchantInfo;
import com.android.ttcjpaysdk.thirdparty.payagain.applog.StdPayAgainMainLogger;
import com.android.ttcjpaysdk.ttcjpayapi.IH5PayCallback;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtilsInner;
import com.bytedance.caijing.sdk.biz.ccm.widget.LoadingImageView;
import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.ttcjpaysdk.code.common.api.ResultCallback;
import com.bytedance.ttcjpaysdk.code.common.securitylock.CJSecurityLock;
import com.bytedance.ttcjpaysdk.code.skm.api.bean.CJSkmEnterParams;
import com.bytedance.ttcjpaysdk.code.skm.payee.view.CJSkmPayeeActivity;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public class DispatchLambda extends Lambda implements Function0 {
    /**
     * First captured value; its runtime class depends on type, for example a Function0 for type 0
     * or a CashierContext2 for type 19.
     */
    public Object captured;
    /**
     * Second captured value, cast per handler; several handlers (types 1, 4, 10, 11) accept null
     * here and skip the step that would use it.
     */
    public Object capturedContext;
    /**
     * Third captured value, often a callback, a JSON payload or an owning controller, again cast
     * per handler.
     */
    public Object capturedExtra;
    // Selects which body invoke() runs.
    public final int type;

    /**
     * Stores the arguments in the slot order that releaseH5Pay reads: callback in captured, log
     * sink in capturedContext, utils in capturedExtra. The int is stored as given, so this only
     * reaches releaseH5Pay when the caller passes 4. super(0) declares an arity of zero to the
     * Kotlin Lambda base.
     */
    public DispatchLambda(IH5PayCallback iH5PayCallback, LogSink3 logSink3, TTCJPayUtilsInner tTCJPayUtilsInner, int i) {
        super(0);
        this.type = i;
        this.captured = iH5PayCallback;
        this.capturedContext = logSink3;
        this.capturedExtra = tTCJPayUtilsInner;
    }

    /**
     * General constructor that stores the three values untyped; each handler's casts define what
     * must go in each slot for a given type.
     */
    public DispatchLambda(Object captured, Object capturedContext, Object capturedExtra, int i) {
        super(0);
        this.type = i;
        this.captured = captured;
        this.capturedContext = capturedContext;
        this.capturedExtra = capturedExtra;
    }

    /**
     * Type 19: captured is a CashierContext2, capturedContext a LynxBindCardCallbackBean,
     * capturedExtra a JSONObject of configs. It builds the SMS sign bean, prepares a type-18
     * lambda that opens the new-card page, and then either runs it at once or, for the Balance biz
     * type, runs it after a notice and a delay. A render-data refresh event is posted in every
     * case.
     */
    public static final Object dispatchBindCard(DispatchLambda dispatchLambda) {
        CashierContext2 cashierContext = (CashierContext2) dispatchLambda.captured;
        CJPaySmsSignBean smsSignBean = cashierContext.buildSmsSignBean((LynxBindCardCallbackBean) dispatchLambda.capturedContext);
        Object bizType = cashierContext.bindCardBean.getBizType();
        // Argument order matches what openNewCardPage casts: captured is the sign bean,
        // capturedContext the config JSON and capturedExtra the cashier context.
        DispatchLambda dispatchLambda2 = new DispatchLambda(smsSignBean, (JSONObject) dispatchLambda.capturedExtra, (CashierContext2) dispatchLambda.captured, 18);
        if (bizType == ICJPayNormalBindCardService.BizType.Balance) {
            CashierContext2 cashierContext2 = (CashierContext2) dispatchLambda.captured;
            LynxBindCardCallbackBean lynxBindCardCallbackBean = (LynxBindCardCallbackBean) dispatchLambda.capturedContext;
            cashierContext2.getClass();
            try {
                ICJPayService iService = CJPayServiceManager.getInstance().getIService(ICJPayNormalBindCardService.class);
                // The instanceof guard yields null when the lookup returns nothing or an unrelated
                // service, and in that case the pre-pay notice is skipped without error.
                ICJPayNormalBindCardService iCJPayNormalBindCardService = iService instanceof ICJPayNormalBindCardService ? (ICJPayNormalBindCardService) iService : null;
                if (iCJPayNormalBindCardService != null) {
                    INormalBindCardCallback normalBindCardCallback = iCJPayNormalBindCardService.getNormalBindCardCallback();
                    if (normalBindCardCallback != null) {
                        // A null callback bean passes null to the JSON serializer rather than
                        // skipping the call.
                        normalBindCardCallback.onExtraInvokeBeforePayNewCard(GsonParser.toJson(lynxBindCardCallbackBean != null ? lynxBindCardCallbackBean.card_info : null));
                    }
                }
            } catch (Exception e) {
                // Failures are reported and logged but not rethrown, so the delayed new-card page
                // is still scheduled below.
                ExceptionReporter2.report("CJLynxBindCardDispatchUtil#onExtraInvokeBeforePayNewCard", e);
                BdpLogger2.error("BindCardDispatchUtil", "onExtraInvokeBeforePayNewCard", e);
            }
            // If the context has no activity, nothing is scheduled and the new-card page is never
            // opened on the Balance path.
            Activity activity = cashierContext2.activity;
            if (activity != null) {
                // The type-18 lambda runs 300 ms later on the activity, wrapped in a
                // SingleCaptureLambda.
                CJPayKotlinExtensionsKt.runDelayed(activity, new SingleCaptureLambda(dispatchLambda2, 509), 300L);
            }
        } else {
            dispatchLambda2.invoke();
        }
        // Posted right after scheduling, so on the Balance path the event goes out before the
        // delayed page opens.
        EventBus2.INSTANCE.post(new CJPayFetchRenderDataEvent());
        return Unit.INSTANCE;
    }

    /**
     * Type 5: forwards the three slots as Context, SecurityLockParams and SecurityLockCallback to
     * the security lock check, which reports its outcome through that callback.
     */
    public static final Object ensureSecurityLock(DispatchLambda dispatchLambda) {
        CJSecurityLock.Companion.ensureSecurityLockPassed((Context) dispatchLambda.captured, (SecurityLockParams) dispatchLambda.capturedContext, (SecurityLockCallback) dispatchLambda.capturedExtra);
        return Unit.INSTANCE;
    }

    /**
     * Type 6: calls a two-argument function with capturedContext and a Function0 from
     * capturedExtra. Unlike most handlers, it returns that function's result instead of Unit.
     */
    public static final Object invokeWithCallback(DispatchLambda dispatchLambda) {
        return ((Function2) dispatchLambda.captured).invoke(dispatchLambda.capturedContext, (Function0) dispatchLambda.capturedExtra);
    }

    /**
     * Type 9: captured is a face-check stage, capturedContext a Context, capturedExtra the
     * FaceCheckHandler that owns the loading helper. A start stage shows loading with a message,
     * an end stage hides it, and a null or other status does nothing.
     */
    public static final Object handleFaceStage(DispatchLambda dispatchLambda) {
        String string;
        ICJPayFaceCheckCallback.FaceStageStatus faceStageStatus = ((ICJPayFaceCheckCallback.FaceStage) dispatchLambda.captured).status;
        if (faceStageStatus != null) {
            switch (faceStageStatus) {
                case STAGE_START:
                    // A TICKET_GET stage gets one string resource; every other stage type that is
                    // starting gets the second.
                    if (((ICJPayFaceCheckCallback.FaceStage) dispatchLambda.captured).type == ICJPayFaceCheckCallback.FaceStageType.TICKET_GET) {
                        string = ((Context) dispatchLambda.capturedContext).getResources().getString(2131823738);
                    } else {
                        string = ((Context) dispatchLambda.capturedContext).getResources().getString(2131823739);
                    }
                    // Throws if the resource lookup gave null, before the loading helper is
                    // called.
                    Intrinsics.checkNotNull(string);
                    ((FaceCheckHandler) dispatchLambda.capturedExtra).loadingHelper.show((Context) dispatchLambda.capturedContext, string);
                    break;
                case STAGE_END:
                    ((FaceCheckHandler) dispatchLambda.capturedExtra).loadingHelper.hide();
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 13: logs a success result, then offers it to an optional interceptor from captured,
     * calling intercept with false. If there is no interceptor or it returns false, the result is
     * reported as not handled. In both cases, the flow then confirms using the event in
     * capturedContext and the params in capturedExtra.
     */
    public static final Object handleFaceVerifyResult(DispatchLambda dispatchLambda) {
        FaceVerifyFlow faceVerifyFlow = FaceVerifyFlow.INSTANCE;
        faceVerifyFlow.getClass();
        FaceVerifyFlow.logResult("1", "MP000000", "异步result前置返回成功");
        FaceResultInterceptor interceptor = (FaceResultInterceptor) dispatchLambda.captured;
        if (interceptor == null || !interceptor.intercept(false)) {
            // Runs before confirmAfterFaceData, so the not-handled notice always comes first when
            // it fires.
            FaceVerifyFlow.onResultNotHandled("MP000000");
        }
        faceVerifyFlow.confirmAfterFaceData((CJPayConfirmAfterGetFaceDataEvent) dispatchLambda.capturedContext, (FaceVerifyParams) dispatchLambda.capturedExtra, null);
        return Unit.INSTANCE;
    }

    /**
     * Type 2: captured is the PreChargeHandler, capturedContext a two-argument result sink,
     * capturedExtra a JSON payload. On close of the pre-charge dialog, it reports a result that
     * reloads but keeps the page, tagged "bind_card" and carrying that payload, and then logs two
     * analytics events.
     */
    public static final Object handlePreChargeClose(DispatchLambda dispatchLambda) {
        PreChargeHandler preChargeHandler = (PreChargeHandler) dispatchLambda.captured;
        Function2 function2 = (Function2) dispatchLambda.capturedContext;
        JSONObject jSONObject = (JSONObject) dispatchLambda.capturedExtra;
        BdpLogger2.info(preChargeHandler.logTag, "handlePreChargeResp Dialog onClose");
        // The result sink runs before the analytics events, so a sink that throws stops both
        // events from being logged.
        function2.invoke(CounterResultType.SUCCESS_AND_RELOAD_BUT_KEEP, new CounterResultInfo(null, null, "bind_card", jSONObject, 3));
        CashierEventLoggerCompanion companion = CashierEventLogger.COMPANION;
        JSONObject params = new JSONObject();
        KtSafeMethodExtensionKt.safePut(params, "close_pop_return_msg_result", "1");
        CashierEventLogger.onEvent("wallet_cashier_bankcard_tip_back_request_pwd", params);
        JSONObject params2 = new JSONObject();
        KtSafeMethodExtensionKt.safePut(params2, "button_name", "关闭");
        CashierEventLogger.onEvent("wallet_cashier_bankcard_tip_click", params2);
        return Unit.INSTANCE;
    }

    /**
     * Type 16: captured is the CardCertHandler, capturedContext the CardCertInfo, capturedExtra
     * the BindCardBean. It clears stored certificates according to the clean flags and then always
     * shows the operation card view.
     */
    public static final Object handleCleanOperation(DispatchLambda dispatchLambda) {
        CardCertHandler cardCertHandler = (CardCertHandler) dispatchLambda.captured;
        CleanOperation cleanOperation = ((CardCertInfo) dispatchLambda.capturedContext).getCleanOperation();
        // A missing clean operation or null flags leave operation null, so no certificate is
        // cleared but the view is still shown.
        Integer operation = cleanOperation != null ? cleanOperation.getCleanFlags() : null;
        cardCertHandler.getClass();
        CcmLogger.info("CcmCardCertPresenter", StringBuilderCache.release(StringBuilderCache.get().append("handleCleanOperation, cleanOperation: ").append(operation)));
        if (operation != null) {
            // Worked example: flags 5 (binary 101) clear the device cert and all card certs but
            // skip the single-card removal; flags 0 log and clear nothing.
            int intValue = operation.intValue();
            // Bit 0: device cert, bit 1: this card's cert, bit 2: all card certs.
            if ((intValue & 1) != 0) {
                CcmLogger.info("CcmCardCertPresenter", "handleCleanOperation, clean device cert");
                DeviceCertStore deviceCertStore = cardCertHandler.certManager.deviceCertStore;
                // Both the in-memory cached copy and the stored entry are removed, so neither
                // source can still return the old device cert.
                deviceCertStore.cachedCert = null;
                deviceCertStore.storage.remove("device_cert", true);
            }
            if (((intValue >>> 1) & 1) != 0) {
                CcmLogger.info("CcmCardCertPresenter", "handleCleanOperation, clean card cert");
                // Removes only the certificate keyed by this handler's card id.
                cardCertHandler.certManager.cardCertStore.removeCert(cardCertHandler.cardInfo.getCardId(), true);
            }
            if (((intValue >>> 2) & 1) != 0) {
                CcmLogger.info("CcmCardCertPresenter", "handleCleanOperation, clean all card cert");
                cardCertHandler.certManager.cardCertStore.clearCerts(null);
            }
        }
        CcmLogger.debug("CcmCardCertPresenter", ((CardCertHandler) dispatchLambda.captured).buildLogMessage("showOperationCardView"));
        CardCertHandler cardCertHandler2 = (CardCertHandler) dispatchLambda.captured;
        // The callback keeps the handler and bean so the shown view can report back to them.
        cardCertHandler2.view.showOperationCardView((BindCardBean) dispatchLambda.capturedExtra, cardCertHandler2.cardInfo, (CardCertInfo) dispatchLambda.capturedContext, new OperationCardCallback(cardCertHandler2, (BindCardBean) dispatchLambda.capturedExtra));
        return Unit.INSTANCE;
    }

    /**
     * Type 18: captured is the SMS sign bean, capturedContext an optional config JSON,
     * capturedExtra the CashierContext2. It routes to the new-card activity with the pay params, a
     * config backup and the bind-card biz type as extras.
     */
    public static final Object openNewCardPage(DispatchLambda dispatchLambda) {
        CJPayRouter.getInstance().getClass();
        RouteBuilder routeBuilder = new RouteBuilder(CJPayNewCardActivity.class);
        String payParams = ViewUtils2.toJsonString(((CJPaySmsSignBean) dispatchLambda.captured).getPayParams());
        routeBuilder.extras.putSerializable("param_pay_new_card", payParams);
        JSONObject jSONObject = (JSONObject) dispatchLambda.capturedContext;
        String configsBackup = jSONObject != null ? ViewUtils2.toJsonString(jSONObject) : null;
        // Falls back to an empty string when no config JSON was captured, so the backup extra is
        // always present.
        if (configsBackup == null) {
            configsBackup = "";
        }
        routeBuilder.extras.putSerializable("pay_new_card_configs_backup", configsBackup);
        int mType = ((CashierContext2) dispatchLambda.capturedExtra).bindCardBean.getBizType().getMType();
        routeBuilder.extras.putInt("pay_new_card_biz_type", mType);
        routeBuilder.setAnimationType(0);
        // Navigates with request code -1 from the cashier context's activity.
        routeBuilder.navigate(-1, ((CashierContext2) dispatchLambda.capturedExtra).activity);
        return Unit.INSTANCE;
    }

    /**
     * Type 17: captured is the LoadingImageView, capturedContext the ImageView to reveal,
     * capturedExtra a Function0 handed to the animation listener. It hides the placeholder, shows
     * the image, then starts the view's alpha and scale animators together after its configured
     * start delay.
     */
    public static final Object playLoadingAnimation(DispatchLambda dispatchLambda) {
        ((LoadingImageView) dispatchLambda.captured).placeholderView.setVisibility(8);
        ((LoadingImageView) dispatchLambda.captured).showImage((ImageView) dispatchLambda.capturedContext, true);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(((LoadingImageView) dispatchLambda.captured).alphaAnimator, ((LoadingImageView) dispatchLambda.captured).scaleAnimator);
        // The listener receives both the view and the captured Function0.
        AnimatorHelper.addListener(animatorSet, new LoadingAnimationListener((LoadingImageView) dispatchLambda.captured, (Function0) dispatchLambda.capturedExtra));
        animatorSet.setStartDelay(((LoadingImageView) dispatchLambda.captured).startDelay);
        animatorSet.start();
        return Unit.INSTANCE;
    }

    /**
     * Type 1: captured is the CounterPageController, capturedContext an optional Fragment,
     * capturedExtra a BaseFragment. It reads a panel height and passes it to adjustPanelHeight
     * with both flags false.
     */
    public static final Object refreshPanelHeight(DispatchLambda dispatchLambda) {
        int panelHeight;
        CounterPageController counterPageController = (CounterPageController) dispatchLambda.captured;
        Fragment fragment = (Fragment) dispatchLambda.capturedContext;
        if (fragment == null) {
            panelHeight = -1;
        } else {
            // The height is used only when the controller has a panel host and the fragment is a
            // BaseFragment. Otherwise -1 is passed; for example, a plain Fragment yields -1.
            BaseFragment baseFragment = counterPageController.panelHost != null ? fragment instanceof BaseFragment ? (BaseFragment) fragment : null : null;
            panelHeight = baseFragment != null ? baseFragment.getPanelHeight() : -1;
        }
        counterPageController.adjustPanelHeight(panelHeight, false, false, (BaseFragment) dispatchLambda.capturedExtra);
        return Unit.INSTANCE;
    }

    /**
     * Type 4: installs the captured H5 callback on the cashier manager and, when present, on the
     * log sink. It then sets result code 104, notifies the pay result and finally releases host
     * info. The callback is set before notifyPayResult runs, and host info is released last.
     */
    public static Object releaseH5Pay(DispatchLambda dispatchLambda) {
        CashierManager.getInstance().setH5PayCallback((IH5PayCallback) dispatchLambda.captured);
        LogSink3 logSink3 = (LogSink3) dispatchLambda.capturedContext;
        if (logSink3 != null) {
            logSink3.h5PayCallback = (IH5PayCallback) dispatchLambda.captured;
        }
        CashierManager cashierManager = CashierManager.getInstance();
        cashierManager.setResultCode(104);
        cashierManager.notifyPayResult();
        ((TTCJPayUtilsInner) dispatchLambda.capturedExtra).releaseHostInfo();
        return Unit.INSTANCE;
    }

    /**
     * Type 12: captured is the SignQueryPresenter, capturedContext a Ref.ObjectRef, capturedExtra
     * a SignQueryListener. It builds the request from the stored sign-info response and error info
     * and returns whatever SignInfoApi.querySignInfo returns.
     */
    public static final Object signInfoQuery(DispatchLambda dispatchLambda) {
        JSONObject jSONObject = new JSONObject();
        CJPaySignInfoQueryResponse cJPaySignInfoQueryResponse = ((SignQueryPresenter) dispatchLambda.captured).signInfoResponse;
        String merchantId = "";
        String preEntrustwebId;
        // A missing response or id field puts an empty string in the body instead of omitting the
        // key.
        if (cJPaySignInfoQueryResponse == null || (preEntrustwebId = cJPaySignInfoQueryResponse.pre_entrustweb_id) == null) {
            preEntrustwebId = "";
        }
        KtSafeMethodExtensionKt.safePut(jSONObject, "pre_entrustweb_id", preEntrustwebId);
        SignQueryPresenterBase presenter = (SignQueryPresenter) dispatchLambda.captured;
        CJPaySignInfoQueryResponse signInfoResponse = presenter.signInfoResponse;
        String appId;
        CJPayMerchantInfo merchantInfo;
        // The app id and the merchant id below each fall back to an empty string on any null along
        // the response, merchant info and field chain.
        if (signInfoResponse == null || (merchantInfo = signInfoResponse.merchant_info) == null || (appId = merchantInfo.app_id) == null) {
            appId = "";
        }
        if (signInfoResponse != null) {
            CJPayMerchantInfo merchantInfo2 = signInfoResponse.merchant_info;
            if (merchantInfo2 != null) {
                String merchant_id = merchantInfo2.merchant_id;
                if (merchant_id != null) {
                    merchantId = merchant_id;
                }
            }
        }
        PayErrorInfo payErrorInfo = presenter.payErrorInfo;
        CJPayHostInfo hostInfo;
        Map<String, String> paramMap;
        JSONObject extraParams;
        // The host info parameter map becomes the extra params JSON only when the error info, host
        // info and map are all present.
        if (payErrorInfo != null && (hostInfo = payErrorInfo.hostInfo) != null && (paramMap = hostInfo.getParamMap()) != null) {
            extraParams = KtSafeMethodExtensionKt.toJSONObject(paramMap);
        } else {
            extraParams = null;
        }
        // String.valueOf turns a null extraParams into the four-character text "null", and that
        // text is what gets sent.
        String valueOf = String.valueOf(extraParams);
        Ref.ObjectRef objectRef = (Ref.ObjectRef) dispatchLambda.capturedContext;
        SignQueryPresenter signQueryPresenter = (SignQueryPresenter) dispatchLambda.captured;
        SignQueryListener signQueryListener = (SignQueryListener) dispatchLambda.capturedExtra;
        // The callback receives the listener, the presenter and the shared ObjectRef, so it can
        // write its outcome into that reference.
        return SignInfoApi.querySignInfo(new SignInfoQueryCallback(signQueryListener, signQueryPresenter, objectRef), appId, merchantId, valueOf, jSONObject);
    }

    /**
     * Type 3: captured is an optional bind-card service, capturedContext the PreChargeHandler,
     * capturedExtra the process callback. It clears any earlier bind-card result, fills a
     * NormalBindCardBean from the handler's payment method and starts a pay-type bind-card
     * process.
     */
    public static final Object startBindCardFlow(DispatchLambda dispatchLambda) {
        // The previous result is cleared even when the service is null and no process starts.
        BindCardResultHolder.Companion.getInstance().setResult(null);
        ICJPayNormalBindCardService iCJPayNormalBindCardService = (ICJPayNormalBindCardService) dispatchLambda.captured;
        if (iCJPayNormalBindCardService != null) {
            PreChargeHandler preChargeHandler = (PreChargeHandler) dispatchLambda.capturedContext;
            Activity activity = preChargeHandler.activity;
            ICJPayNormalBindCardService.BindCardType bindCardType = ICJPayNormalBindCardService.BindCardType.TYPE_PAY;
            NormalBindCardBean normalBindCardBean = new NormalBindCardBean();
            normalBindCardBean.setBindSourceType(0);
            normalBindCardBean.setType(ICJPayNormalBindCardService.SourceType.Pay);
            normalBindCardBean.setProcessInfo(preChargeHandler.processInfo);
            PaymentMethodInfo paymentMethodInfo = preChargeHandler.paymentMethod;
            Boolean combinePay;
            // A null isCombinePay counts as not combined and takes the else branch.
            if (paymentMethodInfo != null && (combinePay = paymentMethodInfo.isCombinePay()) != null && combinePay) {
                normalBindCardBean.setPayType("combinepay");
                normalBindCardBean.setCombineType("3");
                PaymentMethodInfo paymentMethodInfo2 = preChargeHandler.paymentMethod;
                if (paymentMethodInfo2 != null) {
                    AssetInfoBean.AssetToCombineAssetInfoBean combineAssetInfo = paymentMethodInfo2.combineAssetInfo;
                    if (combineAssetInfo != null) {
                        JumpInfoBean jump_info = combineAssetInfo.jump_info;
                        if (jump_info != null) {
                            // The Lynx schema and bind-card info are set only when the combine
                            // asset's jump info exists; otherwise both stay unset.
                            normalBindCardBean.setLynxBindCardSchema(jump_info.url);
                            normalBindCardBean.setBindCardInfo(preChargeHandler.buildBindCardInfo(jump_info.param.bind_card_info));
                        }
                    }
                }
            } else {
                PaymentMethodInfo paymentMethodInfo3 = preChargeHandler.paymentMethod;
                AssetInfoBean realAssetInfo;
                AssetExtensionShowInfo asset_extension_show_info;
                JumpInfoBean jump_info;
                // For a non-combined payment, the schema and info come from the real asset's
                // extension jump info, and any null in that chain leaves them unset.
                if (paymentMethodInfo3 != null && (realAssetInfo = paymentMethodInfo3.getRealAssetInfo()) != null && (asset_extension_show_info = realAssetInfo.asset_extension_show_info) != null && (jump_info = asset_extension_show_info.jump_info) != null) {
                    normalBindCardBean.setLynxBindCardSchema(jump_info.url);
                    normalBindCardBean.setBindCardInfo(preChargeHandler.buildBindCardInfo(jump_info.param.bind_card_info));
                }
            }
            Context context = CJPayHostInfo.applicationContext;
            normalBindCardBean.setHostInfoJSON(HostInfoSerializer.toJson(preChargeHandler.hostInfo));
            // The biz type is always Integrated here, whatever the payment method.
            normalBindCardBean.setBizType(ICJPayNormalBindCardService.BizType.Integrated);
            iCJPayNormalBindCardService.startBindCardProcess(activity, bindCardType, normalBindCardBean, (BindCardProcessCallback) dispatchLambda.capturedExtra);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 10: captured is the SKM enter params, capturedContext an optional Activity,
     * capturedExtra an optional ResultCallback. It converts the params to a bundle and starts the
     * payee activity with them.
     */
    public static final Object startPayee(DispatchLambda dispatchLambda) {
        PayLogger.info("CJSkmLauncher", "startPayee: real start payee");
        Bundle bundle = SkmParamsConverter.toBundle((CJSkmEnterParams) dispatchLambda.captured);
        Lazy lazy = SkmLauncherState.launcherLazy;
        Activity activity = (Activity) dispatchLambda.capturedContext;
        // With a null activity no screen is started, yet the callback below still gets onSuccess.
        if (activity != null) {
            Intent intent = new Intent(activity, (Class<?>) CJSkmPayeeActivity.class);
            intent.putExtras(bundle);
            ViewUtils2.startActivity(activity, intent);
        }
        ResultCallback resultCallback = (ResultCallback) dispatchLambda.capturedExtra;
        if (resultCallback != null) {
            resultCallback.onSuccess();
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 11: captured is a FrameLayout that supplies the Context, capturedContext an optional
     * Bullet container, capturedExtra the event params. It builds a jump handler and runs a click
     * task on the container, and the click event is logged whether or not the container exists.
     */
    public static final Object trackDaoliuClick(DispatchLambda dispatchLambda) {
        BulletContainerView bulletContainerView = (BulletContainerView) dispatchLambda.capturedContext;
        Context context = ((FrameLayout) dispatchLambda.captured).getContext();
        // Throws if the layout has no context, before any handler is created.
        Intrinsics.checkNotNullExpressionValue(context, "");
        DaoliuJumpHandler daoliuJumpHandler = new DaoliuJumpHandler(context);
        if (bulletContainerView != null) {
            AnimatorHelper.runOnView(bulletContainerView, new DaoliuClickTask(bulletContainerView, daoliuJumpHandler));
        }
        MobClickHelper.onEventV3("toutiao_daoliu_button_click", (JSONObject) dispatchLambda.capturedExtra);
        return Unit.INSTANCE;
    }

    /**
     * Type 7: logs a negative click on the pay-again pop-up and reuses the returned params for a
     * BTM module-click report. That report is sent only when the PayAgainManager has an activity.
     */
    public static final Object trackPayAgainPopClose(DispatchLambda dispatchLambda) {
        JSONObject popClickParams = ((StdPayAgainMainLogger) dispatchLambda.captured).logSecondPayPopClick((PayAgainTipsModel) dispatchLambda.capturedContext, PayAgainPopAction.NEGATIVE, null, null);
        FragmentActivity fragmentActivity = ((PayAgainManager) dispatchLambda.capturedExtra).activity;
        if (fragmentActivity != null) {
            BtmTracker.reportEvent(fragmentActivity, "btm_module_click", "a24331.b62510.c56232.d98330", popClickParams);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 0: runs the optional Function0 first and then animates the panel view over 300 ms. The
     * animation starts from the Integer in capturedExtra and ends at the fragment's panel height
     * passed through dp().
     */
    public static final Object updatePanelHeight(DispatchLambda dispatchLambda) {
        Function0 function0 = (Function0) dispatchLambda.captured;
        if (function0 != null) {
            function0.invoke();
        }
        // The panel height is read after the callback runs, so any height change that callback
        // makes is reflected in the target.
        ViewAnimator.animateHeight(((BaseFragment) dispatchLambda.capturedContext).getPanelView(), (Integer) dispatchLambda.capturedExtra, CJPayBasicExtensionKt.dp(((BaseFragment) dispatchLambda.capturedContext).getPanelHeight()), 300L, null);
        return Unit.INSTANCE;
    }

    /**
     * Type 8: runs after a login succeeds. It rebuilds the flow param from the original request's
     * params with the flag set to true and verifies the token again using the FlowParamD from
     * capturedExtra.
     */
    public static final Object verifyTokenAgain(DispatchLambda dispatchLambda) {
        BdpLogger2.info("VerifyTokenLogin", "handle: login success, verify token again");
        FlowParamB flowParam = FlowParamB.create(((VerifyTokenRequest) dispatchLambda.captured).params, true);
        ((VerifyTokenLoginHandler) dispatchLambda.capturedContext).verifier.verify(flowParam, (FlowParamD) dispatchLambda.capturedExtra);
        return Unit.INSTANCE;
    }

    /**
     * Type 14: sets fixed status and error codes on the CardCertView, then shows the
     * CertOperationResult message, with null replaced by an empty string, along with the bean's
     * primary and extra info.
     */
    public static final Object applyCertFromPrimary(DispatchLambda dispatchLambda) {
        CardCertView cardCertView = (CardCertView) dispatchLambda.captured;
        cardCertView.getClass();
        CheckNpeV2.throwNpe1("CN000001", 0);
        cardCertView.statusCode = "CN000001";
        CardCertView cardCertView2 = (CardCertView) dispatchLambda.captured;
        cardCertView2.getClass();
        CheckNpeV2.throwNpe1("CN000000", 0);
        cardCertView2.errorCode = "CN000000";
        CardCertView cardCertView3 = (CardCertView) dispatchLambda.captured;
        String message = ((CertOperationResult) dispatchLambda.capturedContext).getMessage();
        if (message == null) {
            message = "";
        }
        BindCardBean bindCardBean = (BindCardBean) dispatchLambda.capturedExtra;
        cardCertView3.showCertResult(message, bindCardBean.primaryInfo, bindCardBean.extraInfo);
        return Unit.INSTANCE;
    }

    /**
     * Type 15: same steps as type 14, but the message comes from a CertQueryResult.
     */
    public static final Object applyCertFromSecondary(DispatchLambda dispatchLambda) {
        CardCertView cardCertView = (CardCertView) dispatchLambda.captured;
        cardCertView.getClass();
        CheckNpeV2.throwNpe1("CN000001", 0);
        cardCertView.statusCode = "CN000001";
        CardCertView cardCertView2 = (CardCertView) dispatchLambda.captured;
        cardCertView2.getClass();
        CheckNpeV2.throwNpe1("CN000000", 0);
        cardCertView2.errorCode = "CN000000";
        CardCertView cardCertView3 = (CardCertView) dispatchLambda.captured;
        String message = ((CertQueryResult) dispatchLambda.capturedContext).getMessage();
        if (message == null) {
            message = "";
        }
        BindCardBean bindCardBean = (BindCardBean) dispatchLambda.capturedExtra;
        cardCertView3.showCertResult(message, bindCardBean.primaryInfo, bindCardBean.extraInfo);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Each case passes this instance to one handler and returns its result. A type outside 0
        // to 19 returns null rather than Unit.
        switch (this.type) {
            case 0:
                return updatePanelHeight(this);
            case 1:
                return refreshPanelHeight(this);
            case 2:
                return handlePreChargeClose(this);
            case 3:
                return startBindCardFlow(this);
            case 4:
                return releaseH5Pay(this);
            case 5:
                return ensureSecurityLock(this);
            case 6:
                return invokeWithCallback(this);
            case 7:
                return trackPayAgainPopClose(this);
            case 8:
                return verifyTokenAgain(this);
            case 9:
                return handleFaceStage(this);
            case 10:
                return startPayee(this);
            case 11:
                return trackDaoliuClick(this);
            case 12:
                return signInfoQuery(this);
            case 13:
                return handleFaceVerifyResult(this);
            case 14:
                return applyCertFromPrimary(this);
            case 15:
                return applyCertFromSecondary(this);
            case 16:
                return handleCleanOperation(this);
            case 17:
                return playLoadingAnimation(this);
            case 18:
                return openNewCardPage(this);
            case 19:
                return dispatchBindCard(this);
            default:
                return null;
        }
    }
}
