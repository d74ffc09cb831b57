/*
 * Packs twenty zero-argument callbacks into one Function0 class. The constructor stores three
 * captured values and an integer selector, and invoke() switches on that selector to run one task.
 * The tasks cover account verification, attestation request assembly, one-time ticket-guard setup,
 * a permission result, account switching from a push, user-change notifications, rating popup
 * events, face-liveness and certificate flows, and login trace bookkeeping. Each branch casts l0,
 * l1 and l2 to the types it expects, so the selector and the captured objects must match or a
 * ClassCastException follows. Branch 12 builds a new instance with selector 11 to deliver
 * user-switch callbacks on another queue.
 */
package kotlin.jvm.internal;

import X.AsyncHandlerHolder;
import X.ButtonState;
import X.PopupEventLogger;
import X.AlternateRequestParams;
import X.ViewUtils2;
import X.CertPluginRegistry;
import X.DebugSwitch;
import X.ButtonClickEvent;
import X.ButtonType2;
import X.LoginButtonConfig;
import X.TraceState;
import X.TraceSpan;
import X.DialogHost;
import X.TraceRecord;
import X.LoginTracker;
import X.DismissState;
import X.AccountVerifyManager;
import X.TaskContinuation;
import X.TaskResultHolder;
import X.AccountSwitchCallback;
import X.AccountSwitchLogger;
import X.UserChangeNotifier;
import X.UserChangeListenerHolder;
import X.TicketGuardManager;
import X.KeyAttestationReporter;
import X.TicketGuardLogger2;
import X.AttestationResult2;
import X.AttestationRequest;
import X.AttestationParams;
import X.AttestationContext;
import X.CertChainException;
import X.WebEventCallback;
import X.FaceLiveReporter;
import X.CertResultCallback;
import X.CertFlowCallback;
import X.AuthDecisionCallback;
import X.CertManagerAuthRunner;
import X.CertManagerFlowRunner;
import X.GreyStrategyThread;
import X.AuthDecisionThread;
import X.FaceLiveCallback;
import X.CertThemeProvider;
import X.AliYunFacadeHolder;
import X.ModelDispatcher;
import X.RatingPopupListener;
import X.TetrisNode;

import Y.ACallableS1S2101000_14;
import Y.ACallableS73S0200000_14;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import bolts.Task;

import com.bytedance.android.sdk.bdticketguard.key.TeeKeyHelper;
import com.bytedance.bdp.bdpplatform.service.permission.BdpPermissionServiceImpl;
import com.bytedance.keva.Keva;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.cert.manager.CertManager;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.account.bean.PushSwitchAccountParams;
import com.ss.android.ugc.aweme.account.business.common.BaseAccountFlowFragment;
import com.ss.android.ugc.aweme.account.business.ui.AccountCommonDialogView;
import com.ss.android.ugc.aweme.account.business.ui.AccountPrivacyProtocolComponent;
import com.ss.android.ugc.aweme.account.callback.ISwitchCallback;
import com.ss.android.ugc.aweme.account.service.IAccountUserService;
import com.ss.android.ugc.aweme.account.user.SignificantUserInfo;
import com.ss.android.ugc.aweme.aliyun_verify_api.IAliYunFacade;
import com.ss.android.ugc.aweme.cert_api.IAwemeCert;
import com.ss.android.ugc.aweme.im.PushType;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.utils.DialogUtils;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

import org.json.JSONObject;

public class ALambdaS112S0300000_14 extends Lambda implements Function0 {
    /**
     * Branch selector fixed at construction; values 0 to 19 pick a case in invoke(), and any other
     * value makes invoke() return null.
     */
    public final int $t;
    /**
     * First captured value. Each branch reads its own meaning from it by casting, for example the
     * verify manager in branch 0 or the listener list in branch 11.
     */
    public Object l0;
    public Object l1;
    public Object l2;

    /**
     * Returns Unit.INSTANCE from every handled branch except branch 1, which returns the built
     * attestation result. Checked throwables from branches 1 and 2 leave through sneakyThrow
     * unwrapped.
     */
    @Override
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                AccountVerifyManager accountVerifyManager = (AccountVerifyManager) this.l0;
                Context context = (Context) this.l1;
                // One holder instance is handed both to the background callable and to the
                // continuation, so the continuation can see what the background step stored.
                TaskResultHolder taskResultHolder = new TaskResultHolder();
                accountVerifyManager.getClass();
                // The work is started in the background and this method returns right away, so the
                // loading state and log below happen while the task may still be running.
                Task.callInBackground(new ACallableS73S0200000_14(accountVerifyManager, taskResultHolder, 0)).continueWith(new TaskContinuation(accountVerifyManager, context, taskResultHolder));
                // The dialog view may be absent, in which case the button state is simply left
                // alone.
                AccountCommonDialogView accountCommonDialogView = ((AccountVerifyManager) this.l0).dialogView;
                if (accountCommonDialogView != null) {
                    accountCommonDialogView.setButtonState(ButtonState.LOADING);
                }
                BaseAccountFlowFragment baseAccountFlowFragment = (BaseAccountFlowFragment) this.l2;
                // The verify event is logged only when a flow fragment was captured; a null
                // fragment skips logging but still returns Unit.
                if (baseAccountFlowFragment != null) {
                    AccountVerifyManager.logVerifyEvent(baseAccountFlowFragment, "update", ((AccountVerifyManager) this.l0).paramsProvider.getParams());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                AttestationRequest attestationRequest = (AttestationRequest) this.l0;
                AttestationParams attestationParams = (AttestationParams) this.l1;
                AttestationContext attestationContext = (AttestationContext) this.l2;
                attestationRequest.getClass();
                Object attestResult;
                // attestResult ends up holding either the attestor's return value or a
                // Result.Failure wrapping whatever it threw, so one failure does not stop
                // cert-chain retrieval.
                try {
                    attestResult = attestationContext.attestor.attest(attestationParams, attestationContext);
                } catch (Throwable th) {
                    attestResult = ResultKt.createFailure(th);
                }
                AlternateRequestParams alternateRequestParams = null;
                String certChain;
                Throwable certChainError;
                // Bit flags for the result: bit 1 is set only when a non-empty chain was fetched
                // fresh in this call, and bit 2 when attestation succeeded. A cached chain plus
                // success gives 2, a fresh chain plus success gives 3, and a fresh chain plus
                // failure gives 1.
                int flags;
                // A chain cached on the request by an earlier call is reused without touching the
                // key store, and it never sets bit 1.
                if (attestationRequest.certChain != null) {
                    certChain = attestationRequest.certChain;
                    certChainError = null;
                    flags = 0;
                } else {
                    flags = 0;
                    try {
                        attestationRequest.getTeeKeyStore().getClass();
                        certChain = TeeKeyHelper.getCertChain(attestationParams, attestationContext);
                        if (certChain.length() > 0) {
                            flags = 1;
                            // Only a non-empty chain is cached, so an empty result is fetched
                            // again on the next call.
                            attestationRequest.certChain = certChain;
                        } else {
                            flags = 0;
                        }
                        certChainError = null;
                    } catch (Throwable th) {
                        // On a fetch error the chain becomes empty and the error is kept so it can
                        // be thrown or reported below.
                        certChain = "";
                        certChainError = th;
                    }
                }
                // On success the alternate params are the attestor's value; on failure the wrapped
                // exception is reported to the params and the alternate params stay null.
                if (!(attestResult instanceof Result.Failure)) {
                    flags |= 2;
                    alternateRequestParams = (AlternateRequestParams) ((attestResult instanceof Result.Failure) ? null : attestResult);
                } else {
                    attestationParams.reportFailure((attestResult instanceof Result.Failure ? ((Result.Failure) attestResult).exception : null));
                }
                // With neither a chain nor alternate params there is nothing to send. The saved
                // fetch error is rethrown if there is one, and otherwise a new CertChainException
                // is raised.
                if (certChain.length() <= 0 && alternateRequestParams == null) {
                    throw sneakyThrow(certChainError == null ? new CertChainException(-1104, "Cert chain is empty without alternate params") : certChainError);
                }
                boolean hasCertChain = certChain.length() > 0;
                boolean hasAlternateParams = alternateRequestParams != null;
                StringBuilder sb = new StringBuilder();
                sb.append("[Attestation] prepareAttestationRequest, certChain=");
                sb.append(hasCertChain);
                sb.append(", alternateRequestParams=");
                sb.append(hasAlternateParams);
                TicketGuardLogger2.logInfo("MainTicketGuardManager", sb.toString());
                // The alternate key, and the literal "cert_chain" when fetching failed, are added
                // to the failed-key set. SetsKt.plus builds a new set that is stored back, and it
                // leaves the old one as it was.
                if (alternateRequestParams != null) {
                    attestationParams.setFailedKeys(SetsKt.plus(attestationParams.getFailedKeys(), alternateRequestParams.alternateKey));
                }
                if (certChainError != null) {
                    attestationParams.setFailedKeys(SetsKt.plus(attestationParams.getFailedKeys(), "cert_chain"));
                }
                // Called on every path that reaches here, including when certChainError is null.
                attestationParams.reportException(certChainError);
                return new AttestationResult2(attestationContext.requestId, attestationContext.sessionId, attestationContext.nonce, certChain, alternateRequestParams, flags);
            case 2:
                try {
                    TicketGuardLogger2.log("TicketGuardManager", "commonInit thread start");
                    // compareAndSet lets only the first call on a manager run the launch block;
                    // later calls skip straight to the callback steps below.
                    if (((TicketGuardManager) this.l0).initialized.compareAndSet(false, true)) {
                        TicketGuardLogger2.log("TicketGuardManager", "commonInit init ttnet and monitor launch");
                        ((TicketGuardManager) this.l0).getClass();
                        try {
                            // Calls the static tryInit method found by class name through
                            // reflection. Any Exception there is only logged, with an empty
                            // message when none is given, so a missing class does not stop launch
                            // reporting.
                            ViewUtils2.invokeMethod(null, ViewUtils2.findClass("com.bytedance.android.sdk.bdticketguard.TicketGuardInjectManager").getMethod("tryInit"), new Object[0]);
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            TicketGuardLogger2.log("TicketGuardManager", message);
                        }
                        // Reading the reporter's static state makes sure its class is initialised first.
                        KProperty[] delegatedProperties = KeyAttestationReporter.delegatedProperties;
                        JSONObject launchEvent = new JSONObject();
                        launchEvent.put("sdk_aid", 31749);
                        launchEvent.put("sdk_version", "2.1.15-alpha.361");
                        KeyAttestationReporter.reportEvent("sdk_session_launch", launchEvent);
                    }
                    ((Function0) this.l1).invoke();
                    ((TicketGuardManager) this.l0).attachCallback((Function2) this.l2);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any Throwable from this branch, checked ones included, is rethrown unchanged
                    // through sneakyThrow.
                    throw sneakyThrow(th);
                }
            case 3:
                BdpPermissionServiceImpl bdpPermissionServiceImpl = (BdpPermissionServiceImpl) this.l0;
                Activity activity = (Activity) this.l1;
                // Reports the storage write permission to the service as a result of 0, which is
                // PackageManager.PERMISSION_GRANTED, and then resets the shared int captured in l2
                // to 0.
                bdpPermissionServiceImpl.handlePermissionResult(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
                ((Ref.IntRef) this.l2).element = 0;
                return Unit.INSTANCE;
            case 4:
                Function1 function1 = (Function1) this.l0;
                ButtonType2 buttonType = (ButtonType2) this.l1;
                AccountPrivacyProtocolComponent accountPrivacyProtocolComponent = (AccountPrivacyProtocolComponent) this.l2;
                // Reads the component's current UI state; when there is none yet, the click event
                // carries a null label.
                LoginButtonConfig loginButtonConfig = (LoginButtonConfig) accountPrivacyProtocolComponent.getUiStateDiffer().getCurrentState();
                function1.invoke(new ButtonClickEvent(buttonType, loginButtonConfig != null ? loginButtonConfig.label : null));
                return Unit.INSTANCE;
            case 5:
                // Branches 5, 6 and 7 do the same thing: they dispatch the captured model under
                // the captured class key. They differ only in their selector value.
                ModelDispatcher modelDispatcher = (ModelDispatcher) this.l0;
                QModel qModel = (QModel) this.l1;
                modelDispatcher.dispatch((Class) this.l2, qModel);
                return Unit.INSTANCE;
            case 6:
                ModelDispatcher modelDispatcher2 = (ModelDispatcher) this.l0;
                QModel qModel2 = (QModel) this.l1;
                modelDispatcher2.dispatch((Class) this.l2, qModel2);
                return Unit.INSTANCE;
            case 7:
                ModelDispatcher modelDispatcher3 = (ModelDispatcher) this.l0;
                QModel qModel3 = (QModel) this.l1;
                modelDispatcher3.dispatch((Class) this.l2, qModel3);
                return Unit.INSTANCE;
            case 8:
                Activity activity2 = (Activity) this.l0;
                PushSwitchAccountParams pushSwitchAccountParams = (PushSwitchAccountParams) this.l1;
                ISwitchCallback iSwitchCallback = (ISwitchCallback) this.l2;
                // The push gives the target secUid and a switch flag; the current user's secUid
                // comes from the user service, which may itself be null.
                String targetSecUid = pushSwitchAccountParams.targetSecUid;
                boolean switchFlag = pushSwitchAccountParams.switchFlag;
                IAccountUserService userService = AccountProxyService.userService();
                List<String> allUidList = userService != null ? userService.allUidList() : null;
                IAccountUserService userService2 = AccountProxyService.userService();
                User curUser = userService2 != null ? userService2.getCurUser() : null;
                String secUid = curUser != null ? curUser.secUid : null;
                // Rejects the switch when either secUid is null or empty, or when both are equal,
                // since there is nothing to switch to. The caller gets onError and the invalid
                // case is logged.
                if ((secUid == null || secUid.length() == 0) || (targetSecUid == null || targetSecUid.length() == 0) || TextUtils.equals(secUid, targetSecUid)) {
                    AccountSwitchLogger.logSwitchRequest(true, targetSecUid, pushSwitchAccountParams.pushType, null);
                    iSwitchCallback.onError(null, "curSecUserId == targetSecUserId or id invalid");
                    AccountSwitchLogger.logSwitchInvalid(2, pushSwitchAccountParams.pushType, secUid, targetSecUid);
                    return Unit.INSTANCE;
                }
                // Looks first in the local account list. Each uid is resolved to its stored user
                // info, and uids with no info are dropped.
                if (allUidList != null) {
                    ArrayList arrayList = new ArrayList();
                    for (String userId : allUidList) {
                        IAccountUserService userService4 = AccountProxyService.userService();
                        SignificantUserInfo findSignificanUserInfo = userService4 != null ? userService4.findSignificanUserInfo(userId) : null;
                        if (findSignificanUserInfo != null) {
                            arrayList.add(findSignificanUserInfo);
                        }
                    }
                    List list = CollectionsKt.toList(arrayList);
                    if (list != null) {
                        Iterator it = list.iterator();
                        Object matched;
                        // Linear search for the first cached account whose secUid equals the
                        // target; matched stays null when none does.
                        while (true) {
                            if (!it.hasNext()) {
                                matched = null;
                                break;
                            }
                            matched = it.next();
                            if (TextUtils.equals(((SignificantUserInfo) matched).getSecUid(), targetSecUid)) {
                                break;
                            }
                        }
                        SignificantUserInfo significantUserInfo = (SignificantUserInfo) matched;
                        // On a hit the switch runs locally: the lookup and request are logged, a
                        // background callable gets the account count, push type and both uids, and
                        // switchToAccount performs the change.
                        if (significantUserInfo != null) {
                            AccountSwitchLogger.logCacheFound("\u672c\u5730\u7f13\u5b58\u5217\u8868\u5b58\u5728\u76ee\u6807\u8d26\u53f7,\u5f00\u59cb\u5207\u6362\u8d26\u53f7", curUser != null ? curUser.uid : null, significantUserInfo.getUserId());
                            AccountSwitchLogger.logSwitchRequest(false, targetSecUid, pushSwitchAccountParams.pushType, significantUserInfo.getUserId());
                            AccountSwitchLogger.logTarget(significantUserInfo, pushSwitchAccountParams.pushType);
                            int size = allUidList != null ? allUidList.size() : 0;
                            String uid = curUser != null ? curUser.uid : null;
                            String targetUid = significantUserInfo.getUserId();
                            PushType pushType = pushSwitchAccountParams.pushType;
                            Task.callInBackground(new ACallableS1S2101000_14(size, pushType, uid, targetUid, 1));
                            AccountSwitchLogger.switchToAccount(significantUserInfo, iSwitchCallback, activity2, switchFlag, pushSwitchAccountParams.pushType);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when the uid list is null or has no match. The account is then fetched
                // remotely with the current user's secUid, a success callback that keeps all the
                // push context, and a separate failure callback.
                AccountSwitchLogger.logCacheMiss(4, "\u672c\u5730\u7f13\u5b58\u5217\u8868\u4e0d\u5b58\u5728\u76ee\u6807\u7528\u6237,\u83b7\u53d6 vcd \u8d26\u53f7", curUser != null ? curUser.uid : null);
                AccountSwitchCallback accountSwitchCallback = new AccountSwitchCallback(targetSecUid, pushSwitchAccountParams, allUidList, curUser, iSwitchCallback, activity2, switchFlag);
                ALambdaS43S1300000_14 fetchFailureLambda = new ALambdaS43S1300000_14(targetSecUid, pushSwitchAccountParams, iSwitchCallback, curUser, 1);
                AccountProxyService.switchAccountService().fetchVcdAccount(secUid, accountSwitchCallback, fetchFailureLambda);
                return Unit.INSTANCE;
            case 9:
                // The dialog held in the shared ObjectRef is dismissed only when the state asks
                // for it, and only if one has been stored.
                if (((DismissState) this.l0).shouldDismiss) {
                    DialogFragment dialogFragment = (DialogFragment) ((Ref.ObjectRef) this.l1).element;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                }
                // The follow-up action is optional and runs whether or not the dialog was
                // dismissed.
                Function0 function0 = (Function0) this.l2;
                if (function0 != null) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 10:
                LoginTracker.tracer.beginSection("notify_user_update");
                // Iterates over a copy of the listener list, so listeners added or removed during
                // these callbacks do not affect this pass.
                Iterator updateIterator = new ArrayList(((UserChangeListenerHolder) this.l0).listeners).iterator();
                while (updateIterator.hasNext()) {
                    ((IAccountUserService.IAccountUserChangeListener) updateIterator.next()).onUserInfoUpdate((User) this.l1, (User) this.l2);
                }
                LoginTracker.tracer.endSection("notify_user_update");
                return Unit.INSTANCE;
            case 11:
                for (IAccountUserService.IAccountUserChangeListener changeListener : (List<IAccountUserService.IAccountUserChangeListener>) this.l0) {
                    // Each listener is timed separately. One that takes over 10 ms is reported
                    // with its tag and elapsed time, so a 25 ms listener is reported as 25.
                    long currentTimeMillis = System.currentTimeMillis();
                    changeListener.onUserSwitched((User) this.l1, (User) this.l2);
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsedMillis > 10) {
                        UserChangeNotifier userChangeNotifier = UserChangeNotifier.INSTANCE;
                        String listenerTag = changeListener.getListenerTag();
                        UserChangeNotifier.reportSlowListener(userChangeNotifier, "user_manager_change_listener", elapsedMillis, listenerTag, 8);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                LoginTracker.tracer.beginSection("notify_user_change");
                // The verify-info store is cleared before any listener hears about the switch, so
                // listeners never read entries left from the previous user.
                Keva.getRepo("aweme_verify_info").clear();
                ArrayList listenersCopy = new ArrayList(((UserChangeListenerHolder) this.l0).listeners);
                // In async mode the snapshot and both users are posted as selector 11, which times
                // each listener. The sync path calls them inline without timing, and in async mode
                // the trace section closes before the listeners run.
                if (UserChangeNotifier.shouldNotifyAsync()) {
                    UserChangeNotifier.INSTANCE.post("user_manager_change", new ALambdaS112S0300000_14(listenersCopy, (User) this.l1, (User) this.l2, 11));
                } else {
                    Iterator switchIterator = listenersCopy.iterator();
                    while (switchIterator.hasNext()) {
                        ((IAccountUserService.IAccountUserChangeListener) switchIterator.next()).onUserSwitched((User) this.l1, (User) this.l2);
                    }
                }
                LoginTracker.tracer.endSection("notify_user_change");
                return Unit.INSTANCE;
            case 13:
                RatingPopupListener ratingPopupListener = (RatingPopupListener) this.l0;
                // Branches 13 to 15 share one shape: the listener is optional, and the popup event
                // is logged with the activity and the captured extra params either way.
                if (ratingPopupListener != null) {
                    ratingPopupListener.onDialogShow();
                }
                PopupEventLogger popupEventLogger = PopupEventLogger.INSTANCE;
                Activity activity3 = (Activity) this.l1;
                Map map = (Map) this.l2;
                popupEventLogger.getClass();
                PopupEventLogger.logEvent(activity3, "life_rating_guidance_popup_show", "dialog", map);
                return Unit.INSTANCE;
            case 14:
                RatingPopupListener ratingPopupListener2 = (RatingPopupListener) this.l0;
                if (ratingPopupListener2 != null) {
                    ratingPopupListener2.onPerfectRatingClick();
                }
                PopupEventLogger popupEventLogger2 = PopupEventLogger.INSTANCE;
                Activity activity4 = (Activity) this.l1;
                Map map2 = (Map) this.l2;
                popupEventLogger2.getClass();
                PopupEventLogger.logEvent(activity4, "life_rating_guidance_popup_click", "perfect_rating", map2);
                return Unit.INSTANCE;
            case 15:
                RatingPopupListener ratingPopupListener3 = (RatingPopupListener) this.l0;
                if (ratingPopupListener3 != null) {
                    ratingPopupListener3.onFeedbackClick();
                }
                PopupEventLogger popupEventLogger3 = PopupEventLogger.INSTANCE;
                Activity activity5 = (Activity) this.l1;
                Map map3 = (Map) this.l2;
                popupEventLogger3.getClass();
                PopupEventLogger.logEvent(activity5, "life_rating_guidance_popup_click", "feedback", map3);
                return Unit.INSTANCE;
            case 16:
                // The message is built and logged only when DebugSwitch.isEnabled() returns false.
                // The parent and from nodes may be null and print as null, while the to node is
                // dereferenced and must not be null.
                if (!DebugSwitch.isEnabled()) {
                    // The builder taken from StringBuilderCache is turned into the logged string
                    // by release, so every get here is matched by that release.
                    StringBuilder messageBuilder = StringBuilderCache.get();
                    messageBuilder.append("notifyNodeEnable, parentNode: ");
                    TetrisNode tetrisNode = (TetrisNode) this.l0;
                    messageBuilder.append(tetrisNode != null ? tetrisNode.getNodeName() : null);
                    messageBuilder.append(", fromNode: ");
                    TetrisNode tetrisNode2 = (TetrisNode) this.l1;
                    messageBuilder.append(tetrisNode2 != null ? tetrisNode2.getNodeName() : null);
                    messageBuilder.append(", toNode: ");
                    messageBuilder.append(((TetrisNode) this.l2).getNodeName());
                    ALog.e("Tetris-ObserveManager", StringBuilderCache.release(messageBuilder));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 17:
                Context context2 = (Context) this.l0;
                IAwemeCert.FaceLivenessParams faceLivenessParams = (IAwemeCert.FaceLivenessParams) this.l1;
                IAwemeCert.FaceLiveProxyCallback faceLiveProxyCallback = (IAwemeCert.FaceLiveProxyCallback) this.l2;
                FaceLiveReporter.reportStart("start_face_liveness", faceLivenessParams.getDict());
                CertPluginRegistry certPluginRegistry = CertPluginRegistry.INSTANCE;
                // Both holders are initialised before the cert plugin is read, because the plugin
                // reference is only checked after these init calls.
                certPluginRegistry.init();
                AliYunFacadeHolder aliYunFacadeHolder = AliYunFacadeHolder.INSTANCE;
                aliYunFacadeHolder.init();
                IAwemeCert iAwemeCert = CertPluginRegistry.cert;
                if (iAwemeCert != null) {
                    IAliYunFacade iAliYunFacade = AliYunFacadeHolder.facade;
                    if (iAliYunFacade != null) {
                        // The facade is installed only when present; its absence does not block
                        // the face-liveness start.
                        iAliYunFacade.install(context2);
                    }
                    if (faceLivenessParams.darkTheme) {
                        iAwemeCert.setTheme(CertThemeProvider.createTheme(context2, true));
                    }
                    // Puts "use_new_api" as "true" only when the key is missing, so a value the
                    // caller already set is kept.
                    if (!ViewUtils2.hasKey(faceLivenessParams.getDict(), "use_new_api")) {
                        faceLivenessParams.getDict().put("use_new_api", "true");
                    }
                    iAwemeCert.startFaceLiveness(context2, faceLivenessParams, new FaceLiveCallback(faceLiveProxyCallback, faceLivenessParams));
                } else {
                    ALog.e("AwemeCertManager", "startFaceLiveness without plugin installed");
                    FaceLiveReporter.reportError(-10000, "start_face_liveness", faceLivenessParams.getDict());
                    faceLiveProxyCallback.onDetectFaceLiveFinish(false, -10000, -10000, "plugin not installed", "", null);
                }
                return Unit.INSTANCE;
            case 18:
                Context context3 = (Context) this.l0;
                HashMap hashMap = (HashMap) this.l1;
                final IAwemeCert.ICertResultCallbackProxy iCertResultCallbackProxy = (IAwemeCert.ICertResultCallbackProxy) this.l2;
                FaceLiveReporter.reportStart("startBytedCertFlow", hashMap);
                CertPluginRegistry certPluginRegistry2 = CertPluginRegistry.INSTANCE;
                certPluginRegistry2.init();
                AliYunFacadeHolder aliYunFacadeHolder2 = AliYunFacadeHolder.INSTANCE;
                aliYunFacadeHolder2.init();
                IAwemeCert iAwemeCert2 = CertPluginRegistry.cert;
                if (iAwemeCert2 != null) {
                    IAliYunFacade iAliYunFacade2 = AliYunFacadeHolder.facade;
                    if (iAliYunFacade2 != null) {
                        iAliYunFacade2.install(context3);
                    }
                    // Unlike branch 17, this flow always applies the dark theme and also installs
                    // a web event callback, reading the plugin reference again for that.
                    iAwemeCert2.setTheme(CertThemeProvider.createTheme(context3, true));
                    IAwemeCert iAwemeCert3 = CertPluginRegistry.cert;
                    if (iAwemeCert3 != null) {
                        iAwemeCert3.setWebEventCallback(new WebEventCallback(null));
                    }
                    String enterFrom;
                    // The grey-strategy path needs the value to equal the string "true", so a
                    // Boolean true does not match, and enter_from must be non-empty. With
                    // grey_strategy "true" but an empty enter_from, control falls through to the
                    // auth_decision check.
                    if (Intrinsics.areEqual(ViewUtils2.getValue(hashMap, "grey_strategy"), "true")
                            && (enterFrom = (String) ViewUtils2.getValue(hashMap, "enter_from")) != null && enterFrom.length() > 0) {
                        CertManager certManager = CertManager.getInstance();
                        Object value = ViewUtils2.getValue(hashMap, "enter_from");
                        CertFlowCallback certFlowCallback = new CertFlowCallback(iAwemeCert2, context3, hashMap, iCertResultCallbackProxy);
                        certManager.getClass();
                        // The grey-strategy request carries only enter_from, while the
                        // auth-decision thread below receives the whole parameter map.
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("enter_from", value);
                        CertManagerFlowRunner certManagerFlowRunner = new CertManagerFlowRunner(certManager, certFlowCallback);
                        TransmitHandler greyHandler = AsyncHandlerHolder.handler;
                        new GreyStrategyThread(hashMap2, certManagerFlowRunner).start();
                    } else if (Intrinsics.areEqual(ViewUtils2.getValue(hashMap, "auth_decision"), "true")) {
                        CertManager certManager2 = CertManager.getInstance();
                        AuthDecisionCallback authDecisionCallback = new AuthDecisionCallback(context3, iCertResultCallbackProxy);
                        certManager2.getClass();
                        CertManagerAuthRunner certManagerAuthRunner = new CertManagerAuthRunner(certManager2, authDecisionCallback);
                        TransmitHandler authHandler = AsyncHandlerHolder.handler;
                        new AuthDecisionThread(hashMap, certManagerAuthRunner).start();
                    } else {
                        // Default path when neither flag is the string "true": the plugin runs the
                        // cert flow itself and reports through a wrapping callback.
                        iAwemeCert2.startCertFlow(context3, hashMap, new CertResultCallback(iCertResultCallbackProxy, hashMap));
                    }
                } else {
                    ALog.e("AwemeCertManager", "doFaceLive without plugin installed");
                    FaceLiveReporter.reportError(-10000, "startBytedCertFlow", hashMap);
                    // Missing plugin is reported to the caller as code -10000 with a null payload.
                    iCertResultCallbackProxy.onCertResult(-10000, "plugin not installed", null);
                }
                return Unit.INSTANCE;
            case 19:
                DialogUtils.show(((DialogHost) this.l0).fragment.getDialog());
                TraceState traceState = LoginTracker.state;
                Job job = (Job) ((Ref.ObjectRef) this.l1).element;
                // A job counts as done (1) only when it exists and is no longer active. A null job
                // or a running one gives 0, and a cancelled job also reads as not active.
                int firstJobDone = job != null && !job.isActive() ? 1 : 0;
                Job job2 = (Job) ((Ref.ObjectRef) this.l2).element;
                int secondJobDone = job2 != null && !job2.isActive() ? 1 : 0;
                // Done flags are written only while tracing is enabled, and each goes only to a
                // span or record that currently exists.
                if (traceState.enabled) {
                    TraceSpan traceSpan = traceState.currentSpan;
                    if (traceSpan != null) {
                        traceSpan.jobDone = firstJobDone;
                    }
                    TraceRecord traceRecord = traceState.currentRecord;
                    if (traceRecord != null) {
                        traceRecord.jobDone = secondJobDone;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Unknown selector values do nothing and return null instead of Unit.
                return null;
        }
    }

    public ALambdaS112S0300000_14(Object obj, Object obj2, Object obj3, int i) {
        // Arity 0 matches Function0, so invoke() takes no arguments and all inputs come from the
        // three captured slots.
        super(0);
        this.$t = i;
        this.l0 = obj;
        this.l1 = obj2;
        this.l2 = obj3;
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so the original throwable
        // propagates as-is. Callers write throw sneakyThrow(...) only so the compiler sees the
        // branch end, since this method never returns.
        throw (T) thrown;
    }
}
