/*
 * Shows danmaku settings as a full-height dialog pinned to the right, with seek bars for opacity,
 * speed, font size and line spacing, several entries that dismiss it, and an optional close-all
 * entry. DebugFlags2.enabled picks one of two binding paths: one builds a BlockingWordsStore and
 * drives the bars from its state flow, collected in lifecycleScope; the other reads and writes
 * BlockingWordsRepository through the update methods and refreshes them from the DanmakuConfig
 * LiveData. Each path records a baseline in onViewCreated, and onDismiss compares against it to
 * report the settings that changed. The panel sets FontModeStateHolder's panelVisible on view
 * creation and clears it on dismiss.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.makeInvisible
import com.bytedance.dux.tools.setVisibility
import com.gyf.barlibrary.BarHide
import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.base.utils.ViewUtils
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuNoNavigationDialog
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.views.seekbar.RangeSeekBar
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode
import com.ss.ugc.aweme.large_font_mode_api.service.FeedLargeFontService
import com.ss.ugc.aweme.large_font_mode_api.service.IFontModeChangedListener
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService
import common.AnimatorEndListener
import common.AppPrefs
import common.ArgsV2
import common.BlockingWordsRepository
import common.BlockingWordsStore
import common.BlockingWordsStoreFactory
import common.DanmakuSettingReporter
import common.DanmakuSettingState
import common.DebugFlags2
import common.DescFormatter
import common.EventDispatcher
import common.FeatureFlags
import common.FontModeStateHolder
import common.FontSizeCollector
import common.FontSizeFlow
import common.FontSizeRangeListener
import common.FontSizeStateRangeListener
import common.LineSpacingCollector
import common.LineSpacingFlow
import common.LineSpacingRangeListener
import common.LineSpacingStateRangeListener
import common.OpacityCollector
import common.OpacityFlow
import common.OpacityStateRangeListener
import common.RangeOpacityListener
import common.SavedFontSizeProvider
import common.SpeedCollector
import common.SpeedFlow
import common.SpeedRangeListener
import common.SpeedStateRangeListener
import common.ViewPostHelper
import common.findView
import common.setSafeClickListener
import common.switchDanmaku
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Also listens for font mode changes, but registers for them only while DebugFlags2.enabled is
 * set.
 */
class DanmakuLandscapeSettingPanel : AppCompatDialogFragment(), IFontModeChangedListener {
    companion object

    /**
     * enterFrom is passed to every setting report and to the switch and close-all calls;
     * closeAllVideoDanmaku gets an empty string in its place when it is null.
     */
    var enterFrom: String? by ArgsV2(String::class)
    var enterMethod: String? by ArgsV2(String::class)
    private var previousPage: String? by ArgsV2(String::class)
    var groupId: String? by ArgsV2(String::class)
    var extraParams: Y.ArgProvider? = null
    /**
     * Fixed source tag that onCloseAllDanmakuClick hands to switchDanmaku.
     */
    private val danmakuSwitchSource: String by lazy { "landscape" }
    /**
     * Fetched on first use. Only the repository path touches it: its font size and line spacing
     * values feed the dismiss reports, and its config LiveData refreshes the bars.
     */
    private val danmakuConfigLazy: Lazy<DanmakuConfig> = lazy {
        DanmakuService.getInstance().getDanmakuConfig()
    }
    /**
     * The seek bars and labels are found again whenever an update method is called with its rebind
     * flag, so these references always point at the current view's widgets.
     */
    var opacitySeekBar: RangeSeekBar? = null
    var speedSeekBar: RangeSeekBar? = null
    var fontSizeSeekBar: RangeSeekBar? = null
    var lineSpacingSeekBar: RangeSeekBar? = null
    var lineSpacingText: DuxTextView? = null
    var opacityText: DuxTextView? = null
    var fontSizeText: DuxTextView? = null
    var speedText: DuxTextView? = null
    var entranceLayout: RelativeLayout? = null
    /**
     * Read in onViewCreated and wrapped in a new MutableStateFlow for the store, so assign it
     * before the view is created. A later assignment does not reach the store, though the reports
     * and the description text still read the field.
     */
    var aweme: Aweme? = null
    /**
     * Baseline for the repository path, taken in onViewCreated before the first update calls.
     */
    var initialConfig: ConfigContentBean? = null
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Baseline for the store path. It is taken only after every bar and collector is wired, and
     * onDismiss compares each field against it.
     */
    var initialState: DanmakuSettingState? = null
    /**
     * Holds whether large-font display applies. refreshLargeFontState writes it, and it is handed
     * to the store factory so the store can follow changes.
     */
    val liveData = MutableStateFlow(false)
    /**
     * Built in onViewCreated. The store branch of onDismiss reads it, so that branch depends on
     * the view having been created first.
     */
    lateinit var blockingWordsStore: BlockingWordsStore
    /**
     * Registered in onViewCreated with a callback that dismisses the panel, and unregistered in
     * onDestroy.
     */
    val eventDispatcher = EventDispatcher()

    /**
     * Created on the first getRepository call, so the store path, which never calls it before
     * dismiss, does not build a repository while binding.
     */
    private val repositoryLazy: Lazy<BlockingWordsRepository> =
        lazy { BlockingWordsRepository.getInstance(false) }

    fun getRepository(): BlockingWordsRepository {
        return repositoryLazy.value
    }

    @Deprecated(
        "We need to know if it entering next panel",
        ReplaceWith("dismissManual()")
    )
    /**
     * Handlers in this class call super.dismiss() directly, not this override.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the register call in onViewCreated, so the dismiss callback
        // cannot fire after the fragment is destroyed.
        eventDispatcher.unregister()
        if (DebugFlags2.enabled) {
            // Uses the same flag check as the registration in onCreate, so listeners are added and
            // removed under the same condition.
            LargeFontModeService.getInstance().unregisterFontModeChangeListener(this)
        }
    }

    fun refreshLargeFontState() {
        // Large font applies when the service reports large font mode. Otherwise it applies only
        // when adaptation is enabled and the scale exceeds 1.15: with adaptation on, a scale of
        // 1.2 gives true and exactly 1.15 gives false; with adaptation off the result is false
        // whatever the scale.
        var largeFont: Boolean = if (!LargeFontModeService.getInstance().isLargeFontMode()) {
            if (!FeedLargeFontService.adaptationEnabled()) {
                false
            } else {
                FeedLargeFontService.fontScale().value > 1.15
            }
        } else {
            true
        }
        liveData.value = largeFont
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (DebugFlags2.enabled) {
            // The flag is refreshed before the listener is registered, so the store built later in
            // onViewCreated starts from the current mode.
            refreshLargeFontState()
            LargeFontModeService.getInstance().registerFontModeChangeListener(this)
        }
    }

    fun onCloseAllDanmakuClick() {
        val service = DanmakuService.getInstance()
        // Turns danmaku off for this aweme, then closes danmaku for all videos, then dismisses
        // through the base class.
        switchDanmaku(service, aweme, false, danmakuSwitchSource, enterFrom, "landscape_setting_panel")
        val danmakuService = DanmakuService.getInstance()
        danmakuService.closeAllVideoDanmaku(aweme, enterFrom ?: "", true)
        super.dismiss()
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Full height with wrapped width and right gravity makes the dialog a side sheet. A touch
        // outside it cancels, which leads to onDismiss and its reports.
        val dialog: Dialog = DanmakuNoNavigationDialog(requireActivity())
        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.window
        window?.run {
            setGravity(Gravity.RIGHT)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.d3, viewGroup)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // The callback runs before the reports and before the visibility and system-bar updates
        // below.
        onDismissCallback?.invoke()
        // Report each setting that differs from the state captured when the panel was opened.
        if (DebugFlags2.enabled) {
            kotlinx.coroutines.GlobalScope.launch {
                blockingWordsStore.commitSync()
            }
            // Read right after the commit is launched, not after it finishes; the comparison uses
            // the store's in-memory state.
            val newState = blockingWordsStore.currentState()
            // A missing baseline counts as a change, so every setting is reported when
            // initialState was never captured.
            if (initialState == null || newState.opacity != initialState?.opacity) {
                DanmakuSettingReporter.reportOpacity(enterFrom, aweme, newState.opacity.toString(), true)
            }
            if (initialState == null || newState.speed != initialState?.speed) {
                DanmakuSettingReporter.reportSpeed(enterFrom, aweme, newState.speed.toString(), true)
            }
            if (
                initialState == null ||
                newState.fontSizeId != initialState?.fontSizeId
            ) {
                val fontSizeOptions = blockingWordsStore.options.fontSizeOptions()
                // Looks up the selected option by id and falls back to the first option when none
                // matches; first() throws NoSuchElementException if the option list is empty.
                val selected = fontSizeOptions.find { it.id == newState.fontSizeId } ?: fontSizeOptions.first()
                val newValue = selected.size / blockingWordsStore.options.fontSizeBase()
                // Only the font size is rounded to one decimal place, so a quotient of 1.25 is
                // reported as "1.3".
                val newValueS = "%.1f".format(newValue)
                DanmakuSettingReporter.reportFontSize(enterFrom, aweme, newValueS, true)
            }
            if (
                initialState == null ||
                newState.lineSpacingId != initialState?.lineSpacingId
            ) {
                val lineSpacingOptions = blockingWordsStore.options.lineSpacingOptions()
                val selected = lineSpacingOptions.find { it.id == newState.lineSpacingId } ?: lineSpacingOptions.first()
                // Spacing is converted to Float before dividing and reported unrounded: spacing 6
                // over a base of 4 is sent as "1.5".
                val newValue = selected.spacing.toFloat() / blockingWordsStore.options.lineSpacingBase()
                DanmakuSettingReporter.reportLineSpacing(enterFrom, aweme, newValue.toString(), true)
            }
        } else {
            val repository = getRepository().currentConfig()
            // In the repository path nothing is applied or reported when the current config equals
            // the baseline.
            if (repository != initialConfig) {
                // Writes the edited config back with the panel's source tag before any report is
                // sent.
                getRepository().applyConfig(
                    repository, null, "landscape_setting_panel"
                )
                if (
                    initialConfig == null ||
                    repository.opacityLevel() != initialConfig?.opacityLevel()
                ) {
                    DanmakuSettingReporter.reportOpacity(enterFrom, aweme, repository.opacityLevel().toString(), true)
                }
                if (
                    initialConfig == null ||
                    repository.speedLevel() != initialConfig?.speedLevel()
                ) {
                    DanmakuSettingReporter.reportSpeed(enterFrom, aweme, repository.speedLevel().toString(), true)
                }
                // Elvis binds tighter than !=, so the current level is compared with the saved
                // font size, or with the baseline level when no size is saved.
                if (
                    SavedFontSizeProvider.savedFontSize()
                        ?: initialConfig?.fontSizeLevel() != repository.fontSizeLevel()
                ) {
                    // The reported value is the DanmakuConfig font size over the repository base,
                    // not the repository level that triggered the report.
                    val newValue = (danmakuConfigLazy.value.fontSizeConfig.size / getRepository().fontSizeBase())
                    val newValueS = "%.1f".format(newValue)
                    DanmakuSettingReporter.reportFontSize(enterFrom, aweme, newValueS, true)
                }
                if (
                    initialConfig == null ||
                    repository.lineSpacingLevel() != initialConfig?.lineSpacingLevel()
                ) {
                    val newValue = (danmakuConfigLazy.value.lineSpacingConfig.spacing / getRepository().lineSpacingBase())
                    DanmakuSettingReporter.reportLineSpacing(enterFrom, aweme, newValue.toString(), true)
                }
            }
        }
        // Without an attached activity the method returns here, skipping both the visibility flag
        // and the system-bar update.
        val activity = activity ?: return
        activity.let(FontModeStateHolder::of).panelVisible.value = false
        this.activity?.let {
            // Hides the system bars again after the dialog closes.
            ImmersionBar.with(it).hideBar(BarHide.FLAG_HIDE_BAR).init()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The first argument selects the store mode, liveData carries the large-font flag, and the
        // aweme flow is a snapshot of the field at this moment.
        blockingWordsStore = BlockingWordsStoreFactory.create(
            true,
            liveData,
            MutableStateFlow(aweme)
        )
        // This and the next two blocks wire views that only dismiss the panel; each lookup is
        // skipped silently if the view or id is absent.
        this.view?.let {
            findView(
                R.id.cpv, it
            ) as DuxTextView?
        }?.also {
            setSafeClickListener(it) {
                super.dismiss()
            }
        }
        this.view?.let { root ->
            (findView(
                R.id.b_m, root
            ) as TextView?)?.also { textView ->
                textView.setText(DescFormatter.format(aweme))
            }
            val it: View? = findView(R.id.hww, root)
            it?.also {
                setSafeClickListener(it) {
                    super.dismiss()
                }
            }
        }
        this.view?.let { root: View ->
            val it: RelativeLayout? =
                findView(
                    R.id.hwx, root
                ) as RelativeLayout?
            entranceLayout = it
            // The entrance row is forced visible; with FeatureFlags.enabled, the view found by kkg
            // is hidden instead.
            entranceLayout?.setVisibility(true)
            if (FeatureFlags.enabled) {
                val anchorView: View? = findView(
                    R.id.kkg, root
                )
                anchorView?.makeInvisible()
            }
            entranceLayout?.let {
                setSafeClickListener(it) {
                    super.dismiss()
                }
            }
        }
        // The close-all entry and its companion view are shown only under FeatureFlags.enabled;
        // otherwise they keep their layout visibility and get no click handler.
        if (FeatureFlags.enabled) {
            val it: View? =
                this.view?.let { findView(R.id.b_3, it) }
            val closeAllEntry: View? =
                this.view?.let { findView(R.id.abz, it) }
            ViewUtils.setVisibility(true, it, closeAllEntry)
            // The highlight runs only when the panel was opened from the close-all guide tag and
            // the preference is still unset. The preference is stored before the animation starts,
            // so later openings skip it.
            if (enterMethod == "close_all_danmaku_guide_tag_click"
                && AppPrefs.storage.getBoolean("close_all_video_danmaku_high_light", false) == false
            ) {
                val it: ScrollView? =
                    this.view?.let {
                        findView(R.id.wfa, it)
                    } as ScrollView?
                AppPrefs.storage.storeBoolean("close_all_video_danmaku_high_light", true)
                // Scrolls the entry into view, then disables clicks on it in a posted task so that
                // the layout pass runs first.
                it?.requestChildFocus(closeAllEntry, closeAllEntry)
                closeAllEntry?.let {
                    ViewPostHelper.post(it, {
                        it.isClickable = false
                    })
                }
                // After a 2000 ms delay the entry's alpha fades from 1 to 0 over 300 ms;
                // AnimatorEndListener gets the entry for the end of the animation.
                ValueAnimator.ofFloat(1f, 0f).also {
                    it.run {
                        duration = 300L
                    }
                }.also {
                    it.addUpdateListener {
                        closeAllEntry?.alpha = it.getAnimatedValue() as Float
                    }
                }.also {
                    ViewPostHelper.addListener(it, AnimatorEndListener(closeAllEntry))
                }.also { animator ->
                    closeAllEntry?.let {
                        ViewPostHelper.postDelayed(
                            it,
                            {
                                animator.start()
                            },
                            2000L
                        )
                    }
                }
            }
            closeAllEntry?.run {
                // Bound in any case under FeatureFlags.enabled, whether or not the highlight ran.
                setSafeClickListener(this) {
                    onCloseAllDanmakuClick()
                }
            }
        }
        if (DebugFlags2.enabled) {
            // The flow is tied to the lifecycle, and each setting below maps it, drops repeated
            // values with distinctUntilChanged and collects into the bars in lifecycleScope.
            val flow = blockingWordsStore.stateFlow().flowWithLifecycle(
                lifecycle = lifecycle
            )
            this.view?.let {
                val range = blockingWordsStore.options.opacityRange()
                opacityText = findView(R.id.exliveGoIcon2, it) as DuxTextView?
                val bar = findView(R.id.h0a, it) as RangeSeekBar?
                bar?.setRange(range.first.toFloat(), range.last.toFloat())
                opacitySeekBar = bar
                bar?.setOnRangeChangedListener(OpacityStateRangeListener(this, range))
            }
            OpacityFlow(
                flow
            ).distinctUntilChanged().onEach(
                OpacityCollector(
                    this
                )
            ).launchIn(
                lifecycleScope
            )
            val speedOptions = blockingWordsStore.options.speedOptions()
            this.view?.let {
                speedText = findView(R.id.jzo, it) as DuxTextView?
                val bar = findView(R.id.h0b, it) as RangeSeekBar?
                bar?.setRange(0.0f, 100.0f)
                // One step fewer than the option count: five speed options give four steps between
                // the ends. Only the speed bar also turns on auto-bonding.
                bar?.setStepCount(speedOptions.size - 1)
                speedSeekBar = bar
                bar?.setStepsAutoBonding(true)
                // The store path uses the State listener variants, while the update methods bind
                // the other listener classes.
                speedSeekBar?.setOnRangeChangedListener(SpeedStateRangeListener(this))
            }
            SpeedFlow(
                flow
            ).distinctUntilChanged().onEach(
                SpeedCollector(
                    this
                )
            ).launchIn(
                lifecycleScope
            )
            val fontSizeOptions = blockingWordsStore.options.fontSizeOptions()
            this.view?.let {
                fontSizeText = findView(R.id.exliveBtn, it) as DuxTextView?
                val bar = findView(R.id.h0c, it) as RangeSeekBar?
                bar?.setRange(0.0f, 100.0f)
                bar?.setStepCount(fontSizeOptions.size - 1)
                fontSizeSeekBar = bar
                bar?.setOnRangeChangedListener(FontSizeStateRangeListener(this))
            }
            FontSizeFlow(
                flow
            ).distinctUntilChanged().onEach(
                FontSizeCollector(
                    this
                )
            ).launchIn(
                lifecycleScope
            )
            val lineSpacingOptions = blockingWordsStore.options.lineSpacingOptions()
            this.view?.let {
                lineSpacingText = findView(R.id.kga, it) as DuxTextView?
                val bar = findView(R.id.h0d, it) as RangeSeekBar?
                bar?.setRange(0.0f, 100.0f)
                bar?.setStepCount(lineSpacingOptions.size - 1)
                lineSpacingSeekBar = bar
                bar?.setOnRangeChangedListener(LineSpacingStateRangeListener(this))
            }
            LineSpacingFlow(
                flow
            ).distinctUntilChanged().onEach(
                LineSpacingCollector(
                    this
                )
            ).launchIn(
                lifecycleScope
            )
            // Captured after all collectors are launched, so onDismiss diffs against the state as
            // the panel first showed it.
            initialState = blockingWordsStore.currentState()
        } else {
            // The baseline is read before the update calls below. Those calls pass false for
            // persisting, so they only fill the views.
            initialConfig = getRepository().currentConfig()
            // The initial calls pass true for rebinding to find the views and attach listeners;
            // the observer's calls below pass false and only refresh text and progress.
            updateOpacity(false, getRepository().alpha, true)
            updateSpeed(getRepository().speedStep(false), false, true)
            updateFontSize(getRepository().fontSizeStep(), false, true)
            updateLineSpacing(getRepository().lineSpacingStep(), false, true)
            // Every config change re-reads all four values from the repository, not from the
            // observed value.
            danmakuConfigLazy.value.configLiveData().observe(
                this,
                {
                    updateOpacity(false, getRepository().alpha, false)
                    updateSpeed(getRepository().speedStep(false), false, false)
                    updateFontSize(getRepository().fontSizeStep(), false, false)
                    updateLineSpacing(getRepository().lineSpacingStep(), false, false)
                }
            )
        }
        // An event from the dispatcher closes the panel through the base dismiss.
        eventDispatcher.register {
            super.dismiss()
        }
        val activity = activity ?: return
        // Cleared again in onDismiss.
        activity.let(FontModeStateHolder::of).panelVisible.value = true
    }

    override fun onChanged(fontMode: FontMode, fontMode2: FontMode, z: Boolean) {
        if (DebugFlags2.enabled) {
            // Posted as a task instead of running inside the callback, and only in the mode that
            // registered the listener.
            ThreadUtils.post(object : Runnable {
                override fun run() {
                    refreshLargeFontState()
                }
            })
        }
    }

    /**
     * The argument order differs from the other update methods. persist writes the alpha to the
     * repository, and isNeedReset re-finds the views and rebinds the listener. Text, content
     * description and progress are always updated.
     */
    fun updateOpacity(
        persist: Boolean,
        alpha: Float,
        isNeedReset: Boolean
    ) {
        // The write happens only when persist is true.
        alpha?.takeIf { persist }?.also {
            getRepository().setAlpha(
                it
            )
        }
        // The views are looked up before the label is set, so a rebinding call shows its text on
        // the freshly found label.
        if (isNeedReset) {
            view?.let { view: View ->
                this.opacityText = findView(
                    R.id.exliveGoIcon2, view
                ) as DuxTextView?
                this.opacitySeekBar = findView(
                    R.id.h0a, view
                ) as RangeSeekBar?
                opacitySeekBar?.let { seekBar: RangeSeekBar ->
                    val range = getRepository().alphaRange()
                    // Unlike the step bars, the opacity bar uses the repository's alpha range as
                    // its bounds and takes the alpha itself as progress.
                    seekBar.setRange(range.first, range.second)
                    seekBar.setOnRangeChangedListener(RangeOpacityListener(this))
                }
            }
        }
        // Text and content description share one string, so what is read aloud matches what is
        // shown.
        val alphaText = getRepository().alphaText(alpha)
        this.opacityText?.setText(
            alphaText
        )
        this.opacityText?.setContentDescription(
            alphaText
        )
        opacitySeekBar?.setProgress(
            alpha
        )
    }

    /**
     * Here isNeedReset persists the step, and rebind re-finds the views and rebinds.
     */
    fun updateFontSize(
        step: Int,
        isNeedReset: Boolean,
        rebind: Boolean
    ) {
        // Writes the step to the repository only when asked; the initial and observer calls pass
        // false, so display alone never writes.
        if (isNeedReset) {
            getRepository().setFontSizeStep(
                step
            )
        }
        if (rebind) {
            view?.let { view: View ->
                this.fontSizeText = findView(
                    R.id.exliveBtn, view
                ) as DuxTextView?
                this.fontSizeSeekBar = findView(
                    R.id.h0c, view
                ) as RangeSeekBar?
                fontSizeSeekBar?.let { seekBar: RangeSeekBar ->
                    seekBar.setRange(0.0f, 100.0f)
                    // Step count is the repository's count minus one, so a step index runs from 0
                    // to count - 1.
                    seekBar.setStepCount(getRepository().fontSizeStepCount() - 1)
                    seekBar.setOnRangeChangedListener(FontSizeRangeListener(this))
                }
            }
        }
        // The label comes from the step alone and is set even when no bar was found.
        val stepText = getRepository().fontSizeText(step)
        this.fontSizeText?.setText(
            stepText
        )
        this.fontSizeText?.setContentDescription(
            stepText
        )
        fontSizeSeekBar?.setStep(
            step
        )
    }

    /**
     * Same shape as updateFontSize: the second flag persists the step and isLastItem re-finds the
     * views and rebinds.
     */
    fun updateSpeed(
        step: Int,
        isNeedReset: Boolean,
        isLastItem: Boolean
    ) {
        if (isNeedReset) {
            // The step is written with false as the second argument, as is the read in
            // onViewCreated.
            getRepository().setSpeedStep(
                step,
                false
            )
        }
        if (isLastItem) {
            view?.let { view: View ->
                this.speedText = findView(
                    R.id.jzo, view
                ) as DuxTextView?
                this.speedSeekBar = findView(
                    R.id.h0b, view
                ) as RangeSeekBar?
                speedSeekBar?.let { seekBar: RangeSeekBar ->
                    seekBar.setRange(0.0f, 100.0f)
                    // Auto-bonding is turned on here for speed only, as in the store path.
                    seekBar.setStepCount(getRepository().speedStepCount() - 1)
                    seekBar.setStepsAutoBonding(true)
                    seekBar.setOnRangeChangedListener(SpeedRangeListener(this))
                }
            }
        }
        // Label and bar position are set on every call, whether or not the views were rebound.
        val stepText = getRepository().speedText(step)
        this.speedText?.setText(
            stepText
        )
        this.speedText?.setContentDescription(
            stepText
        )
        speedSeekBar?.setStep(
            step
        )
    }

    /**
     * The second flag persists the step and lineSpacing re-finds the views and rebinds.
     */
    fun updateLineSpacing(
        step: Int,
        isNeedReset: Boolean,
        lineSpacing: Boolean
    ) {
        if (isNeedReset) {
            getRepository().setLineSpacingStep(
                step
            )
        }
        if (lineSpacing) {
            view?.let { view: View ->
                this.lineSpacingText = findView(
                    R.id.kga, view
                ) as DuxTextView?
                this.lineSpacingSeekBar = findView(
                    R.id.h0d, view
                ) as RangeSeekBar?
                lineSpacingSeekBar?.let { seekBar: RangeSeekBar ->
                    seekBar.setRange(0.0f, 100.0f)
                    // Step count is the repository's count minus one, matching the option-count
                    // rule in the store path.
                    seekBar.setStepCount(getRepository().lineSpacingStepCount() - 1)
                    seekBar.setOnRangeChangedListener(LineSpacingRangeListener(this))
                }
            }
        }
        // A call with both flags false, as from the LiveData observer, only sets the label and
        // moves the bar.
        val stepText = getRepository().lineSpacingText(step)
        this.lineSpacingText?.setText(
            stepText
        )
        this.lineSpacingText?.setContentDescription(
            stepText
        )
        lineSpacingSeekBar?.setStep(
            step
        )
    }
}
