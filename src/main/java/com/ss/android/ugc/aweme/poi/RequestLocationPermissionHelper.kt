/*
 * Drives a location-access request for a caller. It checks whether location is already usable,
 * then asks for either the system location switch or the runtime location permission, and reports
 * each outcome through a LocationCallback as granted, a notice or an error code. The public entry
 * points build a LocationRequestState, pick a branch from the current permission and switch state,
 * and hand off to showLocationServiceDialog or requestLocationPermission. Both paths are throttled
 * by timestamps stored in the poi_repo Keva store and compared against an interval in hours,
 * unless the request config suppresses that check. The permission path runs through EzPermission;
 * on permanent denial it shows one of several in-app prompts, whose listener objects receive the
 * continuation, the state and this helper.
 */
package com.ss.android.ugc.aweme.poi

import support.ActivityResultCallback
import support.AppTarget
import support.AppTargetService
import support.BottomBarCallback
import support.BottomBarRequestParams
import support.CurrentUserIdHolder
import support.DialogFacade
import support.DialogWrapper
import support.EnterFromParam
import support.HostPermissionCallback
import support.LocationCallback
import support.LocationEntryType
import support.LocationEventReporter
import support.LocationEventTracker
import support.LocationInAppDialogHelper
import support.LocationRequestConfig
import support.LocationRequestState
import support.LocationScene
import support.LocationUtils
import support.LocationWrapperException
import support.NearbyTabHelper
import support.PermissionCallbackHolder
import support.PermissionConfig
import support.PermissionDialogKeyListener
import support.PermissionDialogNegativeListener
import support.PermissionDialogPositiveListener
import support.PermissionRequestCallback
import support.PermissionResumeCallback
import support.PermissionSwitchConfig
import support.ServiceCallbackHolder
import support.ServiceConfig
import support.ServiceDialogKeyListener
import support.ServiceDialogPositiveListener
import support.ServiceLocator
import support.ServiceNegativeListener
import support.ServiceRequestCallback
import support.TimeThresholdHolder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.ies.dmt.ui.dialog.DmtDialog
import com.bytedance.ies.ezpermission.EzPermission
import com.bytedance.ies.ezpermission.core.PermissionOnPermanentDeniedListener
import com.bytedance.ies.ugc.aweme.dito.utils.dp2px
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.keva.Keva
import com.bytedance.locallife.groupon.service.HostGrouponDependentService
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.location.permission.bottombarv2.BottomBarV2Fragment
import com.ss.android.ugc.aweme.utils.avoidonresult.AvoidOnActivityResultFragment
import com.ss.android.ugc.route_monitor.impl.route_out.control.RouteOutCertDataHelper
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Holds no per-request data itself; each request's arguments travel in a LocationRequestState, and
 * only the two public fields below are shared across requests.
 */
class RequestLocationPermissionHelper {
    companion object {
        /**
         * Process-wide singleton created on first access; the SYNCHRONIZED lazy mode gives
         * concurrent first callers one instance, so requesting and lastRequestTime are shared by
         * every caller.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RequestLocationPermissionHelper() }
    }

    /**
     * Wall-clock millis of the last time this helper sent the user on to system settings or
     * resumed a paused permission request; starts at 0.
     */
    var lastRequestTime = 0L
    /**
     * Set to true by openLocationSourceSettings and resumeLocationRequest; nothing in this class
     * sets it back to false.
     */
    var requesting = false

    /**
     * Continues an EzPermission request that was paused on permanent denial by resuming its
     * continuation with true, and records the busy flag and time; used when the permission config
     * asks for a direct jump instead of an in-app dialog.
     */
    private fun resumeLocationRequest(activity: Activity, sceneType: String, continuation: Continuation<Boolean>) {
        requesting = true
        continuation.resumeWith(Result.success(true))
        lastRequestTime = System.currentTimeMillis()
        val scope = CallScope<Unit>()
        getCurrentAppTarget()
        scope.callResult.value = Unit
        scope.hasMatched = true
        // 所有应用目标均已命中，兜底上报分支不会执行
        if (!scope.hasMatched) {
            LocationEventReporter.report(activity, LocationEntryType.PERMISSION, sceneType)
            scope.callResult.value = Unit
        }
    }

    /**
     * Sends the user to the system location source settings screen and routes the result back
     * through an ActivityResultCallback built from this helper, the request state and the caller's
     * callback.
     */
    private fun openLocationSourceSettings(
        activity: Activity,
        sceneType: String?,
        callback: LocationCallback?,
        config: LocationRequestState
    ) {
        requesting = true
        lastRequestTime = System.currentTimeMillis()
        // A headless AvoidOnActivityResultFragment, found or added under a fixed tag, receives
        // onActivityResult so the caller's Activity need not override it; reusing the tagged
        // instance keeps one such fragment per activity.
        var fragment =
            activity.fragmentManager.findFragmentByTag("AvoidOnActivityResult") as AvoidOnActivityResultFragment?
        if (fragment == null) {
            fragment = AvoidOnActivityResultFragment()
            activity.fragmentManager.apply {
                beginTransaction().add(fragment, "AvoidOnActivityResult")
                    .commitAllowingStateLoss()
                // executePendingTransactions attaches the new fragment at once; without it,
                // startActivityForResult below would run on a fragment not yet attached to the
                // activity and would throw.
                executePendingTransactions()
            }
        }
        val intent: Intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The intent carries a fixed route-out cert id and an enter_from parameter, with a null
        // sceneType sent as an empty string.
        RouteOutCertDataHelper.injectRouteOutCertIdToIntent("137335298", intent)
        RouteOutCertDataHelper.injectBizReportParamsToIntent(
            mapOf("enter_from" to (sceneType ?: "")).toMap(),
            intent
        )
        // The callback is registered under request code 309 before the activity is started with
        // the same code, so the returning result can be matched to it.
        fragment.callbacks.put(309, ActivityResultCallback(this, config, callback))
        fragment.startActivityForResult(intent, 309)
        // The SERVICE entry event is reported only when a scene type was given.
        sceneType?.let { LocationEventReporter.report(activity, LocationEntryType.SERVICE, it) }
    }

    /**
     * 统一的权限申请方法
     *
     * @param activity             当前页面
     * @param cert             权限证书
     * @param sceneType         场景值
     */
    @Deprecated(
        "请不要使用该方法，如果需要使用该方法请联系@jordan.lee",
    )
    /**
     * Same branching as checkAndRequestLocation, but judges "already on" only by
     * SimpleLocationHelper.isLocationEnabled and passes 0-hour intervals. With 0, the
     * stored-timestamp throttle passes as soon as any time has elapsed since the last record; for
     * example, a record 1 ms old gives a tiny positive hour count, which is greater than 0.
     */
    fun requestLocation(
        activity: Activity?, cert: Cert,
        config: LocationRequestConfig?,
        callback: LocationCallback?, sceneType: String, extraReportParams: String?
    ) {
        // Returns early with onPermissionGranted when location is already enabled; no state object
        // is built and no prompt is shown.
        if (SimpleLocationHelper.isLocationEnabled()) {
            callback?.onPermissionGranted()
            return
        }

        /**
         * 封装后RequestLocation配置类
         */
        val lrs = LocationRequestState(
            sceneType = sceneType,
            config = config,
            certToken = cert
        ).apply {
            this.callback = callback
            this.extraReportParams = extraReportParams
            this.activity = activity
        }

        // Permission granted but switch off: only the switch still needs asking for, so the
        // service dialog path is taken directly.
        if (SimpleLocationHelper.isLocationPermissionsGranted() &&
            !SimpleLocationHelper.isLocationServiceEnabled()
        ) {
            showLocationServiceDialog(
                activity = activity,
                sceneType = sceneType,
                callback = callback,
                certToken = cert.certToken(),
                locationServiceTimeInterval = 0f,
                shouldShowServiceInAppDialog = config?.shouldShowServiceDialog ?: true,
                requestServiceConfig = config?.serviceConfig,
                extraReportParams = extraReportParams,
                lrs = lrs
            )
        } else if (SimpleLocationHelper.isLocationServiceEnabled() &&
            !SimpleLocationHelper.isLocationPermissionsGranted()
        ) {
            // Switch on but permission missing: the permission is requested with
            // isOpenLocationSwitch true.
            requestLocationPermission(
                activity = activity,
                cert = cert,
                sceneType = sceneType,
                callback = callback,
                shouldShowPermissionInAppDialog = config?.shouldShowPermissionDialog ?: true,
                shouldShowServiceInAppDialog = config?.shouldShowServiceDialog ?: true,
                isOpenLocationSwitch = true,
                locationPermissionTimeInterval = 0f,
                locationServiceTimeInterval = 0f,
                requestServiceConfig = config?.serviceConfig,
                requestPermissionConfig = config?.permissionConfig,
                extraReportParams = extraReportParams,
                lrs = lrs
            )
        } else {
            // The remaining cases (both off, or both reported on while isLocationEnabled was
            // false) go through the permission request with isOpenLocationSwitch false.
            requestLocationPermission(
                activity = activity,
                cert = cert,
                sceneType = sceneType,
                callback = callback,
                shouldShowPermissionInAppDialog = config?.shouldShowPermissionDialog ?: true,
                shouldShowServiceInAppDialog = config?.shouldShowServiceDialog ?: true,
                isOpenLocationSwitch = false,
                locationPermissionTimeInterval = 0f,
                locationServiceTimeInterval = 0f,
                requestServiceConfig = config?.serviceConfig,
                requestPermissionConfig = config?.permissionConfig,
                extraReportParams = extraReportParams,
                lrs = lrs
            )
        }
    }

    /**
     * 核心还是调用 @requestLocationPermission 方法，通用方法
     */
    fun checkAndRequestLocation(
        activity: Activity?, cert: Cert,
        sceneType: String,
        callback: LocationCallback?,
        config: LocationRequestConfig?,
        requestForNearby: Boolean? = false
    ) {
        // 周边页需要使用fullPage去判断
        val isRequestingForNearby = config?.sceneType == "scene_type_collect_full_page"
        // 判断当前玩家的定位服务是否开启
        val isLocationServiceOn = if(isRequestingForNearby) {
            // The config's sceneType takes precedence over requestForNearby: with the full-page
            // collect scene, the nearby service's per-user state decides even when
            // requestForNearby is true.
            NearbyService.INSTANCE.isNearbyLocationEnabled(CurrentUserIdHolder.currentUserId.value) // 周边页 & 沉浸式定位收集场景需要单独处理，该场景下需要判断定位服务开关和定位权限都已开启
        } else if(requestForNearby == true) {
            // requestForNearby is nullable; only an explicit true selects this branch, so null
            // behaves like false.
            val context = SimpleLocationHelper.INSTANCE.context
            LocationUtils.isLocationServiceOn(context,false)  && LocationUtils.hasLocationPermission(context) // 周边页需要定位服务 & 定位权限都开启才算成功，否则需要重新触发定位流程
        } else {
            SimpleLocationHelper.isLocationEnabled()
        }
        // 定位已开启时直接回调授权成功
        if (isLocationServiceOn) {
            callback?.onPermissionGranted()
            return
        }
        // extraReportParams comes from the config here, not from a parameter, so a null config
        // means no extra report params anywhere downstream.
        val extraReportParams = config?.extraReportParams
        val lrs = LocationRequestState(
            sceneType = sceneType,
            config = config,
            certToken = cert
        ).apply {
            this.callback = callback
            this.extraReportParams = extraReportParams
            this.activity = activity
        }

        // The permission check follows the same three-way choice, but the branches below always
        // read the switch from SimpleLocationHelper, whichever mode produced the permission
        // answer.
        val isPermissionGranted = if(isRequestingForNearby) {
            NearbyService.INSTANCE.isNearbyLocationPermissionGranted(CurrentUserIdHolder.currentUserId.value) // 周边页 & 沉浸式定位收集场景需要单独处理，该场景下需要判断定位服务开关和定位权限都已开启
        } else if(requestForNearby == true) {
            LocationUtils.hasLocationPermission(SimpleLocationHelper.INSTANCE.context)
        } else {
            SimpleLocationHelper.isLocationPermissionsGranted()
        }

        // Every branch here uses 48-hour intervals, so a service or permission prompt recorded
        // less than 48 hours ago stops the request with an error; for example, a record 30 hours
        // old gives 30 > 48, which is false.
        if (isPermissionGranted && !SimpleLocationHelper.isLocationServiceEnabled()) {
            // 权限已打开，但是定位服务没打开，立刻调用拉起定位服务方法
            showLocationServiceDialog(
                activity = activity,
                sceneType = sceneType,
                callback = callback,
                certToken = cert.certToken(),
                locationServiceTimeInterval = 48f,
                shouldShowServiceInAppDialog = config?.shouldShowServiceDialog ?: true,
                requestServiceConfig = config?.serviceConfig,
                extraReportParams = config?.extraReportParams,
                lrs = lrs
            )
        } else if (SimpleLocationHelper.isLocationServiceEnabled() && !isPermissionGranted) {
            // 定位服务已打开，但定位权限没打开，立刻调用申请权限方法
            requestLocationPermission(
                activity = activity,
                cert = cert,
                sceneType = sceneType,
                callback = callback,
                shouldShowPermissionInAppDialog = config?.shouldShowPermissionDialog ?: true,
                shouldShowServiceInAppDialog = config?.shouldShowServiceDialog ?: true,
                isOpenLocationSwitch = true,
                locationPermissionTimeInterval = 48f,
                locationServiceTimeInterval = 48f,
                requestServiceConfig = config?.serviceConfig,
                requestPermissionConfig = config?.permissionConfig,
                extraReportParams = config?.extraReportParams,
                lrs = lrs
            )
        } else {
            // Both off, or both on while the chosen mode still judged location unusable, falls
            // through to the permission request without the switch flag.
            requestLocationPermission(
                activity = activity,
                cert = cert,
                sceneType = sceneType,
                callback = callback,
                shouldShowPermissionInAppDialog = config?.shouldShowPermissionDialog ?: true,
                shouldShowServiceInAppDialog = config?.shouldShowServiceDialog ?: true,
                isOpenLocationSwitch = false,
                locationPermissionTimeInterval = 48f,
                locationServiceTimeInterval = 48f,
                requestServiceConfig = config?.serviceConfig,
                requestPermissionConfig = config?.permissionConfig,
                extraReportParams = config?.extraReportParams,
                lrs = lrs
            )
        }
    }

    /**
     * Asks for the system location switch: re-checks the switch, applies the time throttle, then
     * either jumps to settings or shows an in-app prompt, and reports each stopping point through
     * the callback.
     */
    private fun showLocationServiceDialog(
        activity: Activity?,
        sceneType: String?,
        callback: LocationCallback?,
        certToken: String,
        locationServiceTimeInterval: Float,
        shouldShowServiceInAppDialog: Boolean,
        requestServiceConfig: ServiceConfig?,
        extraReportParams: String?,
        lrs: LocationRequestState
    ) {
        // With no activity there is nothing to show a prompt on, so it returns without calling the
        // callback at all.
        if (activity == null) {
            return
        }
        // The switch is re-read through LocationUtils rather than trusting the caller's check; a
        // failed read ends the request with error 10017.
        val isServiceOn = try {
            LocationUtils.isLocationServiceOn(SimpleLocationHelper.INSTANCE.context, null)
        } catch (e: Exception) {
            callback?.onError(10017, "检测系统定位服务开关状态失败")
            // Only a LocationWrapperException carrying a nested exception produces the analytics
            // event; other failures reach only the callback.
            if (e is LocationWrapperException) {
                e.locationException?.let {
                    MobClickHelper.onEventV3("location_check_service_status_failed", EventMapBuilder().apply {
                        appendParam("desc", it.detailMessage)
                        appendParam("scene", "RequestLocationPermissionHelper")
                    }.builder())
                }
            }
            return
        }
        // If the switch turned on since the caller's check, the request counts as granted.
        if (isServiceOn) {
            callback?.onPermissionGranted()
            return
        }
        // 判断当前玩家是否弹过窗
        if (!shouldDisplayServiceDialog(
                lrs, locationServiceTimeInterval,
            )
        ) {
            // Error 10000 is reached only when the config does not suppress the throttle and the
            // last stored switch-dialog time is within locationServiceTimeInterval hours.
            callback?.onError(10000, "在48小时内已经询问过打开位置服务弹窗")
            return
        }
        // With shouldShowServiceInAppDialog false and the switch off, no prompt is shown at all;
        // the request ends with error 10007 if a callback exists.
        if (shouldShowServiceInAppDialog) {
            // 记录何时弹框
            lrs.dialogShown = true
            // Suppressed configs never write the timestamp, so they neither consult nor refresh
            // the throttle record. The time is stored before any prompt appears, so a dismissed
            // prompt still starts a new throttle window.
            if (!isServiceDialogSuppressed(lrs)) {
                Keva.getRepo("poi_repo")
                    .storeLong(
                        "keva_key_location_service_switch_time",
                        System.currentTimeMillis()
                    )
            }
            // directJump skips every in-app prompt and opens system settings at once.
            if (lrs.config?.serviceConfig?.directJump == true) {
                openLocationSourceSettings(activity, sceneType, callback, lrs)
            } else {
                callback?.onNotice(3, "将展示定位开关InApp弹窗")
                // In the BOTTOM scene, the prompt is drawn by LocationInAppDialogHelper, and
                // lrs.resumeCallback holds a ServiceRequestCallback carrying the activity,
                // callback, scene, cert token and report params.
                if (LocationScene.BOTTOM == lrs.config?.serviceConfig?.scene) {
                    lrs.resumeCallback =
                        ServiceRequestCallback(activity, lrs, this, callback, sceneType, certToken, extraReportParams)
                    LocationInAppDialogHelper.show(
                        lrs,
                        ServiceCallbackHolder(lrs)
                    )
                } else {
                    DmtDialog.Builder(activity).apply {
                        // Each text falls back to a string resource when the config value is null
                        // or empty.
                        val positiveString = if (TextUtils.isEmpty(requestServiceConfig?.title)) {
                            activity.getString(R.string.gov_system_tip)
                        } else {
                            requestServiceConfig?.title
                        }
                        setTitle(positiveString)
                        setMessage(
                            if (TextUtils.isEmpty(requestServiceConfig?.message))
                                activity.getString(R.string.gov_system_location_message) else
                                requestServiceConfig?.message
                        )
                        setPositiveButton(
                            if (TextUtils.isEmpty(requestServiceConfig?.positiveText)) activity.getString(
                                R.string.gov_system_positive_default
                            ) else requestServiceConfig?.positiveText,
                            ServiceDialogPositiveListener(
                                activity,
                                lrs,
                                this@RequestLocationPermissionHelper,
                                callback,
                                sceneType,
                                certToken,
                                extraReportParams
                            )
                        )

                        setNegativeButton(
                            if (TextUtils.isEmpty(requestServiceConfig?.negativeText)) activity.getString(
                                R.string.gov_system_negative_default
                            ) else requestServiceConfig?.negativeText, ServiceNegativeListener(lrs, callback)
                        )

                        // DialogFacade is called with the wrapped builder before create() runs, so
                        // any change it makes to the builder is present in the dialog created
                        // next.
                        DialogFacade.showServiceDialog(activity, DialogWrapper(activity, this), lrs)

                        val dialog = create()
                        // The show event is tracked just before the dialog is actually shown.
                        LocationEventTracker.track("location_inapp_serve_show", lrs)
                        dialog.showDmtDialog().apply {
                            // Touches outside do not cancel the dialog; key events go to
                            // ServiceDialogKeyListener, which receives lrs and the callback like
                            // the negative button does.
                            setCanceledOnTouchOutside(false)

                            setOnKeyListener(ServiceDialogKeyListener(lrs, callback))
                        }
                    }
                }
            }
        } else if (callback != null) {
            callback.onError(10007, "业务方并没有传打开位置开关")
        }
    }

    /**
     * Builds the listener that EzPermission calls on permanent denial. It reports analytics,
     * records the dialog time, and then either ends with error 10003 or shows an in-app prompt
     * whose listener is given the paused continuation.
     */
    @Suppress("LongParameterList")
    private fun PermissionXOnPermanentDeniedListener(
        activity: Activity,
        inAppShown: Ref.BooleanRef,
        isShouldShowLocationRationale: Boolean,
        cert: Cert,
        sceneType: String?,
        extraReportParams: String?,
        lrs: LocationRequestState,
        callBack: LocationCallback?,
        requestPermissionConfig: PermissionConfig?,
        shouldShowPermissionInAppDialog: Boolean,
        requestStartTime: Long
    ) = PermissionOnPermanentDeniedListener { _, continuation ->
        val shouldShowPermissionLocationRationale = shouldShowLocationRationale(activity)
        // isShouldShowLocationRationale is the rationale flag taken before the system request;
        // shouldShowPermissionLocationRationale is the one taken after. Android returns false both
        // before a first ask and after a permanent refusal, so when the earlier value was false
        // the two cases cannot be told apart by the flag, and the time elapsed since
        // requestStartTime is used instead.
        if (!isShouldShowLocationRationale) {
            val timeDiff = System.currentTimeMillis() - requestStartTime
            CrashlyticsWrapper.log(
                "LocPermission",
                StringBuilderCache.release(
                    StringBuilderCache.get().append("requestInner: denied, timeDiff = ").append(timeDiff)
                )
            )
            val timeDiffThreshold = TimeThresholdHolder.threshold
            // A denial that took longer than the threshold, with the rationale still false, is
            // reported as a system popup that was shown and then closed with status blank; quicker
            // denials are taken as no popup. For example, with a threshold of 500 ms, a denial
            // after 1200 ms is reported and one after 80 ms is not.
            if (timeDiff > timeDiffThreshold.value &&
                !shouldShowPermissionLocationRationale
            ) {
                sendPopUpShowEvent(1, sceneType, cert.certToken(), extraReportParams)
                newEventBuilder(extraReportParams)
                    .appendParam("enter_from", sceneType)
                    .appendParam("cert_token", cert.certToken())
                    .appendParam("is_identified_by_time", 1)
                    .appendParam("status", "blank")
                    .builder().also {
                        ETKit.sendEvent("location_sys_pop_up_click", it)
                    }
            }
            // The time difference and the threshold are reported on every denial in this branch,
            // whichever way the check went.
            newEventBuilder(extraReportParams)
                .appendParam("enter_from", sceneType)
                .appendParam("cert_token", cert.certToken())
                .appendParam("time_diff", timeDiff)
                .appendParam("time_diff_threshold", timeDiffThreshold.value)
                .builder().also {
                    ETKit.sendEvent("location_sys_pop_up_special_callback_time_diff", it)
                }
        } else if (!shouldShowPermissionLocationRationale) {
            //拒绝了，且永久拒绝
            newEventBuilder(extraReportParams)
                .appendParam("enter_from", sceneType)
                .appendParam("cert_token", cert.certToken())
                .appendParam("status", "refuse_and_never_ask")
                .appendParam("is_identified_by_time", 0)
                .builder().also {
                    ETKit.sendEvent("location_sys_pop_up_click", it)
                }
        }
        // When in-app dialogs are allowed, the permission-dialog time is stored before deciding
        // what to show, except for suppressed configs and bottom-bar scenes; bottom-bar scenes are
        // throttled on their own key, which requestLocationPermission reads and this listener does
        // not write.
        if (shouldShowPermissionInAppDialog) {
            lrs.run {
                if (!isServiceDialogSuppressed(lrs)) {
                    if (!isBottomBarScene(sceneType, requestPermissionConfig?.scene)) {
                        Keva.getRepo("poi_repo")
                            .storeLong(
                                "keva_key_location_permission_dialog_show_time",
                                System.currentTimeMillis()
                            )
                    }
                }
            }
            // A rationale that was true before and is false after means the user chose never to be
            // asked again in this very request, so no in-app prompt follows and error 10003 ends
            // it.
            if (isShouldShowLocationRationale && !shouldShowPermissionLocationRationale) {
                //不能问了，且此次rationale没弹
                callBack?.onError(
                    10003, "永久拒绝授权定位权限"
                )
            } else {//没有永久拒绝或者拒绝了但是可以问
                // This is the same BooleanRef object that requestLocationPermission passes to
                // PermissionRequestCallback, so the value set here is visible to that callback.
                inAppShown.element = true
                // directJump resumes the paused request right away instead of showing any prompt.
                if (lrs.config?.permissionConfig?.directJump == true) {
                    resumeLocationRequest(activity, sceneType ?: "", continuation)
                } else {
                    // Bottom-bar scenes, whether explicit or derived from the page type, go to the
                    // host group-buy permission dialog with a HostPermissionCallback that holds
                    // the continuation.
                    if ((isBottomBarScene(sceneType, requestPermissionConfig?.scene))) {
                        callBack?.onNotice(
                            2, "将展示请求定位授权InApp弹窗"
                        )
                        LocationEventTracker.track("location_inapp_permission_show", lrs)
                        val fromParam = EnterFromParam(sceneType)
                        HostGrouponDependentService.INSTANCE.showGrouponPermissionDialog(
                            activity,
                            fromParam,
                            HostPermissionCallback(
                                lrs,
                                callBack,
                                this@RequestLocationPermissionHelper,
                                continuation,
                                activity,
                                sceneType
                            )
                        )
                    } else {
                        val certToken = cert.certToken()
                        callBack?.onNotice(
                            2, "将展示请求定位授权InApp弹窗"
                        )
                        // The remaining prompts are chosen by the permission config's scene:
                        // BOTTOM uses LocationInAppDialogHelper, BOTTOM_BAR with bottomBarText
                        // uses BottomBarV2Fragment, and anything else gets a DmtDialog.
                        if (LocationScene.BOTTOM == lrs.config?.permissionConfig?.scene) {
                            lrs.resumeCallback = PermissionResumeCallback(
                                this@RequestLocationPermissionHelper,
                                continuation,
                                activity,
                                sceneType
                            )
                            LocationInAppDialogHelper.show(lrs, PermissionCallbackHolder(lrs))
                        } else if (LocationScene.BOTTOM_BAR != lrs.config?.permissionConfig?.scene ||
                            requestPermissionConfig?.bottomBarText == null
                        ) {
                            // Texts fall back to the permission-failure string resources when
                            // config values are null or empty; the positive listener receives the
                            // continuation, while the negative one receives only lrs and the
                            // callback.
                            DmtDialog.Builder(activity).apply {
                                setTitle(
                                    if (TextUtils.isEmpty(requestPermissionConfig?.title)) {
                                        activity.getString(R.string.gov_title_location_permission_fail)
                                    } else {
                                        requestPermissionConfig?.title
                                    }
                                )
                                setMessage(
                                    if (TextUtils.isEmpty(requestPermissionConfig?.message)) {
                                        activity.getString(R.string.gov_message_location_permission_fail)
                                    } else {
                                        requestPermissionConfig?.message
                                    }
                                )
                                setPositiveButton(
                                    if (TextUtils.isEmpty(requestPermissionConfig?.positiveText))
                                        activity.getString(R.string.gov_setting_location_permission_fail)
                                    else requestPermissionConfig?.positiveText,
                                    PermissionDialogPositiveListener(
                                        lrs,
                                        this@RequestLocationPermissionHelper,
                                        continuation,
                                        activity,
                                        sceneType
                                    )
                                )
                                setNegativeButton(
                                    if (TextUtils.isEmpty(requestPermissionConfig?.negativeText)) activity.getString(
                                        R.string.gov_cancel_location_permission_fail
                                    ) else requestPermissionConfig?.negativeText,
                                    PermissionDialogNegativeListener(lrs, callBack)
                                )

                                DialogFacade.showPermissionDialog(activity, DialogWrapper(activity, this), lrs)

                                val dialog = create()
                                LocationEventTracker.track("location_inapp_permission_show", lrs)
                                dialog.showDmtDialog().apply {
                                    setCanceledOnTouchOutside(false)
                                    // 监听返回键
                                    setOnKeyListener(
                                        PermissionDialogKeyListener(lrs, callBack)
                                    )
                                }
                            }
                        } else {
                            StringBuilderCache.release(
                                StringBuilderCache.get().append("openInAppPermissionDialog: ")
                                    .append(lrs.config?.bizId).append("   ")
                                    .append(lrs.config?.bizType).append("  ")
                            )
                            val bottomBarText = requestPermissionConfig?.bottomBarText
                            // The bar is built only when a cert token, a scene type and the bar
                            // text are all present.
                            if (certToken != null && sceneType != null && bottomBarText != null) {
                                val bottomBarCallback = BottomBarCallback(
                                    callBack,
                                    this@RequestLocationPermissionHelper,
                                    continuation,
                                    activity,
                                    sceneType
                                )
                                // The bottom-bar request gets a TokenCert made from the cert's
                                // token string, plus the bar texts and the config's biz type and
                                // id.
                                val tokenCert = TokenCert.with(certToken)
                                val requestConfig = lrs.config
                                val requestParams = BottomBarRequestParams(sceneType, tokenCert).apply {
                                    title = bottomBarText.title
                                    content = bottomBarText.content
                                    // heightDp defaults to 34 when unset and is converted to
                                    // pixels; for example, 34 dp on a density-3 screen gives 102
                                    // px.
                                    height = (bottomBarText.heightDp ?: 34).dp2px
                                    buttonText = bottomBarText.buttonText
                                    this.extraReportParams = extraReportParams
                                    bizType = requestConfig?.bizType
                                    bizId = requestConfig?.bizId
                                }
                                val fragment = BottomBarV2Fragment(0)
                                fragment.params = requestParams
                                fragment.callback = bottomBarCallback
                                // The fragment is shown only on a FragmentActivity; a failure
                                // while showing is caught and reported as error 10005.
                                if (activity is FragmentActivity) {
                                    val showResult = runCatching {
                                        fragment.show(activity.supportFragmentManager, "BottomBarV2Fragment")
                                    }
                                    if (showResult.exceptionOrNull() != null) {
                                        callBack?.onError(10005, "用户选择拒绝授权")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // When in-app dialogs are not allowed, any permanent denial ends with error 10003.
            callBack?.onError(
                10003, "永久拒绝授权定位权限"
            )
        }
    }

    /**
     * Returns the platform rationale flag for fine location, or false when there is no activity.
     */
    private fun shouldShowLocationRationale(activity: Activity?):
            Boolean = activity?.shouldShowRequestPermissionRationale(
        Manifest.permission.ACCESS_FINE_LOCATION
    ) ?: false

    /**
     * Runs the runtime permission request. It applies the time throttle, snapshots the rationale
     * flag, and then asks EzPermission for coarse and fine location with the denial listener and
     * result callback, both built from the same arguments.
     */
    @Suppress("LongParameterList", "LongMethod", "ComplexMethod")
    private fun requestLocationPermission(
        activity: Activity?,
        cert: Cert,
        sceneType: String?,
        callback: LocationCallback?,
        shouldShowPermissionInAppDialog: Boolean,
        shouldShowServiceInAppDialog: Boolean,
        isOpenLocationSwitch: Boolean,
        locationPermissionTimeInterval: Float,
        locationServiceTimeInterval: Float,
        requestServiceConfig: ServiceConfig?,
        requestPermissionConfig: PermissionConfig?,
        extraReportParams: String?,
        lrs: LocationRequestState
    ) {
        StringBuilderCache.get()
            .append("requestInner: shouldShowPermissionInAppDialog = ")
            .append(shouldShowPermissionInAppDialog)
            .append(", shouldShowServiceInAppDialog = ")
            .append(shouldShowServiceInAppDialog)
            .append(", isOpenLocationSwitch = ")
            .append(isOpenLocationSwitch)
            .append(", locationPermissionTimeInterval = ")
            .append(locationPermissionTimeInterval)
            .append(", locationServiceTimeInterval = ")
            .append(locationServiceTimeInterval)
            .append(", serviceShouldDirectlyJump = ")
            .append(requestServiceConfig?.directJump)
            .append(", inAppShouldDirectlyJump = ")
            .append(requestPermissionConfig?.directJump)
            .apply {
                StringBuilderCache.release(this)
            }
        // Created fresh per request and shared by the denial listener and the request callback.
        val inAppShown = Ref.BooleanRef()
        // This gates the whole request, not only the dialog: a suppressed config always passes;
        // otherwise the bottom-bar or dialog timestamp must be older than
        // locationPermissionTimeInterval hours. For example, interval 48 with a record 50 hours
        // old gives 50 > 48, so the request goes ahead.
        val canShowDialog = isServiceDialogSuppressed(lrs) ||
                if (isBottomBarScene(sceneType, requestPermissionConfig?.scene)) {
                    isPermissionTimeExpired(
                        locationPermissionTimeInterval, "keva_key_location_permission_bottom_bar_show_time"
                    )
                } else {
                    isPermissionTimeExpired(
                        locationPermissionTimeInterval,
                        "keva_key_location_permission_dialog_show_time"
                    )
                }
        if (!canShowDialog) {
            callback?.onError(
                10001, "在48小时内已经询问过打开定位权限"
            )
            return
        }
        // With a null activity, the request ends here with no callback, even though the throttle
        // passed.
        if (activity != null) {
            callback?.onNotice(1, "将立即开始请求权限")
            // Read before the system popup so the denial listener can compare it with the value
            // after denial; a true value means the popup is expected, and it is reported now as
            // shown with is_identified_by_time 0.
            val isShouldShowLocationRationale = shouldShowLocationRationale(activity)
            if (isShouldShowLocationRationale) {
                sendPopUpShowEvent(0, sceneType, cert.certToken(), extraReportParams)
            }
            // Start time for the elapsed-time check in the denial listener.
            val requestStartTime = System.currentTimeMillis()
            // The denial listener is registered before request(), which starts the system request
            // and takes the result callback.
            EzPermission.with(activity, cert).apply {
                permissions(
                    listOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                onPermanentDenied(
                    PermissionXOnPermanentDeniedListener(
                        activity,
                        inAppShown,
                        isShouldShowLocationRationale,
                        cert,
                        sceneType,
                        extraReportParams,
                        lrs,
                        callback,
                        requestPermissionConfig,
                        shouldShowPermissionInAppDialog,
                        requestStartTime
                    )
                )
                // The result callback is given both the permission arguments and the service
                // interval, flag and config, along with isOpenLocationSwitch.
                request(
                    PermissionRequestCallback(
                        this@RequestLocationPermissionHelper,
                        activity,
                        inAppShown,
                        lrs,
                        isShouldShowLocationRationale,
                        sceneType,
                        cert,
                        extraReportParams,
                        isOpenLocationSwitch,
                        callback,
                        requestPermissionConfig,
                        locationServiceTimeInterval,
                        shouldShowServiceInAppDialog,
                        requestServiceConfig
                    ),
                )
            }
        }
    }

    /**
     * True when no switch-dialog time is stored (0 or less) or when more than the given number of
     * hours have passed; milliseconds become hours by dividing by 3,600,000. For example, a record
     * 72 hours old against 48 gives 72 > 48, so it returns true.
     */
    private fun isServiceTimeExpired(locationServiceTimeInterval: Float): Boolean {
        val locationServiceLastRequestTimeStamp =
            Keva.getRepo("poi_repo")
                .getLong("keva_key_location_service_switch_time", 0)
        val nowTimeStamp = System.currentTimeMillis()
        return locationServiceLastRequestTimeStamp <= 0 || ((nowTimeStamp - locationServiceLastRequestTimeStamp) / (1000f * 60f * 60f)) > locationServiceTimeInterval
    }

    /**
     * Either the config suppresses the throttle or the stored time has expired.
     */
    private fun shouldDisplayServiceDialog(
        lrs: LocationRequestState,
        locationServiceTimeInterval: Float
    ) = isServiceDialogSuppressed(lrs) || isServiceTimeExpired(
        locationServiceTimeInterval
    )

    /**
     * Only an explicit true in the config suppresses the throttle; a null config or a null flag
     * counts as not suppressed.
     */
    private fun isServiceDialogSuppressed(lrs: LocationRequestState) = lrs.config?.suppressServiceDialog == true

    /**
     * An explicit scene other than BOTTOM_BAR is never a bottom-bar scene, and BOTTOM_BAR always
     * is; only a null scene falls back to the page type parsed from sceneType.
     */
    private fun isBottomBarScene(sceneType: String?, scene: LocationScene?): Boolean {
        return if (scene != null && scene != LocationScene.BOTTOM_BAR) {
            false
        } else scene == LocationScene.BOTTOM_BAR || (isBottomBarPermissionDialogEnabled(getPageType(sceneType)))
    }

    /**
     * A null sceneType gives a null page type, which matches none of the group-buy checks.
     */
    private fun getPageType(sceneType: String?): NearbyPageType? {
        return sceneType?.let { NearbyTabHelper.parsePageType(it) }
    }

    /**
     * True on the life-services app target when the page is TAB_GROUP_BUY, or on any target when
     * the permission switch setting is enabled and the page is TAB_GROUP_BUY or PAGE_GROUP_BUY.
     */
    private fun isBottomBarPermissionDialogEnabled(enterFrom: NearbyPageType?): Boolean {
        var inAwasMode = Ref.BooleanRef()
        if (AppTarget.AP_LIFE_SERVICES == ServiceLocator.get(AppTargetService::class.java).currentAppTarget) {
            inAwasMode.element = enterFrom == NearbyPageType.TAB_GROUP_BUY
            true
        } else {
            false
        }.let {
            if (!it) {
                inAwasMode.element = false
            }
        }


        return inAwasMode.element ||
                (PermissionSwitchConfig.setting.value.isEnabled() && (enterFrom == NearbyPageType.TAB_GROUP_BUY || enterFrom == NearbyPageType.PAGE_GROUP_BUY))
    }

    /**
     * Same hour comparison as isServiceTimeExpired but on the given Keva key, so the dialog and
     * bottom-bar prompts are throttled separately.
     */
    private fun isPermissionTimeExpired(locationPermissionTimeInterval: Float, showTimeKey: String): Boolean {
        val locationLastRequestTimeStamp = Keva.getRepo("poi_repo")
            .getLong(showTimeKey, 0)
        val nowTimeStamp = System.currentTimeMillis()
        return locationLastRequestTimeStamp <= 0 || ((nowTimeStamp - locationLastRequestTimeStamp) / (1000f * 60f * 60f)) > locationPermissionTimeInterval
    }

    /**
     * Reports location_sys_pop_up_show; isIdentifiedByTime is 0 when the rationale flag predicted
     * the popup and 1 when elapsed time did.
     */
    private fun sendPopUpShowEvent(
        isIdentifiedByTime: Int,
        sceneType: String?,
        certToken: String?,
        extraReportParams: String?
    ) {
        newEventBuilder(extraReportParams)
            .appendParam("cert_token", certToken)
            .appendParam("enter_from", sceneType)
            .appendParam("is_identified_by_time", isIdentifiedByTime)
            .builder()
            .let {
                ETKit.sendEvent("location_sys_pop_up_show", it)
            }
    }

    /**
     * Every event map here starts from this builder, which adds extra_report_params only when it
     * is non-null, so an absent value is left out rather than sent as null.
     */
    private fun newEventBuilder(extraReportParams: String?): EventMapBuilder {
        return EventMapBuilder.newBuilder().apply {
            if (extraReportParams != null) {
                appendParam("extra_report_params", extraReportParams)
            }
        }
    }
}
