/*
 * Implements IDanmakuService, the single entry point feed code uses to decide whether danmaku can
 * be shown or posted for a video, to build danmaku UI modules and input fragments, and to open the
 * setting, permission and introduction panels. Per-orientation state lives in DanmakuConfig
 * objects looked up by key through getConfigProvider, and the key "landscape" is usually swapped
 * for the lazily computed landscapeKey first. Several methods take one of two paths: DebugFlags2
 * routes switch reads, writes and observation to DanmakuSwitchConfigAdapter and ConfigHolder,
 * while the close-all experiment layers per-video closing in CloseAllVideoStore over the per-key
 * switch. updateDanmakuState writes that store, and observeEnabled and isDanmakuSwitchOn read it.
 * Calls that must reach a registered replacement go through getService() rather than this.
 */
package com.ss.android.ugc.aweme.feed.danmaku

import X.AdvancedEnabledObserver
import X.AdvancedOnlyObserver
import X.AwemeTypeUtil
import X.CloseAllVideoStore
import X.ConfigHolder
import X.ConfigSource
import X.DanmakuAllowFlag
import X.DanmakuConfigProvider
import X.DanmakuConfigRegistry
import X.DanmakuConfigStore
import X.DanmakuEvent
import X.DanmakuEventSender
import X.DanmakuEventSource
import X.DanmakuExperiment
import X.DanmakuFlowHolder
import X.DanmakuGate
import X.DanmakuIconStyleHelper
import X.DanmakuInputExtra
import X.DanmakuInputParams
import X.DanmakuKeyRegistry
import X.DanmakuLandscapeArgs
import X.DanmakuLogger
import X.DanmakuModuleParams
import X.DanmakuNavigator
import X.DanmakuOverlay
import X.DanmakuOverlayProvider
import X.DanmakuPageFlags
import X.DanmakuPageRegistry
import X.DanmakuPreloadTask
import X.DanmakuQuickSettingArgs
import X.DanmakuRepositoryProvider
import X.DanmakuScope
import X.DanmakuSettingReporter
import X.DanmakuStateHolder
import X.DanmakuStyle
import X.DanmakuStyle2
import X.DanmakuStyleFactory
import X.DanmakuSwitchAction
import X.DanmakuSwitchHelper
import X.DanmakuSwitchSyncTask
import X.DanmakuTypeList
import X.DanmakuTypeRepo
import X.DanmakuWordResult
import X.DebugFlags2
import X.DebugSwitch
import X.EnabledFlowObserver
import X.EnabledObserver
import X.FeatureToggle
import X.GroupAFlag
import X.InitFlag
import X.InteractiveVm
import X.LandscapeFlag
import X.LandscapeGuideExp
import X.LaunchFlag
import X.LocalStore
import X.PageVisibleStore
import X.PermissionClickListener
import X.PermissionFakeListener
import X.PlaceholderConfig
import X.PrefetchCallback
import X.PrefetchFlag
import X.PrefetchUrlHolder
import X.PrivilegeList
import X.RecentCloseVideoInfo
import X.RefreshTask
import X.ServiceLocator
import X.ShowDanmakuFlag
import X.SimpleDanmakuCheck
import X.SimpleModeFlag
import X.ToastFlag
import X.ViewUtils2
import X.VisibleFlowObserver

import Y.ArgProvider
import Y.CleanupRunnable
import Y.DanProxyProvider
import Y.DanmakuPrivilegeCallback
import Y.DoOnSuccessConsumer
import Y.ErrorPostRunnable
import Y.LandscapeKeyProvider
import Y.PermissionCallback
import Y.ProxyPresenterSource

import android.content.Context
import android.graphics.PointF
import android.os.SystemClock
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.ies.ugc.aha.util.AhaUtil
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.base.utils.ResUtils
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanProxyPresenter
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuPermissionPanel
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuSimpleModeIntroductionPanel
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuLandscapeQuickSettingPanel
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuQuickSettingPanel
import com.ss.android.ugc.aweme.feed.danmaku.uimodule.DanProxyModule
import com.ss.android.ugc.aweme.feed.danmaku.uimodule.JXDanProxyModule
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuMonitor
import com.ss.android.ugc.aweme.feed.danmaku.ultra.compat.DanmakuSwitchConfigAdapter
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuLandscapeFragment
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuPortraitFragment
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanOutInteractiveVM
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.longvideo.VideoHighLightIds
import com.ss.android.ugc.aweme.feed.model.longvideo.getVideoHighLightIds
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate
import com.ss.android.ugc.aweme.pad_api.multi_screen.experiment.IPadMultiScreenExperimentDelegate
import com.ss.android.ugc.aweme.profile.model.User

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DanmakuService : IDanmakuService {

    /**
     * Built on first access and reused after that; refreshIfEnabled casts it to RefreshTask and
     * runs it each time a video with danmaku enabled is checked.
     */
    val refreshTask: Lazy<Any?> = lazy(ArgProvider(18))
    /**
     * Built on first access and read as a String. It replaces the key "landscape" before config
     * lookups in getDanmakuStyle, observeStateFlow and updateDanmakuState, and it is passed to the
     * proxy presenters in createModuleForStyle.
     */
    val landscapeKey: Lazy<Any?> = lazy(LandscapeKeyProvider(14))

    override fun isSimpleDanmakuEnabled(): Boolean {
        return SimpleDanmakuCheck.isSimpleDanmakuEnabled()
    }

    override fun currentStyleIndex(): Int {
        DanmakuStateHolder.value
        val currentIndex = DanmakuStateHolder.currentIndex
        return currentIndex
    }

    override fun isPadDevice(): Boolean {
        return IPadCommonServiceDelegate.isPad()
    }

    override fun isPadLayout(): Boolean {
        return IPadCommonServiceDelegate.isPad()
    }

    /**
     * Returns the debug flow holder's state flow when DebugSwitch is on, otherwise the monitor's.
     * Callers get the mutable flow itself, so anything they emit reaches every other collector of
     * it.
     */
    override fun danmakuStateFlow(): MutableStateFlow<*> {
        if (DebugSwitch.enabled) {
            return DanmakuFlowHolder.stateFlow
        }
        return DanmakuMonitor.danmakuStateFlow
    }

    /**
     * The setting value is cast to Boolean, so a null or non-Boolean value throws instead of
     * reading as false.
     */
    override fun isFeatureOn(): Boolean =
        FeatureToggle.setting.value as Boolean

    override fun isGroupAEnabled(): Boolean {
        GroupAFlag.GROUP_A
        return GroupAFlag.setting.value as Boolean
    }

    override fun isShowDanmakuFeature(): Boolean =
        ShowDanmakuFlag.setting.value as Boolean

    /** Whether the danmaku feature is on at all (the cast presenter's name for isFeatureOn). */
    fun isDanmakuEnabled(): Boolean = isFeatureOn()

    /** Whether this video has danmaku on (the cast presenter's name for isAwemeDanmakuEnabled). */
    fun isDanmakuAvailable(aweme: Aweme?): Boolean = isAwemeDanmakuEnabled(aweme)

    /** Whether the privilege presenter fetches the viewer's posting privilege: when the viewer may post. */
    fun shouldRequestPrivilege(aweme: Aweme?): Boolean = canPost(aweme)

    /** Same as filterWords and bindWords, under the vertical entry's names. */
    fun resolve(params: DanmakuInputParams): DanmakuWordResult = createInputFragment(params)

    /**
     * Forwards to showInputFragment, so nothing is shown unless words is the
     * DanmakuInputFragmentNew that resolve built and fragment is attached.
     */
    fun submit(words: DanmakuWordResult, fragment: Fragment?) = showInputFragment(words, fragment)

    override fun isPadCheck(): Boolean {
        return IPadCommonServiceDelegate.isPad() || !IPadCommonServiceDelegate.isPad()
    }

    /**
     * Runs up to three independent warm-ups, each behind its own flag. It loads the config source,
     * which is skipped in DebugFlags2 mode because that mode reads switches from ConfigHolder
     * instead. It launches the preload task in DanmakuScope without waiting for it, and it pulls
     * one image URL into Fresco's cache.
     */
    override fun prefetch() {
        if (!DebugFlags2.enabled) {
            ConfigSource.getConfig()
        }
        if (LaunchFlag.isEnabled()) {
            DanmakuScope.scope.launch(block = DanmakuPreloadTask(null))
        }
        val callerContext = PrefetchCallback.callerContext
        if (PrefetchFlag.isEnabled()) {
            // prefetchToBitmapCache decodes the image into Fresco's in-memory bitmap cache, so a
            // later request for the same URL can render without going back to network or disk.
            Fresco.getImagePipeline().prefetchToBitmapCache(
                ImageRequest.fromUri(PrefetchUrlHolder.url.value as String),
                callerContext
            )
        }
    }

    /**
     * True when key matches any registered key.
     */
    override fun isEnabledFor(key: String): Boolean {
        return ViewUtils2.containsAny(DanmakuKeyRegistry.keys, key)
    }

    override fun getConfigProvider(key: String): DanmakuConfigProvider {
        DanmakuConfig.DIMEN_LAZY
        return DanmakuConfigRegistry.get(key)
    }

    override fun createOverlay(context: Context): DanmakuOverlayProvider {
        return DanmakuOverlay(context)
    }

    override fun createModule(moduleParams: DanmakuModuleParams): QUIModule {
        return DanmakuModule(moduleParams)
    }

    /**
     * ViewModelProviders.of scopes the view model to the fragment, so every call for the same
     * fragment returns the same DanOutInteractiveVM until that fragment is destroyed.
     */
    override fun getInteractiveViewModel(fragment: Fragment): InteractiveVm {
        return ViewModelProviders.of(fragment).get(DanOutInteractiveVM::class.java)
    }

    /**
     * aweme must be non-null, because the !! throws otherwise. Only privilege levels 1 and 2 count
     * as controlled, so a control with level 0 or 3 returns false just like a missing control.
     */
    override fun hasDanmakuControl(aweme: Aweme?): Boolean {
        val danmakuControl = aweme!!.danmakuControl
        return danmakuControl != null && (danmakuControl.postPrivilegeLevel == 1 || danmakuControl.postPrivilegeLevel == 2)
    }

    override fun showToast(context: Context) {
        DuxToastV2.makeShowSystemToast(context, context.getString(2131828950))
    }

    override fun createProxyModule(layoutId: Int): QUIModule {
        // Each call builds a fresh presenter and module; nothing is cached here.
        return DanProxyModule(layoutId, DanProxyPresenter(DanProxyProvider(25)))
    }

    /**
     * Besides answering, this runs the shared refresh task whenever it returns true. For example,
     * a video whose control has enableDanmaku set triggers one refresh on every call.
     */
    override fun refreshIfEnabled(aweme: Aweme?): Boolean {
        if (aweme != null) {
            val danmakuControl = aweme.danmakuControl
            if (danmakuControl != null && danmakuControl.enableDanmaku) {
                (refreshTask.value as RefreshTask).run()
                return true
            }
        }
        return false
    }

    override fun isAwemeDanmakuEnabled(aweme: Aweme?): Boolean {
        if (!DanmakuGate.enabled) {
            return false
        }
        // Goes through getService() rather than this, so a registered IDanmakuService
        // implementation decides the per-video answer. The gate flag on its own short-circuits to
        // false without looking at the video.
        return getService().refreshIfEnabled(aweme)
    }

    /**
     * All of the following must hold: the allow flag is on, multi-screen is off, and either simple
     * mode is on or key is in the privilege list.
     */
    override fun isDanmakuAllowed(key: String?): Boolean {
        // Example: with the allow flag on, multi-screen off and simple mode off, key "a" passes
        // only if the privilege list array contains "a".
        @Suppress("UNCHECKED_CAST")
        return (DanmakuAllowFlag.isEnabled()
                && !IPadMultiScreenExperimentDelegate.instance.isEnabled()
                && (SimpleModeFlag.isEnabled() || (PrivilegeList.values.value as Array<Any?>).contains(key)))
    }

    override fun getDanmakuStyle(key: String): DanmakuStyle {
        // The key "landscape" is swapped for landscapeKey, and every other key is looked up as
        // given. The provider must be a DanmakuConfig, or the cast throws.
        val danmakuConfig = getConfigProvider(if (key == "landscape") landscapeKey.value as String else key) as DanmakuConfig
        val enabledData = danmakuConfig.resolveEnabled()
        // A missing LiveData and a null value both count as false. For example, enabled true with
        // no visible LiveData gives DanmakuStyleFactory.of(true, false).
        val resolveEnabled = if (enabledData != null) enabledData.value == true else false
        val visibleData = danmakuConfig.visibleLiveData
        return DanmakuStyleFactory.of(
            resolveEnabled,
            if (visibleData != null) visibleData.value == true else false
        )
    }

    override fun showSimpleModeIntroduction(fragmentManager: FragmentManager) {
        // Reuses a panel already registered under the tag, so repeated calls never stack a second
        // copy; the isAdded check then skips showing one that is already up.
        val findFragmentByTag =
            fragmentManager.findFragmentByTag("DanmakuSimpleModeIntroductionPanel")
        val dialogFragment: DialogFragment =
            if (findFragmentByTag is DanmakuSimpleModeIntroductionPanel) findFragmentByTag else DanmakuSimpleModeIntroductionPanel()
        try {
            if (!dialogFragment.isAdded) {
                dialogFragment.show(
                    fragmentManager,
                    "DanmakuSimpleModeIntroductionPanel"
                )
            }
        } catch (e: IllegalStateException) {
            // show can throw IllegalStateException once the FragmentManager has saved its state.
            // The exception is reported to the crash wrapper instead of reaching the caller.
            CrashlyticsWrapper.catchException(e)
        }
    }

    /**
     * The video's own placeholder wins when it has at least one character. A null video, a missing
     * control, or a null or empty placeholder all fall back to the configured default.
     */
    override fun getPlaceholder(aweme: Aweme?): CharSequence {
        if (aweme != null) {
            val danmakuControl = aweme.danmakuControl
            if (danmakuControl != null) {
                val placeholder = danmakuControl.placeholder
                if (placeholder != null && placeholder.length > 0) {
                    return placeholder
                }
            }
        }
        PlaceholderConfig.GROUP_A
        return PlaceholderConfig.placeholder.value as String
    }

    /**
     * Starts from hasDanmakuControl, so any level other than 1 or 2 returns false at once, and a
     * null aweme throws there. The rest branches on the level, the author's follow fields and
     * whether the author is the signed-in user. In each branch the control's isPostDenied flag
     * settles the result.
     */
    override fun canPost(aweme: Aweme?): Boolean {
        if (!hasDanmakuControl(aweme)) {
            return false
        }
        val danmakuControl = aweme!!.danmakuControl
        if (danmakuControl != null) {
            val postPrivilegeLevel = danmakuControl.postPrivilegeLevel
            // Level 1 checks the author's followStatus, while level 2 checks followerStatus and
            // treats the values 2 and 3 as mutual.
            if (postPrivilegeLevel != 1) {
                if (postPrivilegeLevel != 2) {
                    return false
                }
                val author: User? = aweme.author
                // Mutual followers skip the current-user comparison.
                val mutualFollow = author != null && (author.followerStatus == 2 || author.followerStatus == 3)
                if (!mutualFollow) {
                    val uid: String? = author?.uid
                    // When the author is neither mutual nor the signed-in user, posting is refused
                    // only if the control marks it as denied.
                    if (uid != AccountProxyService.userService().getCurUserId()) {
                        val danmakuControl2 = aweme.danmakuControl
                        return danmakuControl2 == null || !danmakuControl2.isPostDenied
                    }
                }
                val danmakuControl2 = aweme.danmakuControl
                if (danmakuControl2 != null && !danmakuControl2.isPostDenied) {
                    return false
                }
            } else {
                val author: User? = aweme.author
                // This level-1 branch needs a known author with followStatus 0 who is not the
                // signed-in user. Here a denied control refuses posting, and anything else falls
                // through to true.
                if (author != null && author.followStatus == 0
                    && author.uid != AccountProxyService.userService().getCurUserId()
                ) {
                    val danmakuControl2 = aweme.danmakuControl
                    if (danmakuControl2 != null && danmakuControl2.isPostDenied) {
                        return false
                    }
                } else {
                    val danmakuControl2 = aweme.danmakuControl
                    if (danmakuControl2 != null && !danmakuControl2.isPostDenied) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Builds the input fragment but does not show it; callers pass the result to
     * showInputFragment. A missing or blank aid is only reported to the crash wrapper, and the
     * fragment is still built.
     */
    override fun createInputFragment(danmakuInputParams: DanmakuInputParams): DanmakuWordResult {
        val aweme = danmakuInputParams.aweme
        val aid: String? = if (aweme != null) aweme.aid else null
        if (aid == null || aid.isBlank()) {
            CrashlyticsWrapper.catchException(IllegalArgumentException("未传aid"))
        }
        if (danmakuInputParams.extra == null) {
            // Filled in here so extra is never null once the params are attached to a fragment.
            danmakuInputParams.extra = DanmakuInputExtra()
        }
        val enterFrom = danmakuInputParams.enterFrom
        if (enterFrom != null) {
            enterFrom.isBlank()
        }
        // Orientation 2 picks the landscape fragment and forces keepKeyboard off. Any other value
        // gets the portrait fragment, with keepKeyboard left as the caller set it.
        if (danmakuInputParams.orientation == 2) {
            DanmakuLandscapeFragment.DEFAULT_ORIENTATION_FLAG
            val difn: DanmakuInputFragmentNew = DanmakuLandscapeFragment()
            difn.inputParams = danmakuInputParams
            danmakuInputParams.keepKeyboard = false
            return difn
        }
        val danmakuPortraitFragment: DanmakuInputFragmentNew = DanmakuPortraitFragment()
        danmakuPortraitFragment.inputParams = danmakuInputParams
        return danmakuPortraitFragment
    }

    /**
     * Highlight videos ask for the privilege by their parent aid plus the child aid and long-video
     * id. Ordinary videos send their own aid, or an empty string when it is null, with both extra
     * ids null.
     */
    override fun fetchPrivilege(aweme: Aweme): Single<out BaseResponse> {
        var aid: String? = aweme.aid ?: ""
        val videoHighLightIds: VideoHighLightIds? = getVideoHighLightIds(aweme)
        if (videoHighLightIds != null) {
            aid = videoHighLightIds.parentAid
        }
        val repository = DanmakuRepositoryProvider.get()
        var longVideoId: String? = null
        val childAid: String?
        if (videoHighLightIds != null) {
            childAid = videoHighLightIds.childAid
            longVideoId = videoHighLightIds.longVideoId
        } else {
            childAid = null
        }
        // observeOn moves delivery to the main thread. There, the success callback built with this
        // aweme runs before the subscriber receives the response.
        return repository.getDanmakuPrivilege(aid, childAid, longVideoId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(DoOnSuccessConsumer(DanmakuPrivilegeCallback(aweme, 42), 56))
    }

    override fun navigate(context: Context, aweme: Aweme?) {
        DanmakuNavigator.open(context, aweme, "")
    }

    /**
     * Each guard returns silently: when there is no host fragment, when the result is not an input
     * fragment, when the host is not attached, or when the input fragment is already added. That
     * last check stops a second show of the same instance, which FragmentManager would reject.
     */
    override fun showInputFragment(wordResult: DanmakuWordResult, fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        if (wordResult !is DanmakuInputFragmentNew) {
            return
        }
        if (!fragment.isAdded) {
            return
        }
        if ((wordResult as Fragment).isAdded) {
            return
        }
        // Shown in the host's child FragmentManager, so it is tied to the host's lifecycle.
        try {
            (wordResult as DialogFragment).show(
                fragment.childFragmentManager,
                "DanmakuInputFragmentNew"
            )
            // Only reached when show did not throw. uptimeMillis is monotonic and does not count
            // deep sleep, so the stored value only serves to measure intervals.
            DanmakuSettingReporter.lastShowTime = SystemClock.uptimeMillis()
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * Produces the three switch fields used in event maps. Example: switch on for the key and no
     * danmaku control gives danmaku_switch 1, danmaku_enable 0 and danmaku_count 0. A null video
     * returns null rather than an empty map.
     */
    override fun buildSwitchParams(aweme: Aweme?, key: String): Map<String, Any>? {
        if (aweme == null) {
            return null
        }
        // Goes through isDanmakuSwitchOn, so the DebugFlags2 and close-all rules there apply, and
        // "landscape" is not mapped through landscapeKey.
        val switchPair: Pair<String, Any> =
            "danmaku_switch" to (if (isDanmakuSwitchOn(key, aweme.aid)) 1L else 0L)
        val danmakuControl = aweme.danmakuControl
        val enablePair: Pair<String, Any> =
            "danmaku_enable" to (if (danmakuControl == null || !danmakuControl.enableDanmaku) 0L else 1L)
        val danmakuControl1 = aweme.danmakuControl
        val countPair: Pair<String, Any> =
            "danmaku_count" to (if (danmakuControl1 != null) danmakuControl1.danmakuCnt else 0L)
        // mutableMapOf keeps insertion order, so the fields come out as switch, enable, count.
        return mutableMapOf(switchPair, enablePair, countPair)
    }

    /**
     * With DebugFlags2 on, the result is read from the portrait config content whatever key is,
     * and requires both isEnabled and isSwitchOpen. With the close-all experiment on, a closed aid
     * yields false first.
     */
    override fun isDanmakuSwitchOn(key: String, aid: String?): Boolean {
        if (DebugFlags2.enabled) {
            if (!DanmakuExperiment.closeAllEnabled || !CloseAllVideoStore.isAidClosed(aid)) {
                DanmakuSwitchConfigAdapter.getInstance(key)
                val value: ConfigContentBean = ConfigHolder.store.portrait.value
                if (value.isEnabled() && value.isSwitchOpen()) {
                    return true
                }
            }
            return false
        }
        // key is used as-is here; "landscape" is not mapped through landscapeKey. A null LiveData
        // value counts as off.
        val danmakuConfig = getConfigProvider(key) as DanmakuConfig
        val enabled: Boolean
        // Example with close-all on: an enabled config with aid "a1" in the closed store gives
        // false. The same config with a null aid gives true, because only a known aid can be
        // checked.
        if (!DanmakuExperiment.closeAllEnabled) {
            enabled = danmakuConfig.resolveEnabled().value == true
        } else {
            enabled = danmakuConfig.resolveEnabled().value == true
            if (aid != null) {
                return enabled && !CloseAllVideoStore.isAidClosed(aid)
            }
        }
        return enabled
    }

    /**
     * Outside DebugFlags2 mode the whole update, reporting included, is handed to
     * DanmakuSwitchHelper with the enter method "power".
     */
    override fun setSwitch(key: String, enabled: Boolean) {
        if (!DebugFlags2.enabled) {
            DanmakuSwitchHelper.updateSwitch(
                this,
                null,
                enabled,
                key,
                "",
                "power",
                null,
                true,
                false,
                128
            )
            return
        }
        // launch returns at once, so the report below is sent without waiting for the sync task to
        // finish.
        GlobalScope.launch(block = DanmakuSwitchSyncTask(key, enabled, null))
        // The landscape argument is true for "landscape", follows the pad's current orientation
        // for "pad", and is false for any other key.
        DanmakuSettingReporter.reportSwitch(
            null,
            "",
            "power",
            null,
            null,
            if (key == "landscape") true else if (key == "pad") DefaultPadCommonServiceImpl.getInstance().isInLandScape() else false,
            enabled,
            false
        )
    }

    /**
     * Seeds the flow from the current LiveData values, then keeps it in step through two
     * observers. LiveData drops them when lifecycleOwner is destroyed, and after that the flow
     * keeps its last value.
     */
    override fun observeStateFlow(lifecycleOwner: LifecycleOwner, key: String): StateFlow<DanmakuStyle> {
        val danmakuConfig = getConfigProvider(if (key == "landscape") landscapeKey.value as String else key) as DanmakuConfig
        val enabledData = danmakuConfig.resolveEnabled()
        val enabled = if (enabledData != null) enabledData.value == true else false
        val visibleData = danmakuConfig.visibleLiveData
        val mutableStateFlowOf = MutableStateFlow(
            DanmakuStyleFactory.of(
                enabled,
                if (visibleData != null) visibleData.value == true else false
            )
        )
        // Both observers share the same flow and config. The safe calls leave a missing LiveData
        // unobserved, and an observer added while the owner is active receives the current value
        // straight away.
        danmakuConfig.resolveEnabled()?.observe(
            lifecycleOwner,
            EnabledFlowObserver(mutableStateFlowOf, danmakuConfig)
        )
        danmakuConfig.visibleLiveData?.observe(
            lifecycleOwner,
            VisibleFlowObserver(mutableStateFlowOf, danmakuConfig)
        )
        return mutableStateFlowOf.asStateFlow()
    }

    /**
     * PAD and the two horizontal styles all receive landscapeKey. HORIZONTAL_SCREEN and NATIVE get
     * the JX module, with the style itself passed to the presenter source. LANDSCAPE_FULL_SCREEN
     * gets a plain proxy module, and any other style yields null.
     */
    override fun createModuleForStyle(layoutId: Int, danmakuStyle: DanmakuStyle2, view: View?): QUIModule? {
        when (danmakuStyle) {
            DanmakuStyle2.PAD -> {
                val landscapeKeyValue = landscapeKey.value as String
                if (!IPadCommonServiceDelegate.isPad() && IPadCommonServiceDelegate.isPad()) {
                    return null
                }
                return DanProxyModule(
                    layoutId,
                    DanProxyPresenter(ProxyPresenterSource(view, landscapeKeyValue, 0))
                )
            }

            DanmakuStyle2.HORIZONTAL_SCREEN, DanmakuStyle2.NATIVE -> {
                val danmakuKey = landscapeKey.value as String
                return JXDanProxyModule(layoutId, DanProxyPresenter(ProxyPresenterSource(danmakuStyle, danmakuKey, 1)))
            }

            DanmakuStyle2.LANDSCAPE_FULL_SCREEN -> {
                return DanProxyModule(layoutId, DanProxyPresenter(ArgProvider(17)))
            }

            else -> {
                return null
            }
        }
    }

    /**
     * Decides first whether to toast, then which text to use. With the close-all experiment on,
     * nothing happens unless the store reports close-all enabled, and isCurrentVideo only picks
     * the text. With the experiment off, isCurrentVideo suppresses the toast entirely. A null
     * aweme shows nothing and logs nothing.
     */
    override fun showGuideToast(aweme: Aweme?, enterFrom: String, isCurrentVideo: Boolean) {
        val closeAllEnabled = DanmakuExperiment.closeAllEnabled
        if (closeAllEnabled) {
            if (!CloseAllVideoStore.isCloseAllEnabled()) {
                return
            }
        } else if (isCurrentVideo) {
            return
        }
        if (aweme != null) {
            val toastText: String =
                if (closeAllEnabled && CloseAllVideoStore.isCloseAllEnabled()) {
                    if (isCurrentVideo) {
                        ResUtils.getString(2131828878)
                    } else if (getService().isAwemeDanmakuEnabled(aweme)) {
                        ResUtils.getString(2131828882)
                    } else {
                        ResUtils.getString(2131828880)
                    }
                } else {
                    // With the experiment off, the landscape guide experiment wins first, then a
                    // video with danmaku enabled, and after that ToastFlag chooses between the
                    // last two texts.
                    if (LandscapeGuideExp.get().isEnabled()) {
                        ResUtils.getString(2131828924)
                    } else {
                        if (getService().isAwemeDanmakuEnabled(aweme)) {
                            ResUtils.getString(2131828882)
                        } else if (ToastFlag.setting.value as Boolean) {
                            ResUtils.getString(2131828917)
                        } else {
                            ResUtils.getString(2131828923)
                        }
                    }
                }
            DuxToastV2.makeShowSystemToast(
                AppContextManager.getApplicationContext(),
                toastText,
                null,
                null,
                0,
                true
            )
            // Logged only when a toast was shown, with the caller's enterFrom as enter_from.
            MobClickHelper.onEventV3(
                "danmaku_open_guide_toast",
                mapOf("enter_from" to (enterFrom ?: ""))
            )
        }
    }

    /**
     * Keeps visibility in one of two ways. When trackFragments is set, it tracks the fragment's
     * hash and ignores page, and a null fragment then does nothing. Otherwise it tracks the page's
     * hash in PageVisibleStore.
     */
    override fun handlePageVisible(page: Any, fragment: Fragment?, isVisible: Boolean) {
        if (DanmakuPageFlags.disabled) {
            return
        }
        if (DanmakuPageFlags.trackFragments) {
            if (fragment != null) {
                if (isVisible) {
                    ViewUtils2.addItem(fragment.hashCode(), DanmakuPageRegistry.visibleFragments)
                } else {
                    ViewUtils2.removeItem(fragment.hashCode(), DanmakuPageRegistry.visibleFragments)
                }
                // Callbacks are matched by fragment equality, so only those registered for this
                // fragment hear the change.
                for (callback in DanmakuPageRegistry.callbacks) {
                    if (callback.fragment == fragment) {
                        callback.onVisibleChanged(isVisible)
                    }
                }
            }
            return
        }
        // Logged only when the level is 3 or lower and a sink is set.
        if (DanmakuLogger.logLevel <= 3) {
            val sink = DanmakuLogger.sink
            sink?.log(
                "danmaku_render",
                "handlePageVisible:key=${page.hashCode()},visible=$isVisible",
                null
            )
        }
        // Entries are hash codes, so two pages with equal hashCode share one entry, and hiding
        // either one removes it.
        val hashCode = page.hashCode()
        if (isVisible) {
            // The contains check keeps a page that becomes visible twice from being added twice.
            if (!ViewUtils2.containsItem(hashCode, PageVisibleStore.visibleKeys)) {
                ViewUtils2.addItem(hashCode, PageVisibleStore.visibleKeys)
                return
            }
        } else {
            ViewUtils2.removeItem(hashCode, PageVisibleStore.visibleKeys)
        }
    }

    /**
     * FragmentManager keeps one listener per request key, so calling this again replaces both
     * earlier listeners. Each listener delivers only while lifecycleOwner is at least started and
     * is removed when the owner is destroyed.
     */
    override fun registerPermissionListeners(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, clickCallback: PermissionCallback, fakeCallback: PermissionCallback) {
        fragmentManager.setFragmentResultListener("permission_fake", lifecycleOwner, PermissionFakeListener(fakeCallback))
        fragmentManager.setFragmentResultListener("permission_click", lifecycleOwner, PermissionClickListener(clickCallback))
    }

    /**
     * In DebugFlags2 mode the caller's observer goes to the switch adapter, and key is ignored.
     * Otherwise the caller observes behaviorConfig, and the config's own enabled LiveData gets an
     * internal observer. Under the close-all experiment that observer is swapped, and
     * latestCloseInfo, which updateDanmakuState sets after each change, is watched as well.
     */
    override fun observeEnabled(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>, key: String, sticky: Boolean) {
        if (DebugFlags2.enabled) {
            DanmakuSwitchConfigAdapter.observeSwitch(lifecycleOwner, observer, sticky)
        } else {
            val danmakuConfig = getConfigProvider(key) as DanmakuConfig
            danmakuConfig.behaviorConfig.observe(lifecycleOwner, observer, sticky)
            if (!DanmakuExperiment.closeAllEnabled) {
                danmakuConfig.resolveEnabled().observe(
                    lifecycleOwner, EnabledObserver(danmakuConfig),
                    sticky
                )
            } else {
                danmakuConfig.resolveEnabled().observe(lifecycleOwner, AdvancedEnabledObserver(danmakuConfig), sticky)
                CloseAllVideoStore.latestCloseInfo.observe(lifecycleOwner,
                    AdvancedOnlyObserver(danmakuConfig), sticky)
            }
        }
    }

    override fun release() {
    }

    /**
     * LandscapeFlag picks between the quick setting panel and the older landscape panel, each
     * reused by tag. A null activity means there is no FragmentManager: the panel is configured
     * but never shown, yet the panel-show report is still sent.
     */
    override fun showLandscapeSettings(activity: FragmentActivity?, aweme: Aweme?, enterFrom: String?, groupId: String?, extra: ArgProvider?) {
        val supportFragmentManager = activity?.supportFragmentManager
        if (LandscapeFlag.enabled) {
            val findFragmentByTag = supportFragmentManager?.findFragmentByTag("DanmakuSettingPanel")
            // The tag is shared with showQuickSetting, so a portrait quick panel found under it
            // fails the type check, and a new landscape panel is created instead.
            val danmakuLandscapeQuickSettingPanel =
                if (findFragmentByTag is DanmakuLandscapeQuickSettingPanel) findFragmentByTag else DanmakuLandscapeQuickSettingPanel()
            // Reassigned on every call, so a reused panel picks up the latest video and arguments.
            danmakuLandscapeQuickSettingPanel.viewModelInitializer = DanmakuLandscapeArgs(aweme, enterFrom, groupId, extra)
            try {
                if (!danmakuLandscapeQuickSettingPanel.isAdded && supportFragmentManager != null) {
                    danmakuLandscapeQuickSettingPanel.show(supportFragmentManager, "DanmakuSettingPanel")
                }
            } catch (e: IllegalStateException) {
            }
            DanmakuSettingReporter.reportPanelShow(aweme, enterFrom, "intro_danmaku", null, true)
            return
        }
        val findFragmentByTag2 =
            supportFragmentManager?.findFragmentByTag("DanLandscapeSetPanel")
        val settingPanelV2 =
            if (findFragmentByTag2 is DanmakuLandscapeSettingPanel) findFragmentByTag2 else DanmakuLandscapeSettingPanel()
        settingPanelV2.aweme = aweme
        settingPanelV2.enterFrom = enterFrom
        settingPanelV2.enterMethod = "intro_danmaku"
        settingPanelV2.groupId = groupId
        settingPanelV2.extraParams = extra
        try {
            if (!settingPanelV2.isAdded && supportFragmentManager != null) {
                settingPanelV2.show(supportFragmentManager, "DanLandscapeSetPanel")
            }
        } catch (e: IllegalStateException) {
        }
        DanmakuSettingReporter.reportPanelShow(aweme, enterFrom, "intro_danmaku", null, true)
    }

    /**
     * Properties are written on every call, so reopening a reused panel refreshes its video id,
     * selection and lock state.
     */
    override fun showPermissionPanel(awemeId: String?, enterFrom: String?, lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, selectedIndex: Int, disableChange: Boolean) {
        val findFragmentByTag = fragmentManager.findFragmentByTag("DanmakuPermissionPanel")

        val dialogFragment = if (findFragmentByTag is DanmakuPermissionPanel) findFragmentByTag else DanmakuPermissionPanel()
        dialogFragment.titleText = "谁可以在该视频发弹幕"

        dialogFragment.awemeId = awemeId

        dialogFragment.enterFrom = enterFrom
        dialogFragment.enterMethod = "privacy_setting"

        dialogFragment.selectedIndex = selectedIndex
        dialogFragment.disableChange = disableChange

        try {
            if (!dialogFragment.isAdded) {
                dialogFragment.show(fragmentManager, "DanmakuPermissionPanel")
            }
        } catch (e: IllegalStateException) {
        }

        // The click event is logged even when the panel was already showing or show threw. A null
        // enterFrom or awemeId becomes an empty string.
        val builder = EventMapBuilder.newBuilder()
        builder.appendParam("enter_from", if (enterFrom == null) "" else enterFrom)
        builder.appendParam("enter_method", "privacy_setting")
        builder.appendParam("group_id", if (awemeId == null) "" else awemeId)
        MobClickHelper.onEventV3("click_danmaku_privacy", builder.builder())
    }

    override fun sendEvent(
        fragment: Fragment?,
        danmakuEventSource: DanmakuEventSource,
        danmakuEvent: DanmakuEvent,
        point: PointF,
        enterFrom: String?,
        isAd: Boolean,
        extra: String?
    ) {
        // Any exception from sending is caught, so the caller never sees it; it is handed to a
        // runnable posted through ThreadUtils.
        try {
            DanmakuEventSender.send(danmakuEventSource, danmakuEvent, point, enterFrom, isAd, extra)
        } catch (e: Exception) {
            ThreadUtils.post(ErrorPostRunnable(e, 17))
        }
    }

    /**
     * The argument order passed to DanmakuQuickSettingArgs is enterFrom, enterMethod, previousPage,
     * groupId; keep it when changing the signature.
     */
    override fun showQuickSetting(activity: FragmentActivity?, aweme: Aweme?, enterFrom: String?, previousPage: String?, enterMethod: String?, groupId: String?, params: Map<String, String>?) {
        // With a null activity the panel is set up but not shown, and the report is still sent
        // with the caller's params.
        val supportFragmentManager = activity?.supportFragmentManager
        val findFragmentByTag = supportFragmentManager?.findFragmentByTag("DanmakuSettingPanel")

        val danmakuQuickSettingPanel =
            if (findFragmentByTag is DanmakuQuickSettingPanel) findFragmentByTag else DanmakuQuickSettingPanel()
        danmakuQuickSettingPanel.viewModelInitializer = DanmakuQuickSettingArgs(
            aweme,
            enterFrom,
            enterMethod,
            previousPage,
            groupId,
            null
        )
        try {
            if (!danmakuQuickSettingPanel.isAdded && supportFragmentManager != null) {
                danmakuQuickSettingPanel.show(supportFragmentManager, "DanmakuSettingPanel")
            }
        } catch (ignored: IllegalStateException) {
        }
        DanmakuSettingReporter.reportPanelShow(aweme, enterFrom, enterMethod, params, false)
    }

    /**
     * Applies a switch change for key and keeps the close-all bookkeeping, the simple-mode styles
     * and the reporting in step. Under the close-all experiment, turning off one video may close
     * only that video, while turning on always reaches the global switch.
     */
    override fun updateDanmakuState(
        aweme: Aweme?,
        key: String,
        enterFrom: String?,
        enterMethod: String?,
        params: Map<*, *>?,
        enabled: Boolean,
        isEnterFromSource: Boolean,
        simpleMode: Boolean
    ) {
        val aid: String? = if (aweme != null) aweme.aid else null
        val closeAllEnabled = DanmakuExperiment.closeAllEnabled
        // Close-all bookkeeping needs both the experiment and a known aid, so a null video skips
        // it.
        if (closeAllEnabled && aid != null) {
            if (enabled) {
                // Enabling a video clears its closed marks, and cleanup then runs on the io
                // scheduler.
                CloseAllVideoStore.closedAids.remove(aid)
                ViewUtils2.removeEntry(CloseAllVideoStore.closeTimes, aid)
                Schedulers.io().scheduleDirect(CleanupRunnable(11))
            } else {
                val closedAids = CloseAllVideoStore.closedAids
                closedAids.add(aid)
                // Example: the first close from the feed leaves one closed aid, so only today's
                // start time is recorded for it. A second close makes the size 2, which sets
                // closeAllFlag and persists it. A close from either setting panel sets it at once.
                if (closedAids.size >= 2 || enterMethod == "landscape_setting_panel" || enterMethod == "danmaku_setting") {
                    CloseAllVideoStore.closeAllFlag = true
                    LocalStore.instance.storeBoolean("close_all_video_danmaku_new", true)
                }
                // Once closeAllFlag is set, per-video day records are no longer written.
                if (!CloseAllVideoStore.closeAllFlag) {
                    val startTime = AhaUtil.date().getTodayStartAndEndTime().getStartTime()
                    CloseAllVideoStore.closeTimes.put(aid, startTime)
                    Schedulers.io().scheduleDirect(CleanupRunnable(11))
                }
            }
        }
        // "landscape" is looked up through landscapeKey here, but the simple-mode block below
        // passes key to DanmakuConfigRegistry unmapped.
        val danmakuConfigProvider = if (key == "landscape") getConfigProvider(landscapeKey.value as String) else getConfigProvider(key)
        val isLandscape = if (key == "landscape") true else if (key == "pad") DefaultPadCommonServiceImpl.getInstance().isInLandScape() else false
        val runnable = DanmakuSwitchAction(key, enterMethod, enabled, danmakuConfigProvider as DanmakuConfig, simpleMode)
        var name = "all_video"
        // Without the experiment the switch action always runs. With it, turning off while
        // close-all is not enabled skips the action: the config switch stays as it was, only this
        // video is marked closed, and the report says current_video.
        if (!closeAllEnabled) {
            runnable.invoke()
        } else {
            if (CloseAllVideoStore.isCloseAllEnabled() || enabled) {
                runnable.invoke()
            } else {
                name = "current_video"
            }
            if (aweme != null) {
                val closedAid: String? = aweme.aid
                if (closedAid != null) {
                    // Setting this value reaches the AdvancedOnlyObserver that observeEnabled
                    // registers under the experiment.
                    CloseAllVideoStore.latestCloseInfo.setValue(RecentCloseVideoInfo(System.currentTimeMillis(), closedAid, enterFrom, enterMethod, enabled))
                }
            }
        }
        // Runs only when simple danmaku is on. simpleMode chooses between style ids from the type
        // list and level values from the config source.
        if (SimpleDanmakuCheck.isSimpleDanmakuEnabled()) {
            val simpleDanmakuEnable = AwemeTypeUtil.isSimpleDanmakuAweme(aweme)
            val configStore = DanmakuConfigStore.of(DanmakuConfigRegistry.get(key))
            if (simpleMode) {
                configStore.setSimpleMode(InitFlag.setting.value as Boolean)
                val styleIds = (DanmakuTypeRepo.typeList.value as DanmakuTypeList).getStyleIds()
                // A style id missing from the list gives indexOf -1, which is clamped to 0, and a
                // null list also gives 0.
                var portraitIndex = styleIds?.indexOf(DanmakuIconStyleHelper.portraitStyleId()) ?: 0
                if (portraitIndex < 0) {
                    portraitIndex = 0
                }
                val landscapeIndex = DanmakuIconStyleHelper.landscapeStyleIndex()
                // Changing "landscape" or "portrait" re-applies the style of the other orientation
                // as well, so both stay in step. "pad" only updates itself, and any other key
                // applies nothing.
                when (key) {
                    "landscape" -> {
                        configStore.applyStyle(landscapeIndex, simpleDanmakuEnable)
                        DanmakuConfigStore.of(DanmakuConfigRegistry.get("portrait")).applyStyle(portraitIndex, simpleDanmakuEnable)
                    }
                    "portrait" -> {
                        configStore.applyStyle(portraitIndex, simpleDanmakuEnable)
                        DanmakuConfigStore.of(DanmakuConfigRegistry.get("landscape")).applyStyle(landscapeIndex, simpleDanmakuEnable)
                    }
                    "pad" -> {
                        configStore.applyStyle(portraitIndex, simpleDanmakuEnable)
                    }
                }
            } else {
                configStore.setSimpleMode(false)
                val config: ConfigContentBean = ConfigSource.getConfig()
                // Level values become indexes by subtracting one and clamping. For example, level
                // 3 gives 2, and level 1 or 0 gives 0.
                val portraitLevelIndex = (config.portraitLevel() - 1).coerceAtLeast(0)
                val landscapeLevelIndex = (config.landscapeLevel() - 1).coerceAtLeast(0)
                when (key) {
                    "landscape" -> {
                        configStore.applyStyle(landscapeLevelIndex, simpleDanmakuEnable)
                        DanmakuConfigStore.of(DanmakuConfigRegistry.get("portrait")).applyStyle(portraitLevelIndex, simpleDanmakuEnable)
                    }
                    "portrait" -> {
                        configStore.applyStyle(portraitLevelIndex, simpleDanmakuEnable)
                        DanmakuConfigStore.of(DanmakuConfigRegistry.get("landscape")).applyStyle(landscapeLevelIndex, simpleDanmakuEnable)
                    }
                    "pad" -> {
                        configStore.applyStyle(portraitLevelIndex, simpleDanmakuEnable)
                    }
                }
            }
        }
        // The report carries name, so it tells whether the change reached all videos or only the
        // current one.
        if (isEnterFromSource) {
            DanmakuSettingReporter.reportSwitch(aweme, enterFrom, enterMethod, name, params, isLandscape, enabled, simpleMode)
        }
    }

    override fun getIconRes(): Int = 2131234487

    override fun getIconResFor(z: Boolean): Int = if (z) 2131234519 else 2131234518

    companion object {
        /**
         * Volatile so that a thread seeing a non-null reference also sees the fully built
         * instance, which the double-checked getInstance relies on.
         */
        @JvmField
        @Volatile
        var danmakuService: DanmakuService? = null

        // Prefers a registered implementation, falling back to the local singleton.
        @JvmStatic
        fun getService(): IDanmakuService {
            val service = ServiceLocator.getService(IDanmakuService::class.java, false)
            if (service != null) {
                return service as IDanmakuService
            }
            return getInstance()
        }

        /** Same as getService (the input fragment's name for it). */
        @JvmStatic
        fun get(): IDanmakuService = getService()

        @JvmStatic
        fun getInstance(): DanmakuService {
            // The unlocked check avoids taking the lock once the instance exists. The second check
            // inside the lock stops two racing threads from each building an instance.
            if (danmakuService == null) {
                synchronized(DanmakuService::class.java) {
                    if (danmakuService == null) {
                        danmakuService = DanmakuService()
                    }
                }
            }
            return danmakuService!!
        }
    }
}
