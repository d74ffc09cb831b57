/*
 * Builds and drives a floating half-height voice-search panel inside the host container. The
 * constructor inflates the layout once through the lazy panel view, finds its child views,
 * subscribes to the view model so that state changes and finish events hide the panel, and styles
 * the rounded, elevated background. showPanel anchors the panel above a reference view or at the
 * parent's bottom, depending on gravity, and then shows it. closePanel only hides it, so the same
 * inflated view is reused. Touches go to the tap listener first and then to the swipe listener,
 * which needs the down coordinates recorded here.
 */
package com.ss.android.ugc.aweme.search.voice.panel

import X.AbTestManager
import X.DarkModeUtils
import X.FloatPanelStateObserver
import X.FloatPanelSwipeListener
import X.FloatPanelTapListener
import X.LiveDataUtils
import X.PanelWidthHandler
import X.ViewUtils2
import X.VosPanel

import android.annotation.SuppressLint
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule
import com.ss.android.ugc.aweme.search.voice.view.VosContainer
import com.ss.android.ugc.aweme.search.voice.view.VosStateBgView
import com.ss.android.ugc.aweme.search.voice.view.VosStateLottieView
import com.ss.android.ugc.aweme.search.voice.view.VosTextView
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel
import com.ss.android.ugc.aweme.utils.RoundCornerViewOutlineProvider
import com.ss.android.ugc.aweme.utils.ViewDebounceClickListener
import com.ss.android.ugc.aweme.utils.setMargin
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

// Converts a dip value to pixels, rounded to the nearest integer.
private val Float.dipRes: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, ViewUtils2.getResources().displayMetrics
    ).roundToInt()

@SuppressLint("CheckResult")
class FloatHalfPanel(private val uiModule: VosUiModule) : VosPanel {

    // Reading panel goes through panelView, so the first read, which happens in init, inflates the
    // layout and adds it to the container.
    private val panelLazy = lazy { panelView }
    private val panel by panelLazy
    private val resultTextView: VosTextView
    private val backgroundView: View
    private val stateLottieView: VosStateLottieView
    private val stateBgView: VosStateBgView
    private val rootLayout: ConstraintLayout
    // Only showPanel reads this, so a change takes effect at the next show. Values other than
    // CENTER and BOTTOM leave the current constraints as they are.
    var gravity = Gravity.CENTER

    private val panelViewLazy = lazy {
        // The container is passed only to supply layout params, since attachToRoot is false. The
        // view is then added by hand, and the lazy makes this happen once per panel.
        val panel = LayoutInflater.from(uiModule.getContext()).inflate(
            R.layout.yt, uiModule.getContainer(), false
        )
        uiModule.getContainer().addView(panel)
        panel
    }

    private val tapListener = FloatPanelTapListener(this)
    private val swipeListener = FloatPanelSwipeListener(this)

    private val widthAdjusterLazy = lazy { PanelWidthHandler(uiModule) }

    val viewModel: VosViewModel get() = uiModule.getViewModel()

    // Kotlin runs property initializers and init blocks in declaration order. This block must
    // therefore stay below panelViewLazy and widthAdjusterLazy, or reading them here would find
    // them unset.
    init {
        val stateObserver = FloatPanelStateObserver(this)
        rootLayout = panel.findViewById(R.id.hk0)!!
        backgroundView = panel.findViewById(R.id.ghv)!!
        val maskView = panel.findViewById<View>(R.id.d7b)
        resultTextView = panel.findViewById(R.id.lk9)!!
        val fullPanelCloseButton = panel.findViewById<View>(R.id.iv_close)
        stateLottieView = panel.findViewById(R.id.fn5)!!
        stateBgView = panel.findViewById(R.id.fn6)!!
        // A state change and the finish event both only hide the panel. The panel stays in the
        // container for reuse.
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
                resultTextView.resultView.setMaxTextSize(24f)
            } else {
                resultTextView.bigFontView.setMaxTextSize(24f)
            }
        }
        // When enabled, the width handler is registered for later size changes and is also called
        // once now with the current width. That width is 0 if the container has not been laid out
        // yet.
        if (AbTestManager.enableWidthAdapt()) {
            container.sizeChangeListeners.add(widthAdjusterLazy.value)
            val width = container.width
            container.height
            container.width
            container.height
            widthAdjusterLazy.value.onWidthChanged(width)
        }
        container.viewTreeObserver.addOnWindowFocusChangeListener(uiModule.windowFocusChangeListener)
        // At a density of 2.75, 16 dip gives a corner radius of 44 px.
        val cornerSize = 16f.dipRes
        backgroundView.outlineProvider = RoundCornerViewOutlineProvider(cornerSize)
        // outlineSpotShadowColor exists only from API 28, so older devices keep the default shadow
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            backgroundView.outlineSpotShadowColor = ViewUtils2.parseColor("#33000000")
        }
        // Clipping to the rounded outline, together with the elevation, gives rounded corners and
        // a shadow that follows them.
        backgroundView.clipToOutline = true
        backgroundView.elevation = 12f.dipRes.toFloat()
        // Picks one of two color resources depending on dark mode.
        val color = if (DarkModeUtils.isDarkMode(uiModule.getContext())) {
            2131099729
        } else {
            2131099742
        }
        backgroundView.setBackgroundColor(ViewUtils2.getColor(color, uiModule.getContext()))

        // Tapping the mask or the close button hides the panel, debounced against repeated clicks.
        ViewUtils2.setOnClickListener(maskView, ViewDebounceClickListener { closePanel() })
        ViewUtils2.setOnClickListener(fullPanelCloseButton, ViewDebounceClickListener { closePanel() })

        // Reserves 44 dip below the result text. At density 2.625 this is 115.5, which roundToInt
        // turns into 116 px.
        val resultTextViewPadding = 44f.dipRes

        resultTextView.resultView.setMargin(0, 0, 0, resultTextViewPadding)
        resultTextView.bigFontView.setMargin(0, 0, 0, 0)
        resultTextView.setMaxResultLines(2)
        resultTextView.setResultVerticalGravity(Gravity.TOP)

        resultTextView.setGravity(Gravity.TOP)

        // The state observer receives the animator callbacks of the state Lottie view.
        ViewUtils2.addAnimatorListener(stateObserver, stateLottieView.lottieView)
    }

    val container: VosContainer
        get() = uiModule.getContainer()

    override val panelView get() = panelViewLazy.value

    override fun closePanel() {
        // INVISIBLE keeps the view attached and in layout, so showPanel only has to reposition and
        // reveal it.
        panel.visibility = View.INVISIBLE
    }

    override fun showPanel() {
        // Both case ids on the tap listener are reset to the module's current case id on every
        // show.
        tapListener.caseId = uiModule.caseId
        tapListener.lastCaseId = uiModule.caseId
        when (gravity) {
            Gravity.CENTER -> {
                // CENTER hangs the panel's bottom from the top of the di7 view and clears the
                // parent-bottom constraint.
                val panelParams = panel.layoutParams as ConstraintLayout.LayoutParams
                panelParams.bottomToTop = R.id.di7
                panelParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                val backgroundParams = backgroundView.layoutParams as ViewGroup.MarginLayoutParams
                val offset = 8f.dipRes
                // The margin is 8 dip plus the entrance view's bottom margin, or plus 0 when its
                // params carry no margins. At density 3 with a 30 px entrance margin, 24 + 30
                // gives 54 px.
                val entranceBottomMargin =
                    (uiModule.getEntrance().entranceView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                backgroundParams.bottomMargin = offset + entranceBottomMargin
            }
            // BOTTOM moves the constraint to the parent's bottom and uses a fixed 50 dip margin.
            Gravity.BOTTOM -> {
                val panelParams = panel.layoutParams as ConstraintLayout.LayoutParams
                panelParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                panelParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                (backgroundView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 50f.dipRes
            }
        }
        panel.visibility = View.VISIBLE
    }

    override fun playFadeOutAnim() {
        stateBgView.actionFadeOutUpAnim.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The down position is stored on the swipe listener before delegating, so the listener
        // holds the start point of every gesture.
        if (event.action == MotionEvent.ACTION_DOWN) {
            swipeListener.downX = event.x
            swipeListener.downY = event.y
        }
        // Because || short-circuits, the swipe listener sees the event only when the tap listener
        // does not consume it.
        return tapListener.onTouch(v, event) || swipeListener.onTouch(v, event)
    }
}
