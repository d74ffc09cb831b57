/*
 * Runs one of twenty-four small jobs as a two-argument suspend lambda, chosen by the integer kind:
 * settling update callbacks, loading tracking rules, NFC mini-app preload, feed and guide UI
 * actions, cast resume sends, privacy reporting, donation start, expired-data cleanup and
 * component migration. invoke builds a fresh instance through create and runs invokeSuspend on it
 * at once. invokeSuspend is not a suspend function, so every branch finishes and returns
 * synchronously. Each branch casts captured to the type it needs, so kind and captured must match
 * or the cast throws. Shared state lives in outside singletons such as UpdateStateMonitor,
 * CastResumeHelper and PzComponentMigrator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import shared.ApmEvent
import shared.AtpTrackRules
import shared.CastDevice
import shared.CastResumeHelper
import shared.CastResumeListener
import shared.ComplianceSettingObserver
import shared.ComplianceSettingStore
import shared.DonationRequest
import shared.DonationSwitch
import shared.FeedActionDispatcher
import shared.FeedLoadAction
import shared.FeedLoadType
import shared.FileDirs
import shared.GsonHolder
import shared.ImageViewTargetHolder
import shared.MiniAppPreloadRequest
import shared.NfcLogger
import shared.NfcMpIdFetcher
import shared.NfcPreloadConfig
import shared.NfcRdtPreloadProcessor
import shared.OfflineRulesTask
import shared.PrivacyMonitorEvent
import shared.PzComponent
import shared.PzComponentContainer
import shared.PzComponentMigrator
import shared.PzDomain
import shared.PzDomainStage
import shared.PzKeva
import shared.PzKevaKeys
import shared.PzLogger
import shared.PzRemoveComponentCallback
import shared.PzRemoveComponentTask
import shared.ResumePanelPresenter
import shared.TabSwitcher
import shared.UpdateState
import shared.UpdateStateMonitor

import android.content.Context

import androidx.lifecycle.LifecycleObserver

import com.android.ttcjpaysdk.base.ktextension.hide
import com.android.ttcjpaysdk.base.ktextension.show
import com.bytedance.apm.ApmAgent
import com.bytedance.crash.Ensure
import com.bytedance.geckox.loader.GeckoResLoader
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.ott.sourceui.api.live.base.ScreenMode
import com.bytedance.ttcjpaysdk.code.common.nfc.NfcBizType
import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compliance_protection_common_api.common.ComplianceSetting
import com.ss.android.ugc.aweme.detail.ultra.wrapper.UltraOperatorWrapper
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.impl.StatusViewModule
import com.ss.android.ugc.aweme.experiment.XiaoyiDonationConfig
import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.tablandguide.quimodule.ui.TabLandGuideModule
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.tablandguide.viewholder.TabLandGuideVideoViewHolder
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.miniapp_api.services.MiniAppServiceProxy
import com.ss.android.ugc.aweme.pizza_impl.db.PzDatabase
import com.ss.android.ugc.aweme.pizza_impl.keva.entity.PzComponentInfoEntity
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.xiaoyi.DonationCenterImpl
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.coroutines.Continuation

import org.json.JSONObject

/**
 * Suspend lambda whose body is selected by [kind]; [captured] holds the value that body works on.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; a value outside 0..23 makes invoke
     * and invokeSuspend return null and create defer to the superclass.
     */
    @JvmField val kind: Int
    /**
     * For kinds 0..22 this is copied into every instance made by create; for kind 23 it is
     * replaced by the value the lambda is started with.
     */
    @JvmField var captured: Any? = null

    /**
     * The arity 2 passed to the superclass matches the Function2 shape that invoke implements.
     */
    constructor(completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kinds 0..22 ignore value and carry this instance's captured forward; kind 23 ignores
     * captured and stores value instead, so two starts of one kind-23 lambda with different values
     * lock on different objects.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        in 0..22 -> CoroutineTask(captured, completion as Continuation<Any?>, kind) as Continuation<Unit>
        // kind 23 keeps the value it is started with and later locks on it
        23 -> CoroutineTask(completion as Continuation<Any?>, 23).also { it.captured = value } as Continuation<Unit>
        else -> super.create(value, completion)
    }

    /**
     * Builds a fresh instance and runs it at once with a successful Unit result; p1 only matters
     * for kind 23, and p2 must be a Continuation or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        if (kind in 0..23) (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit)) else null

    /**
     * getOrThrow rethrows a failed result before any branch runs, so no job starts on a failure.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return when (kind) {
            0 -> { verifyStatus(captured as UpdateState); Unit }
            // Kind 1 unwraps twice: captured is an OuterCoroutineTask whose own captured field
            // must hold the Context.
            1 -> loadAtpRules((captured as OuterCoroutineTask).captured as Context)
            2 -> loadOfflineRules(captured as OfflineRulesTask)
            3 -> preloadNfcMiniApp(captured as NfcRdtPreloadProcessor)
            4 -> { (captured as UltraOperatorWrapper).context.activity.finish(); Unit }
            // Kinds 5 and 6 run the same refresh dispatch; kind 7 differs only in requesting the
            // latest items.
            5, 6 -> { FeedActionDispatcher.dispatch((captured as UltraOperatorWrapper).context, FeedLoadAction(FeedLoadType.REFRESH)); Unit }
            7 -> { FeedActionDispatcher.dispatch((captured as UltraOperatorWrapper).context, FeedLoadAction(FeedLoadType.LOAD_LATEST)); Unit }
            8 -> { (captured as UltraOperatorWrapper).context.getFeedComponent().getStatusView().showLoading(); Unit }
            // Re-applies whatever status the module already holds, so the view is redrawn without
            // changing state.
            9 -> { val m = captured as StatusViewModule; m.applyStatus(m.currentStatus()); Unit }
            10 -> refreshMultiDeviceState(captured as List<CastDevice>)
            // Kind 11 hides the guide and switches tab only when the guide was marked showing,
            // clearing that mark first; with no target tab name it falls back to "homepage_mall".
            11 -> {
                val m = captured as TabLandGuideModule
                m.getGuideContainer().hide()
                if (m.guideShowing) { m.updateGuideShowing(false); (m.tabSwitcher.value as TabSwitcher?)?.switchTab(m.targetTabName ?: "homepage_mall") }
                Unit
            }
            12 -> { (captured as TabLandGuideModule).getGuideContainer().hide(); Unit }
            // Unlike kind 11, kind 13 switches tab whether or not the guide was showing, and does
            // nothing more when the tab switcher is null.
            13 -> {
                val m = captured as TabLandGuideModule
                m.getGuideContainer().hide()
                (m.tabSwitcher.value as TabSwitcher?)?.let { it.switchTab(m.targetTabName ?: "homepage_mall"); Unit }
            }
            // Kind 14 turns clean mode on and records it in cleanModeOpened, which kind 15 reads
            // to decide whether to turn it off again.
            14 -> {
                val vh = captured as TabLandGuideVideoViewHolder
                vh.guideLayout.show()
                vh.touchLayout.hide()
                vh.openCleanMode(true)
                vh.cleanModeOpened = true
                Unit
            }
            // Kind 15 turns clean mode off only if kind 14 turned it on; it does not reset
            // cleanModeOpened.
            15 -> {
                val vh = captured as TabLandGuideVideoViewHolder
                vh.guideLayout.hide()
                vh.touchLayout?.show()
                if (vh.cleanModeOpened) vh.openCleanMode(false)
                Unit
            }
            16 -> { (captured as TabLandGuideVideoViewHolder).guideLayout.hide(); Unit }
            17 -> reportPrivacyMonitor(captured as PrivacyMonitorEvent)
            // Kind 18 acts only when the component's state is "show": removal is posted to the UI
            // thread through its container when that container is a PzComponentContainer, then a
            // message naming the id and state is passed to CheckNpeV2.
            18 -> {
                val c = captured as PzComponent
                if (c.state() == "show") {
                    (c.getContainer() as? PzComponentContainer)?.let { ThreadUtils.postOrDirectOnUiThread(PzRemoveComponentTask(it, PzRemoveComponentCallback(c))) }
                    CheckNpeV2.throwNpe2("PzContinuousShowUnConsumeLimit",
                        StringBuilderCache.release(StringBuilderCache.get().append("remove component, cid:")
                            .append(c.id()).append(" state:").append(c.state())), 0, 0)
                }
                Unit
            }
            // Kind 19 unhooks the delegate from b before clearing requestDelegate, so a second run
            // finds null and only clears the field again.
            19 -> {
                val t = captured as ImageViewTargetHolder
                t.requestDelegate?.let { d ->
                    d.d.cancel()
                    val lo = d.a
                    if (lo is LifecycleObserver) d.b.removeObserver(lo)
                    d.b.removeObserver(d)
                }
                t.requestDelegate = null
                Unit
            }
            20 -> { tryDonationStart(captured as DonationRequest); Unit }
            // The store is updated before observers are told, in that order.
            21 -> {
                val s = captured as ComplianceSetting
                ComplianceSettingStore.updateSetting(s)
                ComplianceSettingObserver.onSettingChanged(s)
                Unit
            }
            22 -> clearExpiredDomainData(captured as PzDomain)
            // The lock is whatever create stored in captured for kind 23.
            23 -> migrateComponentInfo(captured)
            else -> null
        }
    }

    /**
     * One-shot settle: only VERIFY_FAILED or UPDATED settle, callbacks run in list order and the
     * list is cleared; once isSettled is true every later call does nothing, whatever the state.
     */
    private fun verifyStatus(from: UpdateState) {
        if (!UpdateStateMonitor.isSettled && (from == UpdateState.VERIFY_FAILED || from == UpdateState.UPDATED)) {
            UpdateStateMonitor.isSettled = true
            UpdateStateMonitor.pendingCallbacks.forEach { it.onSettled() }
            UpdateStateMonitor.pendingCallbacks.clear()
        }
    }

    /**
     * Reads the bundled asset atpRules.json; use closes the stream after parsing, and a missing
     * asset or parse error is not caught here and propagates to the caller.
     */
    private fun loadAtpRules(context: Context): Any? {
        val inputStream = context.assets.open("atpRules.json")
        return inputStream.use { GsonProtectorUtils.fromJson(GsonHolder.gson, it.reader().buffered(), AtpTrackRules::class.java) }
    }

    /**
     * Builds a loader rooted at the canonical root dir plus "/offlineX/" and stores it in
     * loaderRef so the caller shares it; the loader is released only after a successful parse, and
     * a missing stream gives null, as does any thrown exception through getOrNull.
     */
    private fun loadOfflineRules(task: OfflineRulesTask): Any? = runCatching {
        task.loaderRef.element = GeckoResLoader(task.context, task.accessKey, File(StringBuilderCache.release(StringBuilderCache.get()
            .append(FileDirs.rootDir(task.context).canonicalPath).append("/offlineX/"))))
        (task.loaderRef.element as GeckoResLoader?)?.getInputStream("spider_atp_track_rules/atpRules.json")
            ?.bufferedReader()
            ?.use { reader ->
                GsonHolder.gson.fromJson(reader, AtpTrackRules::class.java).also {
                    (task.loaderRef.element as GeckoResLoader?)?.release()
                }
            }
    }.getOrNull()

    private fun preloadNfcMiniApp(task: NfcRdtPreloadProcessor): Any? {
        val routeData = task.routeData
        val bizType = routeData.bizType

        val dcBizTypes = NfcPreloadConfig.get().preloadBizTypes()
        // With a configured list, membership of the biz type's type value decides; only when the
        // list is null does it fall back to DC alone. Example: a non-null list without DC's type
        // skips even a DC request.
        val shouldPreload = if (dcBizTypes != null) dcBizTypes.contains(bizType.type) else bizType == NfcBizType.DC
        if (!shouldPreload) return Unit
        // An mp_id in the route's extra params wins; only a null or blank one triggers a fetch by
        // tid and token.
        var mpId = routeData.extParamsMap["mp_id"] as String?
        if (mpId.isNullOrBlank()) {
            mpId = NfcMpIdFetcher.fetchMpId(routeData.tid, routeData.token, task.scope)
            NfcLogger.i("NfcRdtPreloadProcessor",
                StringBuilderCache.release(StringBuilderCache.get().append("getMpId: tid=").append(routeData.tid)
                    .append(", mappingMpId = ").append(mpId)))
        } else {
            NfcLogger.i("NfcRdtPreloadProcessor", "getMpId: mpId has exist")
        }
        // A blank result is turned into null, so the request never carries a blank app id.
        if (mpId.isNullOrBlank()) mpId = null
        val extraParams = hashMapOf<String, String>()
        try {
            MiniAppServiceProxy.inst().service.preloadMiniApp(MiniAppPreloadRequest().apply {
                strategyKey = "cj_nfc_opt_strategy"
                appId = mpId
                schema = null
                preloadType = 1
                bizTag = "cj_nfc_dc_opt"
                this.extraParams = extraParams
                callback = null
                source = "host"
            })
        } catch (e: Throwable) {
            NfcLogger.e("NfcRdtPreloadProcessor",
                StringBuilderCache.release(StringBuilderCache.get().append("preloadMiniAppIfNeed: preload mini app failed: ")
                    .append(e.message)))
        }
        return Unit
    }

    /**
     * Sets the resume payload by resume type, sends it to each new eligible device, then builds
     * the resume panel.
     */
    private fun refreshMultiDeviceState(realTimeDeviceInfo: List<CastDevice>): Any? {
        val resumeType = MultiDeviceResumeNewManager.resumeType
        // Type 0 builds a video payload with item_id, type 1 a live payload with device_id and
        // room_id; any other type leaves the previous payload in place.
        if (resumeType == 0) {
            CastResumeHelper.resumePayload = JSONObject().apply {
                put("cover", MultiDeviceResumeNewManager.currentAwemeRef?.get()?.video?.cover?.urlList?.firstOrNull() ?: "")
                put("user_id", AccountProxyService.userService()?.curUser?.uid)
                put("item_id", MultiDeviceResumeNewManager.currentAwemeRef?.get()?.aid)
                put("schema", MultiDeviceResumeNewManager.buildSchema(MultiDeviceResumeNewManager.currentAwemeRef?.get(), DeviceRegisterManager.getDeviceId(), AccountProxyService.userService()?.curUser?.uid))
                put("from_device_model", CastResumeHelper.currentDeviceModel())
            }
        } else if (resumeType == 1) {
            CastResumeHelper.resumePayload = JSONObject().apply {
                put("cover", MultiDeviceResumeNewManager.liveInfo.optString("cover_url") ?: "")
                put("user_id", AccountProxyService.userService()?.curUser?.uid)
                put("device_id", DeviceRegisterManager.getDeviceId())
                put("room_id", MultiDeviceResumeNewManager.liveInfo.optString("room_id"))
                put("schema", MultiDeviceResumeNewManager.buildSchema(MultiDeviceResumeNewManager.currentAwemeRef?.get(), DeviceRegisterManager.getDeviceId(), AccountProxyService.userService()?.curUser?.uid))
                put("from_device_model", CastResumeHelper.currentDeviceModel())
            }
        }

        // Only devices that are available or connected and have a device id are considered.
        for (info in realTimeDeviceInfo) {
            if (info.available || info.connected) {
                val did = info.deviceId ?: continue
                // sentDeviceIds persists across calls, so a device is sent at most once; two
                // entries with the same id in one list also send once.
                if (did in CastResumeHelper.sentDeviceIds) continue
                // The id is recorded before sending, so a device without serviceInfo is still
                // marked as sent and is never retried.
                info.deviceId?.let { (CastResumeHelper.sentDeviceIds as ArrayList<String>).add(it) }
                val watcher = CastResumeListener()
                info.serviceInfo?.let { CastResumeHelper.sendResumeInfo(it, WeakReference(watcher), false) }
            }
        }

        // In portrait the panel is only created; in other modes it is created and handed to the
        // presenter.
        if (MultiDeviceResumeNewManager.screenMode == ScreenMode.PORTRAIT) {
            MultiDeviceResumeNewManager.createResumePanel(MultiDeviceResumeNewManager.resumeSource, MultiDeviceResumeNewManager.resumeTarget)
        } else {
            ResumePanelPresenter.show(2, MultiDeviceResumeNewManager.createResumePanel(MultiDeviceResumeNewManager.resumeSource, MultiDeviceResumeNewManager.resumeTarget))
        }
        return Unit
    }

    /**
     * Sends the same event to three sinks: an APM event with the scene as service name, an
     * analytics event, and a crash log text.
     */
    private fun reportPrivacyMonitor(event: PrivacyMonitorEvent): Any? {
        ApmAgent.monitorEvent(ApmEvent(ApmEvent.builder().also {
            it.serviceName = event.scene
            it.extraValues = EventJsonBuilder.newBuilder().apply {
                addValuePair("type", event.type)
                addValuePair("dataType", event.dataType)
                addValuePair("errCode", event.errCode)
                addValuePair("errMsg", event.errMsg)
                event.extras?.let { d -> for ((k, v) in d) addValuePair(k, v) }
            }.build()
            it.status = event.status
        }))
        MobClickHelper.onEventV3("awe_privacy_monitor_event", EventJsonBuilder.newBuilder().apply {
            addValuePair("scene", event.scene)
            addValuePair("type", event.type)
            addValuePair("data_type", event.dataType)
            addValuePair("err_code", event.errCode)
            addValuePair("err_msg", event.errMsg)
            // success is true only when status equals 1.
            addValuePair("success", event.status == 1)
            event.extras?.let { d -> for ((k, v) in d) addValuePair(k, v) }
        }.build())
        // The log text starts each field on a new indented line; trimIndent then drops the blank
        // first and last lines and the common indent. Status 0 prints "fail", any other value
        // "success".
        CrashlyticsWrapper.log(event.scene, StringBuilderCache.release(StringBuilderCache.get().apply {
            append("\n                type\uff1a").append(event.type)
            append("\n                status\uff1a").append(if (event.status == 0) "fail" else "success")
            append("\n                dataType: ").append(event.dataType)
            append("\n                errCode\uff1a").append(event.errCode)
            append("\n                errMsg\uff1a").append(event.errMsg)
            append("\n            ")
        }).trimIndent())
        return Unit
    }

    /**
     * Does nothing while the switch is off; any exception during the check or start is dropped.
     */
    private fun tryDonationStart(request: DonationRequest) {
        try {
            if (!DonationSwitch.isEnabled()) return
            // With this setting on, donation starts at once with no time check.
            if (SettingsManager.getInstance().getBooleanValue("donate_start_end_time_opt", false)) {
                DonationCenterImpl.startDonation(request)
            } else {
                val now = Calendar.getInstance()
                // Fields 11 and 12 of java.util.Calendar are hour of day and minute.
                val h = now.get(11); val m = now.get(12)
                val sh = XiaoyiDonationConfig.get().startHour()
                val sm = XiaoyiDonationConfig.get().startMinute()
                // Starts only at or after the configured time. Example: start 9:30, now 9:15 gives
                // h equal and m too small, so no start; now 10:05 gives h greater, so start.
                if (h > sh || (h == sh && m >= sm)) DonationCenterImpl.startDonation(request)
            }
        } catch (e: Exception) {
            // a failed start is ignored
        }
    }

    /**
     * The returned value is the Result itself; a failure is reported under the tag
     * "PzDomain-<name>#clearDbExpiredData" and not rethrown.
     */
    private fun clearExpiredDomainData(domain: PzDomain): Any? = runCatching {
        domain.updateStage(PzDomainStage.CLEAR_EXPIRED)
        val domainModel = domain.domainModel
        val expiredDeleteCount =
            domainModel?.getExpiredDeleteCount() ?: 1000
        val clearDbExpiredDuration =
            domainModel?.getClearDbExpiredDuration() ?: 1296000L
        domain.getStore().clearExpiredData(expiredDeleteCount, clearDbExpiredDuration)
        Unit
    }.onFailure {
        Ensure.ensureNotReachHereWithLogType(
            "PizzaException",
            it,
            StringBuilderCache.release(StringBuilderCache.get().append("PzDomain-").append(domain.name).append("#clearDbExpiredData"))
        )
    }

    /**
     * Copies database component rows into key-value storage, drains components queued meanwhile
     * under lock, and sets the done flag only when every step succeeded.
     */
    private fun migrateComponentInfo(lock: Any?): Any? {
        // State runs 0 reset, 1 started, 2 queue drained, 3 failed; an already migrated store
        // returns with state 0.
        PzComponentMigrator.migrationState.set(0)
        if (PzComponentMigrator.isMigrated()) return Unit
        PzComponentMigrator.migrationState.set(1)
        runCatching {
            val plugins = PzDatabase.getInstance(AppContextManager.INSTANCE.applicationContext)
                .componentInfoDao().all
            // Each row is stored as JSON under a key built from domain name, component id and
            // scene, so rows sharing all three overwrite one another.
            val components = plugins?.map {
                PzComponentInfoEntity(it.domainName, it.componentId, it.status, it.scene)
            }?.onEach { migrated ->
                val json = GsonUtil.getGson().toJson(migrated)
                PzKeva.repo().storeString(PzKevaKeys.componentKey(migrated.getDomainName(), migrated.getComponentId(), migrated.getScene()), json)
            }

            // A null lock throws here inside runCatching, which moves to the failure path with
            // state 3 after the rows are already written.
            synchronized(lock!!) {
                while (true) {
                    // Polls until the queue is empty; draining and setting state 2 happen in one
                    // synchronized block on lock.
                    val poll = (PzComponentMigrator.pendingComponents.value as ConcurrentLinkedQueue<*>).poll() as PzComponentInfoEntity? ?: break
                    PzComponentMigrator.saveComponent(poll)
                }
                PzComponentMigrator.migrationState.set(2)
            }

            CheckNpeV2.throwNpe2("Local", StringBuilderCache.release(StringBuilderCache.get().apply {
                append("migrateComponentInfoToKeva finish, database components count: ").append(plugins?.size)
                append(",keva components count: ").append(components?.size)
                appendLine()
                append("database components: ").append(plugins)
                appendLine()
                append("keva components: ").append(components)
            }), 0, 0)
        }.onFailure { e ->
            PzComponentMigrator.migrationState.set(3)
            PzLogger.e("Local",
                StringBuilderCache.release(StringBuilderCache.get().append("migrateComponentInfoToKeva failed, ")
                    .append(e.message)), e)
        }
        // The migrated flag is written only when state is 2 at this point, so a failed run is
        // tried again on the next call.
        if (PzComponentMigrator.migrationState.get() == 2) PzKeva.repo().storeBoolean("has_component_table_migrated_to_keva_new", true)
        return Unit
    }
}
