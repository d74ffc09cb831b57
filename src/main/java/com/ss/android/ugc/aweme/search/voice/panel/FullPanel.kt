/*
 * Builds and drives a full-screen voice-search panel, which is inflated into the host container on
 * the first access to panelView. The constructor finds the guidelines and child views, hides the
 * panel on state changes and finish events, and sets a guideline to the status bar height.
 * showPanel positions the top and bottom guidelines according to gravity, makes the panel visible
 * and starts the optional Lottie animation. closePanel hides the panel and pauses that animation.
 * On touch, the swipe listener first receives the down point, then the tap listener gets the event
 * and the swipe listener handles it only if the tap listener does not.
 */
package com.ss.android.ugc.aweme.search.voice.panel

import X.ExperimentSettings
import X.FullPanelStateObserver
import X.FullPanelSwipeListener
import X.FullPanelTapListener
import X.LiveDataUtils
import X.ViewPostHelper
import X.ViewUtils2
import X.VosPanel

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.search.voice.entrance.ImageTextView
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule
import com.ss.android.ugc.aweme.search.voice.view.VosStateBgView
import com.ss.android.ugc.aweme.search.voice.view.VosStateLottieView
import com.ss.android.ugc.aweme.search.voice.view.VosTextView
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel
import com.ss.android.ugc.aweme.utils.ViewDebounceClickListener
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

// Converts a dip value to pixels, rounded to the nearest integer.
private val Float.dipRes: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, ViewUtils2.getResources().displayMetrics
    ).roundToInt()

@SuppressLint("CheckResult")
class FullPanel(private val uiModule: VosUiModule) : VosPanel {

    // On first access this inflates a layer into the container. Its touch listener returns true,
    // so it consumes every touch that reaches it.
    private val maskViewLazy = lazy {
        val panel = LayoutInflater.from(uiModule.getContext()).inflate(
            R.layout.yx, uiModule.getContainer(), false
        )
        uiModule.getContainer().addView(panel)
        panel.setOnTouchListener { _, _ -> true }
        panel
    }

    // On first access this creates an empty view with id iqj and adds it to the entrance's ch7
    // group.
    private val anchorViewLazy = lazy {
        val view = View(uiModule.getContext()).apply {
            id = R.id.iqj
        }
        uiModule.getEntrance().entranceView
            .findViewById<ViewGroup>(R.id.ch7)!!
            .addView(view)
        view
    }

    private val panelViewLazy = lazy {
        val panel = LayoutInflater.from(uiModule.getContext()).inflate(
            R.layout.yw, uiModule.getContainer(), false
        )
        uiModule.getContainer().addView(panel)
        panel
    }

    // Every read goes through panelView, so the first read, in init, triggers inflation.
    private val panel get() = panelView

    var gravity = Gravity.CENTER
    private val topGuideline: Guideline
    private val bottomGuideline: Guideline
    private val titleView: VosTextView
    private val stateLottieView: VosStateLottieView
    private val stateBgView: VosStateBgView
    private val rootLayout: ConstraintLayout
    // The lookup runs once, on first use. It can yield null, which is why closePanel and showPanel
    // use safe calls.
    private val lottieLazy: Lazy<LottieAnimationView?> = lazy {
        panel.findViewById<LottieAnimationView>(R.id.iai)
    }

    val viewModel: VosViewModel get() = uiModule.getViewModel()

    private val tapListener = FullPanelTapListener(this)
    private val swipeListener = FullPanelSwipeListener(this)

    // Init runs in declaration order, after panelViewLazy, lottieLazy and both listeners have been
    // initialized, which it relies on.
    init {
        val stateObserver = FullPanelStateObserver(this)
        rootLayout = panel.findViewById(R.id.hk0)!!
        val statusBarView = panel.findViewById<Guideline>(R.id.di8)!!
        topGuideline = panel.findViewById(R.id.di4)!!
        bottomGuideline = panel.findViewById(R.id.di9)!!
        titleView = panel.findViewById(R.id.lk9)!!
        val fullPanelCloseButton = panel.findViewById<View>(R.id.iv_close)
        stateLottieView = panel.findViewById(R.id.fn5)!!
        stateBgView = panel.findViewById(R.id.fn6)!!

        LiveDataUtils.observe(viewModel.stateChange, uiModule.host.params.fragment) {
            closePanel()
        }
        LiveDataUtils.observe(viewModel.finishEvent, uiModule.host.params.fragment) {
            closePanel()
        }
        viewModel.textChange.observe(uiModule.host.params.fragment) {
            // Caps whichever text view carries the content at 24: the result view when the
            // big-font text is blank, otherwise the big-font view.
            if ((viewModel.validState.value as VosViewModel.ValidState).bigFontText.isBlank()) {
                titleView.resultView.setMaxTextSize(24f)
            } else {
                titleView.bigFontView.setMaxTextSize(24f)
            }
        }
        uiModule.getContainer().viewTreeObserver.addOnWindowFocusChangeListener(
            uiModule.windowFocusChangeListener
        )
        ViewUtils2.setOnClickListener(fullPanelCloseButton, ViewDebounceClickListener { closePanel() })

        // Puts this guideline at the status bar height, so anything constrained to it starts below
        // the status bar.
        statusBarView.setGuidelineBegin(UIUtils.getStatusBarHeight(uiModule.getContext()))
        ViewUtils2.addAnimatorListener(stateObserver, stateLottieView.lottieView)
    }

    override val panelView get() = panelViewLazy.value

    override fun playFadeOutAnim() {
        stateBgView.actionFadeOutUpAnim.start()
    }

    override fun closePanel() {
        panel.visibility = View.INVISIBLE
        // Pausing here and playing in showPanel ties the animation to the panel's visibility.
        lottieLazy.value?.pauseAnimation()
    }

    override fun showPanel() {
        tapListener.caseId = uiModule.caseId
        tapListener.lastCaseId = uiModule.caseId
        // CENTER puts both guidelines at the entrance position computed by setGuidelineOffset. Any
        // other gravity leaves them where they were.
        when (gravity) {
            Gravity.CENTER -> {
                topGuideline.setGuidelineOffset()
                bottomGuideline.setGuidelineOffset()
            }
            Gravity.BOTTOM -> {
                // The percent and begin offset are cleared first so that the end offset applies,
                // which pins the top guideline 140 dip above the bottom edge.
                topGuideline.setGuidelinePercent(-1f)
                topGuideline.setGuidelineBegin(-1)
                topGuideline.setGuidelineEnd(140f.dipRes)
                bottomGuideline.setGuidelineOffset()
            }
        }
        panel.visibility = View.VISIBLE
        // When the experiment is on, a forceLayout is posted to run after the current message,
        // which marks the panel for a fresh layout on the next pass.
        if (ExperimentSettings.getSettings().enablePostLayout()) {
            ViewPostHelper.post(panel) {
                panel.forceLayout()
            }
        }
        lottieLazy.value?.playAnimation()
    }

    // Clearing the percent with -1 lets the begin offset take effect. Begin is entranceCenterY
    // minus half the entrance height. Before the entrance is measured its height is 0, so half the
    // default ImageTextView height is used instead. For example, a center of 1800 and a height of
    // 120 give 1740.
    fun Guideline.setGuidelineOffset() {
        setGuidelinePercent(-1f)

        val guideLineOffset = if (uiModule.getEntrance().entranceView.measuredHeight > 0) {
            uiModule.getEntrance().entranceView.measuredHeight / 2
        } else {
            ImageTextView.defaultHeight / 2
        }

        setGuidelineBegin(uiModule.entranceCenterY - guideLineOffset)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            swipeListener.downX = event.x
            swipeListener.downY = event.y
        }
        // Because || short-circuits, the swipe listener only sees events that the tap listener did
        // not consume.
        return tapListener.onTouch(v, event) || swipeListener.onTouch(v, event)
    }
}
