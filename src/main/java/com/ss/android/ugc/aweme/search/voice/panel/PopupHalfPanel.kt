/*
 * Shows a half-height voice search panel whose content is driven by the module's VosViewModel.
 * Construction inflates the layout right away and looks up its child views. It then subscribes the
 * background, Lottie and text views to the ViewModel's LiveData for the host fragment's lifecycle,
 * and styles the card. openPanel and closePanel toggle visibility and the Lottie animation.
 * onTouch passes gestures first to the drag listener and then to the touch tracker.
 */
package com.ss.android.ugc.aweme.search.voice.panel

import common.VosPanel
import common.ViewUtils
import common.PanelDragListener
import common.TouchTracker
import common.RoundOutlineProvider
import common.LiveDataUtils
import common.StateListener

import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ugc.aweme.search.voice.module.ResBottomUiModule
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule
import com.ss.android.ugc.aweme.search.voice.view.VosStateBgView
import com.ss.android.ugc.aweme.search.voice.view.VosStateLottieView
import com.ss.android.ugc.aweme.search.voice.view.VosTextView
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel
import com.ss.android.ugc.aweme.utils.ViewDebounceClickListener
import com.ss.android.ugc.aweme.utils.setMargin
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

class PopupHalfPanel(module: ResBottomUiModule) : VosPanel {
    private val vosUiModule: VosUiModule = module
    private val placeholderLazy = lazy { }
    /**
     * This must be declared before the view fields below, because their initializers call
     * panelView() in declaration order and would otherwise read this lazy before it is set. The
     * first call inflates the layout during construction.
     */
    private val panelViewLazy = lazy {
        vosUiModule.inflateView(R.layout.a2s, module.panelContainer)
    }
    private val cardView: View = ViewUtils.findView(R.id.ghv, panelView())
    private val maskView: View = ViewUtils.findView(R.id.d7b, panelView())
    private val textView = ViewUtils.findView(R.id.lk9, panelView()) as VosTextView
    private val hintView: View = ViewUtils.findView(R.id.i5v, panelView())
    private val stateLottieView =
        ViewUtils.findView(R.id.fn5, panelView()) as VosStateLottieView
    private val stateBgView =
        ViewUtils.findView(R.id.fn6, panelView()) as VosStateBgView
    private val containerLayout = ViewUtils.findView(R.id.hk0, panelView()) as ConstraintLayout
    /**
     * Resolved only on the first openPanel or closePanel call. The safe cast gives null when the
     * found view is not a LottieAnimationView, and the callers then skip playing or pausing.
     */
    private val lottieViewLazy = lazy { ViewUtils.findView(R.id.fnl, panelView()) as? LottieAnimationView }
    private val dragListener = PanelDragListener(this)
    private val touchTracker = TouchTracker(this)

    /**
     * The ViewModel is read from the module on every access instead of being cached.
     */
    val viewModel: VosViewModel
        get() = vosUiModule.viewModel()

    init {
        val stateListener = StateListener(this)

        LiveDataUtils.observe(viewModel.bgState, module.moduleHost.fragmentHost.fragment) {
            stateBgView.uiStateChange(it.toString())
        }

        LiveDataUtils.observe(viewModel.lottieState, module.moduleHost.fragmentHost.fragment) {
            stateLottieView.uiStateChange(it.toString())
        }

        viewModel.resultState.observe(module.moduleHost.fragmentHost.fragment, Observer {
            val start: Int
            val mid: Int
            val end: Int
            // This reads the current value of resultState instead of the observer's argument, so both must
            // refer to the same state.
            val res = viewModel.resultState.value?.resList
            val index = viewModel.resultState.value?.tag?.index
            // When either the result list or the tag index is missing, all three values fall back
            // to 1.
            if (res == null || index == null) {
                start = 1
                mid = 1
                end = 1
            } else {
                // With five results and index 2, start is 3, which is in 2..5, so mid is 7; end is
                // 4 because index exceeds 1. Start can only exceed res.size, which selects 8, when
                // index is negative. A single result always gives mid 10, whatever start is.
                start = res.size - index
                mid = if (res.size == 1)
                    10
                else
                    when {
                        start <= 1 -> 6
                        start in 2..res.size -> 7
                        else -> 8
                    }
                end = if (index <= 1) 3 else 4
            }

            textView.setStart(start)
            textView.setMid(mid)
            textView.setEnd(end)
        })

        module.contentView().viewTreeObserver.addOnWindowFocusChangeListener(module.windowFocusChangeListener)

        // The corner radius and elevation are converted from dp to whole pixels at the current
        // display density, so 20dp at density 3.0 gives a 60 px radius. clipToOutline then clips
        // the card's content to that rounded outline.
        cardView.outlineProvider = RoundOutlineProvider(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, ViewUtils.getResources().displayMetrics
            ).roundToInt()
        )
        cardView.clipToOutline = true
        // outlineSpotShadowColor exists only from API 28, so older devices keep the default shadow
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.outlineSpotShadowColor = ViewUtils.parseColor("#33000000")
        }
        cardView.elevation =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, ViewUtils.getResources().displayMetrics
            ).roundToInt().toFloat()

        // The mask and the close button both lead to closePanel.
        ViewUtils.setClickListener(maskView, ViewDebounceClickListener {
            closePanel()
        })
        ViewUtils.setClickListener(
            ViewUtils.findView(R.id.iv_close, panelView()),
            ViewDebounceClickListener {
                closePanel()
            })

        // At density 2.0, 48dp gives 96 px. Both text views get the same bottom margin.
        val leftMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 48f, ViewUtils.getResources().displayMetrics
        ).roundToInt()
        val bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 44F, ViewUtils.getResources().displayMetrics
        ).roundToInt()

        val rightMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 48f, ViewUtils.getResources().displayMetrics
        ).roundToInt()

        textView.leftTextView.setMargin(
            0, leftMargin, 0, bottomMargin
        )

        textView.rightTextView.setMargin(
            0, rightMargin, 0, bottomMargin
        )

        textView.setResultVerticalGravity(Gravity.CENTER)

        ViewUtils.attachStateListener(stateListener, stateLottieView.animationView)
    }

    override fun playDismissAnimation() {
        stateBgView.actionFadeOutUpAnim.start()
    }

    override fun panelView(): View {
        return panelViewLazy.value
    }

    /**
     * The drag listener's y and lastY are reset to the module's stored offset before the panel is
     * shown, so a new drag starts from that offset rather than from where an earlier drag ended.
     */
    override fun openPanel() {
        dragListener.run {
            y = vosUiModule.panelOffsetY
            lastY = vosUiModule.panelOffsetY
        }
        panelView().isVisible = true
        lottieViewLazy.value?.playAnimation()
    }

    /**
     * INVISIBLE rather than GONE keeps the panel's layout space. The Lottie animation is paused
     * while the panel is hidden, and openPanel starts it again with playAnimation.
     */
    override fun closePanel() {
        panelView().visibility = View.INVISIBLE
        lottieViewLazy.value?.pauseAnimation()
    }

    /**
     * On ACTION_DOWN the touch position is stored in the tracker before either listener sees the
     * event. Because of the short-circuit OR, the tracker handles an event only when the drag
     * listener returns false. The panel consumes the event if either listener returns true.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchTracker.lastX = event.x
                touchTracker.lastY = event.y
            }
        }

        return dragListener.onTouch(v, event) || touchTracker.onTouch(v, event)
    }
}
