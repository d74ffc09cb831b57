/*
 * Drives a native ad call-to-action button inside a Mannor component. It decides when the button
 * appears and when its label colour is applied, based on playback progress and the seconds
 * configured on the ad, and it sends styling and link text to the component view as JSON events.
 * onProgress is the main entry point: it stores the elapsed time, posts ButtonShowTask through
 * showAnimatedButton, posts ButtonColorTask through scheduleShow, and then resets elapsedMillis to
 * zero. observeLifecycle(true) needs a fragment from host to attach the view-model observers for
 * selection, alive state and bottom-button visibility, and observeLifecycle(false) detaches them.
 * onDestroy removes pending tasks from buttonView and clears it, while buttonState, isColorApplied
 * and elapsedMillis are shared between these methods and the posted tasks.
 */
package com.ss.android.ugc.aweme.commercialize.feed.mannor

import X.AdAppViewModelFactory
import X.AdLayoutChecker
import X.AdTraceEvent
import X.AdTraceReporter
import X.AwemeAdUtils
import X.ButtonAuditedTask
import X.ButtonColorTask
import X.ButtonDownloadListener
import X.ButtonPendingTask
import X.ButtonShowTask
import X.ButtonViewCleaner
import X.ButtonViewUtils
import X.DownloadAnimHolder
import X.LazyPrimaryInitializer
import X.LazyQuaternaryInitializer
import X.LazyQuinaryInitializer
import X.LazySecondaryInitializer
import X.LazyTertiaryInitializer
import X.LiveStatusChange
import X.MannorButtonChecker
import X.MannorButtonConfig
import X.MannorButtonHost
import X.MannorComponentEvents
import X.MannorLogger
import X.TopAdButtonEvent
import X.ViewExtensions
import X.ViewTaskUtils
import X.VisibleRetryTask
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.bytedance.commerce.base.string.StringUtilKt
import com.bytedance.common.utility.UIUtils
import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.mannor.api.component.IMannorComponentView
import com.ss.android.ugc.aweme.ForegroundActivityMonitor
import com.ss.android.ugc.aweme.ad.base.lifecycle.feed.AdFeedLifecycleVM
import com.ss.android.ugc.aweme.ad.base.trace.ComponentTraceHelper
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.ad.download.AppDownloadServiceDelegate
import com.ss.android.ugc.aweme.ad.feed.viewmodel.FeedTopAdAppVM
import com.ss.android.ugc.aweme.base.utils.ViewUtils
import com.ss.android.ugc.aweme.commercialize.AdDataBaseUtilsImpl
import com.ss.android.ugc.aweme.commercialize.feed.AdFeedComponentEnum
import com.ss.android.ugc.aweme.commercialize.feed.LokiComponentsVM
import com.ss.android.ugc.aweme.commercialize.utils.FeedAdOptUtil
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM
import com.ss.android.ugc.aweme.live_ad.LiveAdOuterService
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService
import kotlin.math.min
import org.json.JSONObject

/**
 * host supplies the fragment for view-model lookups and the aweme read by visibilityObserver; the
 * other ad checks read the aweme field instead.
 */
class MannorNativeButtonManager(
    @JvmField val host: MannorButtonHost,
    @JvmField val component: MannorVideoComponent?
) {
    // region 状态字段
    @JvmField
    var awemeKey: String? = null
    @JvmField
    var useCustomColor: Boolean = false
    @JvmField
    var buttonView: View? = null
    @JvmField
    var adFeedLifecycleVm: AdFeedLifecycleVM? = null
    @JvmField
    var lokiComponentsVm: LokiComponentsVM? = null
    @JvmField
    var feedItemVm: FeedItemFragmentVM? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var aweme: Aweme? = null
    @JvmField
    var rawAd: AwemeRawAd? = null
    /**
     * Mirrors lokiComponentsVm.bottomButtonShown while observing and is false otherwise;
     * shouldHideButton reads it.
     */
    @JvmField
    var isBottomButtonShown: Boolean = false
    @JvmField
    var pendingTask: ButtonPendingTask? = null
    @JvmField
    var componentView: IMannorComponentView? = null
    /**
     * Playback position in milliseconds, set only while onProgress runs and reset to zero
     * afterwards; the delay comparisons in scheduleShow, showAnimatedButton and updateButtonState
     * read it.
     */
    @JvmField
    var elapsedMillis: Long = 0
    @JvmField
    var lastText: String = ""
    /**
     * Values 2, 3 and 4 count as linking state, and sendLinkText sets it to 1.
     */
    @JvmField
    var buttonState: Int = 0
    @JvmField
    var isEventPosted: Boolean = false
    @JvmField
    var defaultColor: Int = 0
    /**
     * Set by applyAndShow and cleared by onDestroy; once it is set, onProgress stops scheduling
     * colour.
     */
    @JvmField
    var isColorApplied: Boolean = false
    @JvmField
    var isColorFromAd: Boolean = false
    @JvmField
    var downloadLabel: String? = null

    @JvmField
    var downloadAnimHolder: DownloadAnimHolder? = null
    @JvmField
    var adAppVmInjectEventListener: ButtonShowTask? = null
    @JvmField
    var adAppVmInjectAuditedListener: ButtonAuditedTask? = null
    @JvmField
    var buttonLabelAlphaListener: ButtonColorTask? = null
    @JvmField
    var adAppVMFactory: AdAppViewModelFactory? = null
    @JvmField
    var downloadListener: ButtonDownloadListener? = null
    @JvmField
    var isFirstShowPending = false
    @JvmField
    var ensureFlag = false

    // 懒加载属性
    @JvmField
    val lazyPrimary = lazy(LazyPrimaryInitializer(this))
    @JvmField
    val lazySecondary = lazy(LazySecondaryInitializer(this))
    @JvmField
    val lazyTertiary = lazy(LazyTertiaryInitializer(this))
    @JvmField
    val lazyQuaternary = lazy(LazyQuaternaryInitializer(this))
    @JvmField
    val lazyQuinary = lazy(LazyQuinaryInitializer(this))
    // endregion

    // 主流程与点击、布局等公开方法

    fun postButtonEvent() {
        // Pushes a TopAdButtonEvent tagged MannorButton into the fragment's FeedTopAdAppVM, and
        // does nothing when there is no fragment or view model.
        host.getFragment()?.let { fragment ->
            ViewModelProvidersWrapper.of(fragment)?.get(FeedTopAdAppVM::class.java)?.buttonEvent?.setValue(TopAdButtonEvent(
                "MannorButton",
                ""
            ))
        }
    }

    /**
     * Show delay in milliseconds: zero while linking, otherwise the button show seconds times
     * 1000, so 3 seconds gives 3000; a null rawAd counts as zero.
     */
    fun getDelayMillis(): Int = (if (this.isLinkingState()) 0 else (rawAd?.getButtonShowSeconds() ?: 0)) * 1000

    /**
     * Skipped in large font mode; otherwise it grows the touch area above and below by 5dp rounded
     * to pixels, so at density 2 it adds 10px each way.
     */
    fun adjustClickRegion() {
        if (LargeFontModeService.get().isLargeFontMode) return
        val dy = (UIUtils.dip2Px(this.context, 5f) + 0.5).toInt()
        buttonView?.let { UIUtils.expandClickRegion(it, 0, dy, 0, dy) }
    }

    /**
     * Colour step: removes any posted ButtonColorTask, creates one on first use, then applies
     * colour now if elapsedMillis already reaches delay, or posts the task for the remaining time.
     */
    fun scheduleShow(delay: Int) {
        if (AwemeRawAdExtensions.isButtonHidden(aweme)) return
        buttonLabelAlphaListener?.let { buttonView?.let { v -> ViewTaskUtils.removeCallbacks(v, it) } }
        if (buttonLabelAlphaListener == null) buttonLabelAlphaListener = ButtonColorTask(this)
        if (elapsedMillis >= delay) applyAndShow() else {
            buttonView?.let { ViewTaskUtils.postDelayed(it, buttonLabelAlphaListener, getAdjustedDelay(delay.toLong())) }
        }
    }

    // 开屏信息存在但新样式未开启时不再延迟
    fun getAdjustedDelay(delay: Long): Long {
        val splashInfo = AwemeAdUtils.getSplashInfo(aweme)
        if (splashInfo != null && !splashInfo.isDefaultStyle()) {
            val newStyleInfo = splashInfo.getNewStyleInfo()
            if (newStyleInfo == null || !newStyleInfo.isEnabled()) return 0L
        }
        // Remaining wait, so a delay of 5000 with elapsedMillis at 2000 gives 3000.
        return delay - elapsedMillis
    }

    fun observeLifecycle(observe: Boolean) {
        if (observe) {
            val fragment = host.getFragment() ?: return
            adFeedLifecycleVm = ViewModelProvidersWrapper.of(fragment)?.get(AdFeedLifecycleVM::class.java)
            lokiComponentsVm = ViewModelProvidersWrapper.of(fragment)?.get(LokiComponentsVM::class.java)
            adFeedLifecycleVm?.let { vm ->
                vm.selectedState.observe(fragment, visibilityObserver, false)
                vm.aliveState.observe(fragment, feedLifecycleObserver, false)
            }
            // Seeds the flag from the current value so that shouldHideButton is correct before the
            // first change arrives.
            isBottomButtonShown = (lokiComponentsVm?.bottomButtonShown?.value as Boolean?) ?: false
            lokiComponentsVm?.let { it.bottomButtonShown.observe(fragment, bottomButtonObserver, false) }
            feedItemVm = ViewModelProvidersWrapper.of(fragment)?.get(FeedItemFragmentVM::class.java)
        } else {
            adFeedLifecycleVm?.let { vm ->
                vm.selectedState.removeObserver(visibilityObserver)
                vm.aliveState.removeObserver(feedLifecycleObserver)
            }
            lokiComponentsVm?.let { it.bottomButtonShown.removeObserver(bottomButtonObserver) }
            // Cleared so that, once detached, shouldHideButton treats the bottom button as not
            // shown.
            isBottomButtonShown = false
        }
    }

    fun onDestroy() {
        // When the config flag is on, ensureFlag is asserted through EnsureManager.
        if (MannorButtonConfig.ensureEnabled.value as Boolean) {
            EnsureManager.ensure?.ensureTrue(ensureFlag)
        }
        // 销毁逻辑
        MannorLogger.log("NativeButton", "被destroy")
        ComponentTraceHelper.trace(aweme, AdFeedComponentEnum.MANNOR_NATIVE_BUTTON, 6, null)
        isColorApplied = false
        // Removes both posted tasks so neither runs after cleanup; removal happens only while
        // buttonView is set.
        adAppVmInjectEventListener?.let { l -> buttonView?.let { ViewTaskUtils.removeCallbacks(it, l) } }
        buttonLabelAlphaListener?.let { l -> buttonView?.let { ViewTaskUtils.removeCallbacks(it, l) } }
        downloadAnimHolder?.let { ButtonViewUtils.cancelAnim(it); downloadAnimHolder = null }
        ButtonViewCleaner.clear(buttonView)
    }

    fun onProgress(elapsed: Long) {
        // Only ads with a bottom label view or an interactive video take part.
        if (!this.hasBottomLabel()) return
        elapsedMillis = elapsed
        showAnimatedButton(this.getDelayMillis())
        // Colour is scheduled only until applyAndShow sets isColorApplied, and never while
        // linking.
        if (this.isButtonEligible() && !this.isLinkingState() && !isColorApplied) {
            this.scheduleShow(this.computeDelay())
        }
        // Reset so that later calls from outside onProgress, such as updateButtonState, compare
        // against zero elapsed time.
        elapsedMillis = 0L
    }

    fun applyAndShow() {
        if (this.isButtonEligible() && !this.isLinkingState()) {
            MannorLogger.log("NativeButton", "执行直接算色逻辑")
            ComponentTraceHelper.trace(aweme, AdFeedComponentEnum.MANNOR_NATIVE_BUTTON, 5, null)
            val defaultButtonColor = ViewExtensions.parseColor(AwemeAdUtils.getButtonColor(aweme))
            // The ad-supplied defaultColor is used only when both isColorFromAd and useCustomColor
            // are set; otherwise the colour parsed from the aweme's button colour is used.
            val btnColor = if (isColorFromAd && useCustomColor) defaultColor else defaultButtonColor
            sendLabelStyle(1.0f, btnColor, 0)
            isColorApplied = true
        }
    }

    /**
     * Sends mannor.onButtonLabelStyle with colour, alpha and duration in milliseconds; a null
     * componentView drops the event.
     */
    fun sendLabelStyle(alpha: Float, color: Int, duration: Int) {
        componentView?.sendEvent("mannor.onButtonLabelStyle",
            JSONObject()
                .put("backgroundColor", color)
                .put("alpha", alpha)
                .put("milliseconds", duration)
        )
    }

    /**
     * Sets buttonState to 1, which is outside the linking set, and sends the text to the
     * component.
     */
    fun sendLinkText(text: String) {
        buttonState = 1
        componentView?.sendEvent("mannor.onButtonLinkUI",
            JSONObject().put("text", text))
    }

    // 状态/逻辑检查等辅助方法

    fun showLiveButtonText() {
        if (!AwemeRawAdExtensions.isLiveAd(aweme)) return
        val text = rawAd?.getLiveButtonText()
        // When live text is enabled in the live ad service, a string resource replaces the ad's
        // own live button text.
        val newText = if (LiveAdOuterService.get().isLiveTextEnabled()) {
            context?.getString(2131825068)
        } else text
        // Null or empty text sends nothing.
        if (StringUtilKt.isNotNullOrEmpty(newText)) {
            this.isButtonEligible()
            this.sendLinkText(newText!!)
        }
    }

    fun isLinkingState(): Boolean = buttonState == 2 || buttonState == 4 || buttonState == 3

    fun showAnimatedButton(delay: Int) {
        // Once isEventPosted is set, each call re-posts the top-ad button event and returns before
        // any scheduling.
        if (isEventPosted) {
            this.postButtonEvent()
        }
        if (isEventPosted || AwemeRawAdExtensions.isButtonHidden(aweme)) return
        if (this.shouldHideButton()) return
        // A GONE button gets no show task.
        buttonView?.let { if (it.visibility == View.GONE) return }
        adAppVmInjectEventListener?.let { l -> buttonView?.let { ViewTaskUtils.removeCallbacks(it, l) } }
        if (adAppVmInjectEventListener == null) {
            adAppVmInjectEventListener = ButtonShowTask(this)
        }
        // For example, a delay of 3000 with elapsedMillis at 1000 posts after 2000 ms, while an
        // elapsed time of 3500 posts immediately.
        if (elapsedMillis >= delay) {
            // 立即展示按钮
            buttonView?.let { ViewTaskUtils.post(it, adAppVmInjectEventListener) }
        } else {
            // 延迟展示
            buttonView?.let { ViewTaskUtils.postDelayed(it, adAppVmInjectEventListener, (delay - elapsedMillis)) }
        }
    }

    /**
     * True for a non-exempt Mannor native button ad while the bottom button is not shown; it
     * blocks both showing and the download label.
     */
    fun shouldHideButton(): Boolean = !MannorButtonChecker.isExempt(aweme) && AwemeRawAdExtensions.isMannorNativeButton(aweme) && !this.isBottomButtonShown

    fun clearDownloadAnim() {
        MannorComponentEvents.sendEvent(componentView, "clearDownloadAnim", null, null, null, 28)
    }

    fun tryShowAd() {
        val ad = rawAd
        // The ad's log extra fills the trace event's third field and is empty when there is no ad.
        val moduleId = if (ad != null) ad.getLogExtra() else ""
        // 获取当前Context的宽度
        val screenWidth = context?.let { ButtonViewUtils.getScreenWidth(it) } ?: 0
        val adWidth: Int
        // On pads the width is the screen width minus 100dp, capped at 500dp, so a 2000px screen
        // at density 2 gives min(1800, 1000) = 1000, traced with is_fit_old set to 1.
        if (DefaultPadCommonServiceImpl.get().isPad) {
            // 平板模式：从屏幕宽度减去100dp的边距，最大500dp
            adWidth = min(
                    (screenWidth - UIUtils.dip2Px(context, 100f)).toInt(),
                    UIUtils.dip2Px(context, 500f).toInt()
            )
            // 设置组件宽度
            MannorComponentEvents.updateWidth(componentView, null, adWidth, 2)
            // 发送UI检查埋点
            AdTraceReporter.create(AdTraceEvent("draw_ad", "adtrace_try_show", moduleId, null, null, null, null)).apply {
                extras.put(adWidth, "width")
                extras.put("1", "is_check_ui")
                extras.put(screenWidth, "screen_width")
                extras.put("1", "is_fit_old")
                send()
            }
            // Returns so the phone path below does not send a second width update and trace.
            return
        }
        // 非平板模式：从屏幕宽度减去102dp的边距
        adWidth = (screenWidth - UIUtils.dip2Px(context, 102f)).toInt()
        // 设置组件宽度
        MannorComponentEvents.updateWidth(componentView, null, adWidth, 2)
        // 发送UI检查埋点
        AdTraceReporter.create(AdTraceEvent("draw_ad", "adtrace_try_show", moduleId, null, null, null, null)).apply {
            // On phones the width is the screen width minus 102dp, so 1080px at density 3 gives
            // 774, traced with is_fit_old set to 0.
            extras.put(adWidth, "width")
            extras.put("1", "is_check_ui")
            extras.put(screenWidth, "screen_width")
            extras.put("0", "is_fit_old")
            send()
        }
    }

    fun isButtonEligible(): Boolean {
        // A forced flag overrides every other check.
        if (AwemeAdUtils.isForceButtonEligible(aweme)) return true
        val ad = AwemeRawAdExtensions.getRawAd(aweme) ?: return false
        // An image ad of style 3 showing its last image (current index equal to total count) is
        // not eligible unless the image check is skipped.
        if (!AwemeAdUtils.isImageCheckSkipped(aweme) &&
            ad.getImageAdData()?.getStyle() == 3 &&
            ad.getImageAdData()?.getCurrentIndex() == ad.getImageAdData()?.getTotalCount()
        ) return false
        // Only button styles 1 and 3 qualify; a missing raw ad has already returned false.
        return ad.getButtonStyle() == 1 || ad.getButtonStyle() == 3
    }

    fun shouldShowDownloadLabel(): Boolean {
        if (this.shouldHideButton()) return false

        // A known download status decides directly: 1 shows, other non-negative values hide, and a
        // negative status falls through to the database check.
        if (AwemeAdUtils.hasDownloadStatus(aweme, awemeKey)) {
            val status = AwemeAdUtils.getDownloadStatus(aweme)
            if (status >= 0) return status == 1
        } else {
            // Without a status, style 3 with no show delay shows the label at once.
            if (rawAd?.getButtonStyle() == 3 && this.getDelayMillis() <= 0) return true
        }

        return AdDataBaseUtilsImpl.get().shouldShowDownloadLabel(aweme)
    }

    fun hasBottomLabel(): Boolean {
        return FeedAdOptUtil.INSTANCE.shouldShowAdBottomLabelView(aweme) ||
                AwemeRawAdExtensions.isInteractiveVideo(aweme)
    }

    fun bindDownloadListener() {
        if (!this.hasBottomLabel()) return
        if (AwemeAdUtils.isDownloadBindDisabled(aweme)) return
        downloadLabel = AwemeAdUtils.getDownloadLabel(aweme)
        val model = AppDownloadServiceDelegate.get()
            .downloadDepend.createDownloadModel(context, rawAd)
        model.setSdkMonitorScene("ad_feed_button")
        val downloader = AppDownloadServiceDelegate.get().downloadDepend.downloader
        // The listener is created once and reused on later binds.
        if (downloadListener == null) {
            downloadListener = ButtonDownloadListener(this)
        }
        // Passes this manager's hashCode to the downloader's bind call together with the listener
        // and model.
        downloader.bind(context, hashCode(), downloadListener, model)
    }

    /**
     * Reschedules colour. Without a finish count it applies at once; with app detail it first dims
     * the label to 0.6 alpha in defaultColor and applies after computeDelay; otherwise it posts
     * ButtonColorTask immediately.
     */
    fun updateButtonState(hasFinishCount: Boolean, isAppDetail: Boolean) {
        buttonLabelAlphaListener?.let { l -> buttonView?.let { ViewTaskUtils.removeCallbacks(it, l) } }
        if (buttonLabelAlphaListener == null) {
            buttonLabelAlphaListener = ButtonColorTask(this)
        }
        if (!hasFinishCount) {
            this.applyAndShow()
            return
        }
        if (isAppDetail) {
            sendLabelStyle(0.6f, defaultColor, 0)
            val delay = this.computeDelay()
            if (elapsedMillis >= delay) {
                this.applyAndShow()
            } else {
                buttonView?.let { ViewTaskUtils.postDelayed(it, buttonLabelAlphaListener,
                    getAdjustedDelay(delay.toLong())) }
            }
        } else {
            buttonView?.let { ViewTaskUtils.post(it, buttonLabelAlphaListener) }
        }
    }

    /**
     * For ads with button style 1 or 3 it waits for the later of the show delay and the colour
     * seconds, so show 2s and colour 5s give 5000; every other case uses the show delay alone.
     */
    fun computeDelay(): Int {
        val ad = aweme
        if (ad != null && ad.getAd() && rawAd != null) {
            val ra = rawAd!!
            if (ra.getButtonStyle() == 3) {
                return getDelayMillis().coerceAtLeast((rawAd?.getButtonColorSeconds() ?: 0) * 1000)
            } else if (ra.getButtonStyle() == 1) {
                return getDelayMillis().coerceAtLeast((rawAd?.getButtonColorSeconds() ?: 0) * 1000)
            }
        }
        return getDelayMillis()
    }

    // 视图可见且应用在前台时立即执行，否则延迟 100ms 交给 VisibleRetryTask
    fun runWhenVisible(view: View?, runnable: Runnable?) {
        if (runnable != null && view != null) {
            // A detached view drops the runnable with no retry.
            if (!ViewCompat.isAttachedToWindow(view)) return
            if (ViewUtils.isVisibleToUser(view) && !AppMonitor.INSTANCE.isAppBackground()
                && ForegroundActivityMonitor.getState(view.context) != 2
            ) {
                runnable.run()
                return
            }
            ViewTaskUtils.postDelayed(view, VisibleRetryTask(this, view, runnable), 100L)
        }
    }

    /**
     * On deselection it stops live-status updates, resets the bottom margin when the layout
     * checker asks for it (zero for immersive ads, the dimension resource otherwise), and marks
     * the ad button layout ready.
     */
    @JvmField
    val visibilityObserver = Observer<Boolean> {
        if (it == false) {
            val vm = adFeedLifecycleVm
            vm?.liveStatus?.removeObserver(eventObserver)
            if (AdLayoutChecker.shouldResetBottomMargin(host.getAweme())) {
                buttonView?.let { view ->
                    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = view.resources.getDimensionPixelOffset(2131165608)
                    val ext = AwemeRawAdExtensions.getRawAd(host.getAweme())
                    if (ext != null && ext.isImmersive()) {
                        lp.bottomMargin = 0
                    }
                    ViewExtensions.applyLayoutParams(view, lp)
                }
            }
            feedItemVm?.getAdButtonLayoutReady()?.setValue(true)
        }
    }
    @JvmField
    val feedLifecycleObserver = Observer<Boolean> {
        if (it == false) {
            this.observeLifecycle(false)
        }
    }
    @JvmField
    val eventObserver = Observer<LiveStatusChange> {
        if (it.isLive) {
            showLiveButtonText()
        }
    }
    @JvmField
    val bottomButtonObserver = Observer<Boolean> {
        isBottomButtonShown = it == true
    }
}
