/*
 * Runs four account flows as suspend extensions: integrated one-click login, carrier login with a
 * masked mobile number, the IM authorization sheet, and verification of the original phone before
 * a mobile change. The two share-login entry points read and clear the ticket held in
 * ShareLoginManager. They open the LoginFlowMonitor trackers before branching, and each branch
 * then closes the result tracker with its own source label. The other flows call a remote API,
 * then branch on the result to either open UI (a panel, a routed page) or report failure through a
 * callback, a dialog or an error helper.
 */
package kotlin.coroutines.jvm.internal

import Y.ACListenerS13S0100000_14
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.avatar.DuxAvatar
import com.bytedance.dux.panel.DuxBasicPanel
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader
import com.bytedance.dux.toast.IDuxToastOperation
import com.bytedance.lighten.core.CircleOptions
import com.bytedance.lighten.core.Lighten
import com.bytedance.memoryx.StringBuilderCache
import com.google.android.material.button.MaterialButton
import com.ss.android.ugc.aweme.account.business.integration.ui.AccountIntegratedLoginContainerFragment
import com.ss.android.ugc.aweme.account.business.integration.ui.IntegratedLoginFragmentDelegate
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.SaaSBindOriginPhoneDetailFragment
import com.ss.android.ugc.aweme.account.saas.legacy.impl.biz.credential.bind.SaaSBindOriginPhoneDetailFragment as LegacySaaSBindOriginPhoneDetailFragment
import com.ss.android.ugc.aweme.openplatform.ui.OpenContainerFragment
import com.ss.android.ugc.aweme.utils.toIntString
import com.ss.android.ugc.lifeservices.R
import io.reactivex.MaybeEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import shared.AccountApiService
import shared.AccountLoginHelper
import shared.AccountServiceProvider
import shared.AuthIMMessageHandler
import shared.AuthPanelCancelListener
import shared.AvatarDecorationTarget
import shared.AvatarImageTarget
import shared.AvatarResourceConfig
import shared.BindMobileReporter
import shared.CarrierOneClickLogin
import shared.CommonParamsProvider
import shared.CommonUtils
import shared.DialogButton
import shared.DialogConfig
import shared.ImAuthCheckResponse
import shared.IntegratedAccount
import shared.JsonUtils
import shared.LegacyResponseErrorHelper
import shared.LoginFlowMonitor
import shared.MaskMatchSetting
import shared.MaskMobileMatcher
import shared.MobileVerifyRequest
import shared.MobileVerifyScene
import shared.OneClickLoginHost
import shared.OneClickLoginResultHandler
import shared.OneLoginRequest
import shared.OpenPlatformLogger
import shared.RequestParamFilter
import shared.ResponseErrorHelper
import shared.ServiceFinder
import shared.ShareLoginManager

/**
 * Tries share login first, then falls back to carrier one-click login. Both branches get the same
 * ticket taken here, so the ticket is not lost when share login fails.
 */
internal suspend fun IntegratedLoginFragmentDelegate.shareLoginFromDelegate(
    account: IntegratedAccount
) {
    // Both trackers open before any branch; each branch below calls resultTracker.finish with a
    // different label, so the recorded label tells which path ran.
    LoginFlowMonitor.durationTracker.start()
    LoginFlowMonitor.resultTracker.begin()
    // is_notify_multi_account is "1" only when accounts() has more than one entry, so two accounts
    // give "1" and one or zero give "0".
    val eventParams = hashMapOf(
        "is_notify_multi_account" to if (accounts().size > 1) "1" else "0",
        "account_source" to AccountLoginHelper.accountSource(account),
        "login_method" to "integrated_one_click",
        "login_type" to loginType()
    )
    // 已消费时不再取缓存的票据，取出后清空
    val ticket = if (ShareLoginManager.consumed.get()) {
        null
    } else {
        // The ticket is read and nulled in one expression, so a later call finds null unless
        // something stores a new ticket first.
        ShareLoginManager.pendingTicket.also { ShareLoginManager.pendingTicket = null }
    }
    // The ticket may be null here, either because it was already consumed or because none was
    // pending; the same value goes to tryShareLogin and, on failure, to oneClickLogin.
    val shareResult = ShareLoginManager.tryShareLogin(account, ticket)
    if (shareResult) {
        LoginFlowMonitor.resultTracker.finish("douyin_group")

        // The selected account is set on the view model before the login params are built and
        // before the login is reported.
        viewModel.selectedAccount = account
        val loginParams = buildLoginParams(JSONObject())
        // The same func path goes into both the request params and the event params, so the
        // reported event matches the request that is sent.
        CommonUtils.putSafely(loginParams, "func", "/passport/auth/share_login/")
        CommonUtils.putSafely(eventParams, "func", "/passport/auth/share_login/")
        AccountLoginHelper.reportLogin(fragment, eventParams)
        viewModel.onAccountChosen(account)

        // A false result from the view model's share login goes to fallbackLogin, so the share
        // branch never reaches oneClickLogin.
        if (!viewModel.tryShareLogin(fragment, loginParams, HashMap())) {
            viewModel.fallbackLogin()
        }
    } else {
        LoginFlowMonitor.resultTracker.finish(AccountLoginHelper.loginSource(account))
        CommonUtils.putSafely(eventParams, "func", "/passport/complex_env/one_login/")
        // The carrier login gets the event params with the one_login func path, plus the ticket
        // taken above.
        viewModel.oneClickLogin(fragment, account, ticket, eventParams)
    }
}

/**
 * Follows the same flow as shareLoginFromDelegate, but viewModel is nullable here, so every
 * view-model step is skipped when it is null; the trackers and the login report still run.
 */
internal suspend fun AccountIntegratedLoginContainerFragment.shareLoginFromContainer(
    account: IntegratedAccount
) {
    LoginFlowMonitor.durationTracker.start()
    LoginFlowMonitor.resultTracker.begin()
    // 已消费时不再取缓存的票据，取出后清空
    val ticket = if (ShareLoginManager.consumed.get()) {
        null
    } else {
        ShareLoginManager.pendingTicket.also { ShareLoginManager.pendingTicket = null }
    }
    val eventParams = hashMapOf(
        "is_notify_multi_account" to if (accounts().size > 1) "1" else "0",
        "account_source" to AccountLoginHelper.accountSource(account),
        "login_method" to "integrated_one_click",
        "login_type" to loginType()
    )
    val shareResult = ShareLoginManager.tryShareLogin(account, ticket)
    if (shareResult) {
        LoginFlowMonitor.resultTracker.finish("douyin_group")
        viewModel?.selectedAccount = account
        val loginParams = buildLoginParams(JSONObject())
        CommonUtils.putSafely(loginParams, "func", "/passport/auth/share_login/")
        CommonUtils.putSafely(eventParams, "func", "/passport/auth/share_login/")
        AccountLoginHelper.reportLogin(this@shareLoginFromContainer, eventParams)
        viewModel?.onAccountChosen(account)

        // With a null viewModel the safe call yields null, which is != true, so fallbackLogin is
        // reached but is itself a no-op through the safe call.
        if (viewModel?.tryShareLogin(this@shareLoginFromContainer, loginParams, HashMap()) != true) {
            viewModel?.fallbackLogin()
        }
    } else {
        LoginFlowMonitor.resultTracker.finish(AccountLoginHelper.loginSource(account))
        // A local copy keeps the null check and the oneClickLogin call on the same reference; with
        // a null model, only the tracker finish above runs.
        val model = viewModel
        if (model != null) {
            CommonUtils.putSafely(eventParams, "func", "/passport/complex_env/one_login/")
            model.oneClickLogin(this@shareLoginFromContainer, account, ticket, eventParams)
        }
    }
}

/**
 * Fetches a carrier token, optionally drops it when its masked number differs from the carrier's,
 * and sends the one-login request. It then hands the response, or null, to the result handler on
 * the main dispatcher.
 */
internal suspend fun CarrierOneClickLogin.loginWithMaskMobile(
    host: OneClickLoginHost,
    emitter: MaybeEmitter<*>
) {
    // token is a var because a failed mask match replaces it with null.
    var token = fetchToken()
    if (token != null) {
        // Matching runs only when MaskMatchSetting is enabled; otherwise any fetched token is used
        // as-is.
        if (MaskMatchSetting.enabled()) {
            val matched = MaskMobileMatcher.matches(carrierInfo.maskMobile(), token.maskMobile)
            // A pooled StringBuilder is filled with the match result and both masked numbers, then
            // passed straight back to StringBuilderCache.release.
            StringBuilderCache.release(
                StringBuilderCache.get().append(matched).append(" panel: ")
                    .append(carrierInfo.maskMobile()).append(" token: ").append(token.maskMobile)
            )
            // A mismatch discards the token, so the request below sends empty strings for the
            // token, from and providerAppId fields.
            if (!matched) {
                token = null
            }
        }
    }
    // 仅组装，下面的请求并未使用
    val requestParams: HashMap<String, String> = LinkedHashMap()
    requestParams["mix_mode"] = "1"
    val commonParams = CommonParamsProvider.commonParams()
    RequestParamFilter.filter(commonParams)
    requestParams.putAll(commonParams)
    requestParams["mask_mobile"] = carrierInfo.maskMobile() ?: ""
    requestParams["token"] = token?.token ?: ""
    requestParams["from"] = token?.from ?: ""
    requestParams["provider_app_id"] = token?.providerAppId ?: ""

    val eventParams = HashMap<String, String>()
    CommonUtils.putSafely(eventParams, "login_method", "one_click")
    CommonUtils.putSafely(eventParams, "carrier_verify_type", "normal")
    CommonUtils.putSafely(eventParams, "platform", "carrier_one_click")
    CommonUtils.putSafely(eventParams, "carrier", carrierInfo.carrierName())
    // The boolean cache flags become "1" or "0", and a null tokenCacheSource becomes "".
    CommonUtils.putSafely(eventParams, "carrier_token_is_cache", if (tokenFromCache) "1" else "0")
    CommonUtils.putSafely(eventParams, "carrier_token_cache_source", tokenCacheSource ?: "")
    CommonUtils.putSafely(eventParams, "carrier_token_cache_is_prefetching", if (tokenPrefetching) "1" else "0")
    CommonUtils.putSafely(eventParams, "is_integrated_carrier", "1")
    CommonUtils.putSafely(eventParams, "func", "/passport/auth/one_login_with_mask_mobile/")
    // The handler holds the host, the emitter, this login object and the event params; it is built
    // before the request so it can be passed to the main-thread block below.
    val resultHandler = OneClickLoginResultHandler(host, emitter, this, eventParams)

    // If the provider or the service cannot be found, response stays null and the handler is still
    // invoked with null.
    val provider = ServiceFinder.find(AccountServiceProvider::class)
    val service = provider?.getService(AccountApiService::class) as AccountApiService?
    val response = if (service != null) {
        // carrierInfo.maskMobile() is passed as returned, while the token fields fall back to ""
        // when the token is null.
        val request = OneLoginRequest(
            carrierInfo.maskMobile(),
            token?.token ?: "",
            token?.from ?: "",
            token?.providerAppId ?: "",
            RequestParamFilter.active
        )
        service.oneLoginWithMaskMobile(request, null)
    } else {
        null
    }
    // The result is delivered on Dispatchers.Main, and this function suspends until that block
    // completes.
    withContext(
        Dispatchers.Main,
        ASLambdaS151S0200000_1(resultHandler, response, null, 35) as suspend CoroutineScope.() -> Any?
    )
}

/** 触发认证 */
internal suspend fun AuthIMMessageHandler.checkImAuth(
    scope: CoroutineScope,
    activity: FragmentActivity,
    container: OpenContainerFragment
) {
    // fetchImAuth runs the check on the background context and awaits it; the response is stored
    // in checkResponse before its status is examined, so it is stored even on failure.
    val response = fetchImAuth(scope)
    checkResponse = response
    // 检查失败
    if (response.statusCode != 0) {
        // On a nonzero status, nothing is shown: the status is logged, and sendResult reports
        // failure with the status code, the message (null becomes "") and the expireTime in a JSON
        // object.
        OpenPlatformLogger.log(
            "AuthIMMessageHandler",
            "imAuthCheckResponse statusCode=${response.statusCode} msg=${response.message}",
            null
        )
        val data = JSONObject().apply {
            put("expireTime", response.expireTime)
        }
        sendResult(false, response.statusCode, response.message ?: "", data)
        return
    }
    // The sheet layout is inflated without a parent; it is attached only later, as the panel
    // content.
    val padView = CommonUtils.inflate(R.layout.auth_bottom_sheet_new, LayoutInflater.from(activity), null, false)
    val avatarView = CommonUtils.findView(R.id.auth_sheet_avatar, padView) as DuxAvatar
    avatarView.setAvatarSize(DuxAvatar.AvatarSize.DP_56)
    // 16dp is converted to pixels for the decoration target; for example, at density 2.0 this
    // gives 32.
    val stSize = UIUtils.dip2Px(activity, 16F).toInt()
    val provider = AvatarResourceConfig.getInstance().colorUrls()
    // A null avatarTheme uses the "red" key; a key missing from colorUrls gives null, and Lighten
    // then loads "".
    val urlPx = provider[response.avatarTheme ?: "red"]
    Lighten.load(urlPx ?: "").loadBitmap(AvatarDecorationTarget(avatarView, stSize))
    val appIcon = response.avatarUrl
    // The avatar image is requested only when avatarUrl is non-null; the decoration load above
    // always runs.
    appIcon?.let {
        Lighten.load(appIcon as Any).loadBitmap(AvatarImageTarget(avatarView))
    }
    val titleView = CommonUtils.findView(R.id.auth_sheet_title, padView) as TextView
    titleView.text = response.title ?: ""
    val authIconImageView = CommonUtils.findView(R.id.auth_sheet_icon, padView) as ImageView
    // The icon loads with 4dp rounded corners and a 0.5dp border; circle, target and caller id are
    // all set on the request before display() starts it.
    response.iconUrl?.let { icon ->
        val request =
            Lighten.load(icon as Any)
        val circleOptions = CircleOptions.newBuilder().apply {
            cornersRadius(UIUtils.dip2Px(authIconImageView.context, 4F))
            borderWidth(UIUtils.dip2Px(authIconImageView.context, 0.5F))
            borderColor(CommonUtils.parseColor("#1F161823"))
        }.build()
        request.circle(circleOptions)
        request.intoImageView(authIconImageView)
        request.callerId("open_platform")
        request.display()
    }
    val descView = CommonUtils.findView(R.id.auth_sheet_desc, padView) as TextView
    descView.text =
        response.description ?: ""
    val rejectButton = CommonUtils.findView(R.id.auth_reject, padView) as MaterialButton
    // The reject button, the approve button and the header close button each get a listener built
    // from this handler with a different integer; the panel cancel uses AuthPanelCancelListener
    // instead.
    CommonUtils.setClickListener(rejectButton, ACListenerS13S0100000_14(this@checkImAuth, 229))
    CommonUtils.setClickListener(
        CommonUtils.findView(R.id.auth_approve, padView),
        ACListenerS13S0100000_14(this@checkImAuth, 230)
    )
    // The text colors are set explicitly, and autoSwitchDayNight(false) below keeps them from
    // being switched.
    val basicGrayColor = CommonUtils.parseColor("#FF161823")
    titleView.setTextColor(basicGrayColor)
    descView.setTextColor(basicGrayColor)
    (CommonUtils.findView(R.id.auth_back_main_app, padView) as TextView)
        .setTextColor(CommonUtils.parseColor("#57161823"))
    (CommonUtils.findView(R.id.auth_show_more, padView) as TextView).setTextColor(basicGrayColor)
    rejectButton.setTextColor(CommonUtils.parseColor("#FF161823"))
    rejectButton.strokeColor = ColorStateList.valueOf(CommonUtils.parseColor("#80161823"))
    // The panel has a floating header and a fixed, non-expandable height, and hosts padView as its
    // content.
    val duxBasicPanel = DuxBasicPanel.Builder().apply {
        header(BasicPanelDefaultHeader(activity).apply {
            switchToBlackIconStyle()
            setTitle("")
            setOnCloseClickListener(ACListenerS13S0100000_14(this@checkImAuth, 231))
        })
        allowHeaderFloating(true)
        content(padView)
        isExpandable(false)
        adaptNavBarColor(true, 0)
        autoSwitchDayNight(false)
        onCancelListener(AuthPanelCancelListener(this@checkImAuth))
    }.build()
    // OpenContainerFragment 未添加时无法弹窗
    if (container.isAdded) {
        // The panel is added through the container's child fragment manager;
        // commitAllowingStateLoss commits even after the state has been saved, instead of
        // throwing.
        val fragmentManager = container.childFragmentManager
        fragmentManager.beginTransaction().apply {
            add(duxBasicPanel, "DuxBasicPanel")
            commitAllowingStateLoss()
        }
    } else {
        // When the container is not added, the panel is never shown: failure code 20001 with
        // "Unknown" is sent, and the function returns before the pending-dialog cleanup and the
        // show event.
        OpenPlatformLogger.log("AuthIMMessageHandler", "OpenContainerFragment is not add", null)
        sendResult(false, 20001, "Unknown", null)
        return
    }
    // After the panel is added, any pending dialog on the container is dismissed and cleared, so
    // it does not stay behind the new sheet.
    val pendingDialog = container.pendingDialog
    if (pendingDialog != null) {
        pendingDialog.dismissAllowingStateLoss()
        container.pendingDialog = null
    }
    // The show event is reported only on the path where the panel was added.
    reportEvent("aweme_im_auth_push_show", null)
}

/**
 * Verifies the carrier phone for a mobile change. On success it builds the landing URI with the
 * carrier, tracking and match parameters and opens it through routerDepend. On failure it reports
 * the failure and shows a dialog unless ResponseErrorHelper handles the error. With no accountApi,
 * response is null and the failure path runs.
 */
internal suspend fun SaaSBindOriginPhoneDetailFragment.verifyOriginPhone(
    carrierPhone: Ref.ObjectRef<String?>,
    toast: IDuxToastOperation,
    carrierName: Ref.ObjectRef<String?>
) {
    val api = accountApi
    val response = if (api == null) {
        null
    } else {
        api.verifyMobile(MobileVerifyRequest(MobileVerifyScene.CHANGE, carrierPhone.element))
    }
    // The loading toast is dismissed after the request returns, whatever the outcome.
    toast.dismiss()
    if (response != null && response.success) {
        // maskMobileMatch is null when the response has no data object.
        val maskMobileMatch = response.data?.optBoolean("mask_mobile_match")
        val builder = Uri.parse("https://account.example/ucenter_web/app/change-mobile/landing")
            .buildUpon()
        // carrier_name and carrier_phone are appended only when their refs hold non-null values.
        carrierName.element?.let { builder.appendQueryParameter("carrier_name", it) }
        carrierPhone.element?.let { builder.appendQueryParameter("carrier_phone", it) }
        // The tracking params are serialized as one JSON string query value; enterFrom is passed
        // as is.
        builder.appendQueryParameter(
            "tea_common_params",
            CommonUtils.jsonToString(
                JsonUtils.jsonOf(
                    "enter_from" to enterFrom,
                    "mobile_type" to "normal",
                    "uid_type" to "normal",
                    "bind_class" to "change"
                )
            )
        )
        val depend = saasDepend
        if (depend != null) {
            val routerDepend = depend.routerDepend
            if (routerDepend != null) {
                // mask_mobile_match is appended only inside this branch, so it is added only when
                // routerDepend exists; a null match becomes "0".
                val url = builder.appendQueryParameter("mask_mobile_match", maskMobileMatch?.toIntString() ?: "0")
                    .build().toString()
                routerDepend.open(
                    url,
                    mapOf(
                        "hide_nav_bar" to "1", "bdhm_bid" to "ucenter_web",
                        "bdhm_pid" to "douyin_change_mobile", "should_full_screen" to "1",
                        "loader_name" to "forest", "enable_preload" to "all",
                        "status_font_mode" to "dark", "container_dark_bg_color" to "fff",
                        "container_bg_color" to "fff"
                    ),
                    true
                )
            }
        }
    } else {
        // A null enterFrom is reported as "".
        BindMobileReporter.reportVerifyFailed(enterFrom ?: "", "change")
        // When errorHandlerEnabled is null or false, the dialog always shows; when it is true, the
        // dialog shows only if handleError returns false, so a handled error shows nothing more.
        if (errorHandlerEnabled != true || !ResponseErrorHelper.handleError(response)) {
            val description = response?.data?.optString("description")
            // A null or empty description falls back to the fixed message string.
            val message = if (description.isNullOrEmpty()) {
                "\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"
            } else {
                description
            }
            val dialogDepend = saasDepend?.dialogDepend()
            // Without a dialogDepend, the failure is reported but no dialog appears.
            if (dialogDepend != null) {
                val button = DialogButton("\u6211\u77e5\u9053\u4e86")
                val listener = ACListenerS13S0100000_14(this@verifyOriginPhone, 309)
                dialogDepend.showDialog(DialogConfig(null, message, null, button, false, listener))
            }
        }
    }
}

/**
 * Runs the same verification flow for the legacy fragment type; it differs only in the error
 * helper and in the integer given to the dialog listener.
 */
internal suspend fun LegacySaaSBindOriginPhoneDetailFragment.verifyOriginPhone(
    carrierPhone: Ref.ObjectRef<String?>,
    toast: IDuxToastOperation,
    carrierName: Ref.ObjectRef<String?>
) {
    // With no accountApi, response is null and the failure branch runs.
    val api = accountApi
    val response = if (api == null) {
        null
    } else {
        api.verifyMobile(MobileVerifyRequest(MobileVerifyScene.CHANGE, carrierPhone.element))
    }
    toast.dismiss()
    if (response != null && response.success) {
        val maskMobileMatch = response.data?.optBoolean("mask_mobile_match")
        val builder = Uri.parse("https://account.example/ucenter_web/app/change-mobile/landing")
            .buildUpon()
        carrierName.element?.let { builder.appendQueryParameter("carrier_name", it) }
        carrierPhone.element?.let { builder.appendQueryParameter("carrier_phone", it) }
        builder.appendQueryParameter(
            "tea_common_params",
            CommonUtils.jsonToString(
                JsonUtils.jsonOf(
                    "enter_from" to enterFrom,
                    "mobile_type" to "normal",
                    "uid_type" to "normal",
                    "bind_class" to "change"
                )
            )
        )
        val depend = saasDepend
        if (depend != null) {
            val routerDepend = depend.routerDepend
            if (routerDepend != null) {
                // A null match becomes "0", and the parameter is added only when routerDepend is
                // present.
                val url = builder.appendQueryParameter("mask_mobile_match", maskMobileMatch?.toIntString() ?: "0")
                    .build().toString()
                routerDepend.open(
                    url,
                    mapOf(
                        "hide_nav_bar" to "1", "bdhm_bid" to "ucenter_web",
                        "bdhm_pid" to "douyin_change_mobile", "should_full_screen" to "1",
                        "loader_name" to "forest", "enable_preload" to "all",
                        "status_font_mode" to "dark", "container_dark_bg_color" to "fff",
                        "container_bg_color" to "fff"
                    ),
                    true
                )
            }
        }
    } else {
        BindMobileReporter.reportVerifyFailed(enterFrom ?: "", "change")
        // Here LegacyResponseErrorHelper decides whether the error was handled; the rule is the
        // same: the dialog is skipped only when handling is enabled and the helper returns true.
        if (errorHandlerEnabled != true || !LegacyResponseErrorHelper.handleError(response)) {
            val description = response?.data?.optString("description")
            // A null or empty description uses the fixed fallback message.
            val message = if (description.isNullOrEmpty()) {
                "\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"
            } else {
                description
            }
            val dialogDepend = saasDepend?.dialogDepend()
            if (dialogDepend != null) {
                val button = DialogButton("\u6211\u77e5\u9053\u4e86")
                // The dialog listener is built from this fragment with its own integer; the dialog
                // appears only when dialogDepend is non-null.
                val listener = ACListenerS13S0100000_14(this@verifyOriginPhone, 365)
                dialogDepend.showDialog(DialogConfig(null, message, null, button, false, listener))
            }
        }
    }
}

// region local utils

private suspend fun AuthIMMessageHandler.fetchImAuth(scope: CoroutineScope): ImAuthCheckResponse =
    scope.async(
        CommonUtils.backgroundContext(),
        block = ASLambdaS50S0101000_5(this, null, 7) as suspend CoroutineScope.() -> ImAuthCheckResponse
    ).await()
// endregion
