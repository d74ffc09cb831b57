package com.ss.android.ugc.aweme.feed.danmaku

import X.DanmakuConfigProvider
import X.DanmakuEvent
import X.DanmakuEventSource
import X.DanmakuInputParams
import X.DanmakuModuleParams
import X.DanmakuOverlayProvider
import X.DanmakuStyle
import X.DanmakuStyle2
import X.DanmakuWordResult
import X.InteractiveVm
import Y.ArgProvider
import Y.PermissionCallback
import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The danmaku service: whether danmaku are on for a key ("portrait", "landscape", "pad") and a
 * video, their configs and styles, the danmaku modules, input and setting panels, and the danmaku
 * events. DanmakuService is the app's one; DanmakuService.getService() finds a registered one first.
 */
interface IDanmakuService {
    fun isSimpleDanmakuEnabled(): Boolean

    fun currentStyleIndex(): Int

    fun isPadDevice(): Boolean

    fun isPadLayout(): Boolean

    fun danmakuStateFlow(): MutableStateFlow<*>

    fun isFeatureOn(): Boolean

    fun isGroupAEnabled(): Boolean

    fun isShowDanmakuFeature(): Boolean

    fun isPadCheck(): Boolean

    fun prefetch()

    fun isEnabledFor(key: String): Boolean

    fun getConfigProvider(key: String): DanmakuConfigProvider

    fun createOverlay(context: Context): DanmakuOverlayProvider

    fun createModule(moduleParams: DanmakuModuleParams): QUIModule

    fun getInteractiveViewModel(fragment: Fragment): InteractiveVm

    fun hasDanmakuControl(aweme: Aweme?): Boolean

    fun showToast(context: Context)

    fun createProxyModule(layoutId: Int): QUIModule

    fun refreshIfEnabled(aweme: Aweme?): Boolean

    fun isAwemeDanmakuEnabled(aweme: Aweme?): Boolean

    fun isDanmakuAllowed(key: String?): Boolean

    fun getDanmakuStyle(key: String): DanmakuStyle

    fun showSimpleModeIntroduction(fragmentManager: FragmentManager)

    fun getPlaceholder(aweme: Aweme?): CharSequence

    fun canPost(aweme: Aweme?): Boolean

    fun createInputFragment(danmakuInputParams: DanmakuInputParams): DanmakuWordResult

    fun fetchPrivilege(aweme: Aweme): Single<out BaseResponse>

    fun navigate(context: Context, aweme: Aweme?)

    fun showInputFragment(wordResult: DanmakuWordResult, fragment: Fragment?)

    fun buildSwitchParams(aweme: Aweme?, key: String): Map<String, Any>?

    fun isDanmakuSwitchOn(key: String, aid: String?): Boolean

    fun setSwitch(key: String, enabled: Boolean)

    fun observeStateFlow(lifecycleOwner: LifecycleOwner, key: String): StateFlow<DanmakuStyle>

    fun createModuleForStyle(layoutId: Int, danmakuStyle: DanmakuStyle2, view: View?): QUIModule?

    fun showGuideToast(aweme: Aweme?, enterFrom: String, isCurrentVideo: Boolean)

    fun handlePageVisible(page: Any, fragment: Fragment?, isVisible: Boolean)

    fun registerPermissionListeners(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, clickCallback: PermissionCallback, fakeCallback: PermissionCallback)

    fun observeEnabled(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>, key: String, sticky: Boolean)

    fun release()

    fun showLandscapeSettings(activity: FragmentActivity?, aweme: Aweme?, enterFrom: String?, groupId: String?, extra: ArgProvider?)

    fun showPermissionPanel(awemeId: String?, enterFrom: String?, lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, selectedIndex: Int, disableChange: Boolean)

    fun sendEvent(fragment: Fragment?, danmakuEventSource: DanmakuEventSource, danmakuEvent: DanmakuEvent, point: PointF, enterFrom: String?, isAd: Boolean, extra: String?)

    fun showQuickSetting(activity: FragmentActivity?, aweme: Aweme?, enterFrom: String?, previousPage: String?, enterMethod: String?, groupId: String?, params: Map<String, String>?)

    fun updateDanmakuState(aweme: Aweme?, key: String, enterFrom: String?, enterMethod: String?, params: Map<*, *>?, enabled: Boolean, isEnterFromSource: Boolean, simpleMode: Boolean)

    fun getIconRes(): Int

    fun getIconResFor(z: Boolean): Int

    /**
     * Whether the service holds danmaku of its own for the key and item; none is kept apart from
     * the items' own danmaku in the app, so it holds none.
     */
    fun hasDanmakuFor(key: String, aid: String?): Boolean = false

    /** Whether the input's landscape entry is hidden for the key and item; nothing hides it in the app. */
    fun isLandscapeEntryHidden(key: String, aid: String?): Boolean = false

    /** Whether the key holds danmaku for the item (as hasDanmakuFor). */
    fun hasDanmaku(key: String, aid: String?): Boolean = hasDanmakuFor(key, aid)

    /** The portrait input was shown with simple danmaku on; the first commit shows nothing done then. */
    fun onPortraitShown(key: String) {}

    /** Whether the input shows the service's danmaku icon; only with simple danmaku. */
    fun isIconEnabled(): Boolean = isSimpleDanmakuEnabled()

    /** The danmaku config the landscape settings panel and the blocking-words view model edit: the landscape key's. */
    fun getDanmakuConfig(): com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig =
        getConfigProvider("landscape") as com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

    /**
     * Closes danmaku for all videos (the settings panel's close-all entry): the close-all flag goes on
     * and "close_all_video_danmaku_new" is kept as true, as a second close does in updateDanmakuState.
     */
    fun closeAllVideoDanmaku(aweme: Aweme?, enterFrom: String, fromPanel: Boolean) {
        X.CloseAllVideoStore.closeAllFlag = true
        X.LocalStore.instance.storeBoolean("close_all_video_danmaku_new", true)
    }

    /** Observes the key's danmaku enabled/behaviour signal (as observeEnabled does) for a danmaku module. */
    fun bindListener(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>, key: String, sticky: Boolean) {
        observeEnabled(lifecycleOwner, observer, key, sticky)
    }

    /** Whether danmaku are on for the given config key (portrait, landscape, pad) and video (the presenters' name for isDanmakuSwitchOn). */
    fun isDanmakuOpen(source: String, aid: String?): Boolean = isDanmakuSwitchOn(source, aid)

    /** Same as isDanmakuOpen, under the vertical entry's name. */
    fun isDanmakuEnabled(scene: String, aid: String?): Boolean = isDanmakuSwitchOn(scene, aid)

    /** Whether this video has danmaku on (the presenters' name for isAwemeDanmakuEnabled). */
    fun isDanmakuEnabled(aweme: Aweme?): Boolean = isAwemeDanmakuEnabled(aweme)

    /** Same as isDanmakuEnabled(aweme), under the vertical entries' name. */
    fun isDanmakuSupported(aweme: Aweme?): Boolean = isAwemeDanmakuEnabled(aweme)

    /** Whether the viewer may post danmaku on this video (the presenters' name for canPost). */
    fun canPostDanmaku(aweme: Aweme?): Boolean = canPost(aweme)

    /** Observes the danmaku switch of a config key (the presenters' name for observeEnabled). */
    fun observeDanmakuState(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>, source: String, sticky: Boolean) =
        observeEnabled(lifecycleOwner, observer, source, sticky)

    /** Makes the danmaku input for these params (the presenters' name for createInputFragment). */
    fun filterWords(params: DanmakuInputParams): DanmakuWordResult = createInputFragment(params)

    /** Shows the danmaku input over the fragment (the presenters' name for showInputFragment). */
    fun bindWords(words: DanmakuWordResult, fragment: Fragment?) = showInputFragment(words, fragment)

    /** Whether the vertical danmaku entry takes extra padding; nothing in the app asks for it. */
    fun shouldAdjustPadding(): Boolean = false

    /**
     * What the blocking-words panels open to type a word for [filter]'s video. No first-commit file
     * shows that input, so the request itself is handed back, and showing it opens nothing.
     */
    fun filterWords(filter: X.AwemeWordFilter): X.DanmakuWordResult = filter

    /** Shows what filterWords made on the portrait blocking-words panel, as showInputFragment shows an input. */
    fun showDanmakuWord(wordResult: X.DanmakuWordResult, fragment: Fragment?) {
        showInputFragment(wordResult, fragment)
    }

    /** Shows what filterWords made on the landscape blocking-words panel, as showInputFragment shows an input. */
    fun bindWordResult(wordResult: X.DanmakuWordResult, fragment: Fragment?) {
        showInputFragment(wordResult, fragment)
    }
}
