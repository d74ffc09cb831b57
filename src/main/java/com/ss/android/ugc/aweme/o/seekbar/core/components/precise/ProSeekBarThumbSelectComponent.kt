/*
 * Runs the frame-selection strip above the seek bar. When preview becomes ready, the data context
 * is ready and frame selection is allowed, it shows the frame view, tells the presenter to enter
 * frame-select mode and sets frameSelectEnabled. Several query methods then simply report that
 * flag. onViewCreated builds the ProSeekBarPreviewSelectionPresenter, so presenter calls made
 * before it exists are skipped by the null-safe calls. Progress arrives as a fraction, is scaled
 * to state.max and, while preview and frame select are both on, scrolls the presenter to follow.
 * Touch hit-testing reuses computeFrameRect on the layout's touch rect.
 */
package com.ss.android.ugc.aweme.o.seekbar.core.components.precise

import common.BaseSeekBarComponent
import common.ComponentDelegate
import common.DismissibleLayer
import common.FrameItem
import common.FrameSelectModeProvider
import common.FrameSelectSession
import common.IProVideoLabelMapperProvider
import common.LayerBoundsProvider
import common.LayoutUtils
import common.MapperComponentFinder
import common.MediaData
import common.PreviewSelectionCallback
import common.ScrollInterceptor
import common.SeekBarComponentContext
import common.SeekProgressListener
import common.ThumbSelectEvent
import common.ThumbSelectEventHandler
import common.TouchInterceptor
import common.ViewUtils
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.o.seekbar.viewmodel.ProSeekBarViewModel
import com.ss.android.ugc.lifeservices.R
import kotlin.math.roundToInt

class ProSeekBarThumbSelectComponent(context: SeekBarComponentContext) : BaseSeekBarComponent(context), TouchInterceptor,
    DismissibleLayer, SeekProgressListener, LayerBoundsProvider, FrameSelectModeProvider, FrameSelectSession,
    ScrollInterceptor {
    var frameContainer: FrameLayout? = null

    /**
     * Reading this before the first onDataChanged throws UninitializedPropertyAccessException;
     * after that it always holds a list, possibly empty.
     */
    lateinit var frameItems: List<FrameItem>

    var previewSelectionPresenter: ProSeekBarPreviewSelectionPresenter? = null
    /**
     * Touch events go to this mapper; when none is resolved, onTouchEvent reports false.
     */
    private val mapperComponent: IProVideoLabelMapperProvider? by ComponentDelegate(MapperComponentFinder(this))

    override fun isFrameSelectMode(): Boolean {
        return state.frameSelectEnabled.value
    }

    override fun isPreviewShown(): Boolean {
        return state.frameSelectEnabled.value
    }

    override fun isFrameSelectActive(): Boolean {
        return state.frameSelectEnabled.value
    }

    override fun isSeekEnabled(): Boolean {
        return state.frameSelectEnabled.value
    }

    override fun getAnchorView(): View? {
        return viewState.layerViews?.frameSelectContainer
    }

    override fun exitFrameSelectMode() {
        // Writes only while frame select is enabled, so calling this when it is already off
        // changes nothing.
        if (state.frameSelectEnabled.value) {
            state.frameSelectEnabled.setValue(false, this)
        }
    }

    override fun observeStates() {
        state.previewReady.observe(Observer<Boolean> { ready ->
            if (ready) {
                // Both conditions must hold; otherwise the frame view is hidden and
                // frameSelectEnabled is left as it was, since this observer never sets it to
                // false.
                if (context.dataContext.isReady() && isFrameSelectAllowed()) {
                    context.viewContext.frameView?.visibility = View.VISIBLE
                    previewSelectionPresenter?.enterFrameSelectMode()
                    state.frameSelectEnabled.setValue(true, this)
                } else {
                    context.viewContext.frameView?.visibility = View.GONE
                }
            } else {
                context.viewContext.frameView?.visibility = View.GONE
            }
        })
        state.progress.observe(Observer<Int> { progress ->
            if (state.previewVisible.value && state.frameSelectEnabled.value) {
                previewSelectionPresenter?.scrollToProgress(progress.toFloat(), true)
            }
        })
        val viewModel = context.viewModel
        if (viewModel != null) {
            ProSeekBarViewModel.observeEvent(viewModel, ThumbSelectEvent::class, ThumbSelectEventHandler(this))
        }
    }

    override fun shouldInterceptData(value: MediaData): Boolean {
        return false
    }

    override fun onSeekProgress(progress: Float): Boolean {
        return state.frameSelectEnabled.value
    }

    override fun onProgressChanged(progress: Float) {
        // The fraction is scaled to the integer range, e.g. 0.5 with max 1000 gives 500, and
        // 0.3333 with max 100 rounds to 33.
        val value = (progress * state.max).roundToInt()
        state.progress.setValue(value, this)
    }

    override fun onDataChanged(value: MediaData) {
        val data = value.get()
        // Null data or null frames become an empty list, so frameItems stays initialised.
        frameItems = data?.frames ?: emptyList()
        frameContainer?.let {
            LayoutUtils.setBottomMargin(it, context.dataContext.getBottomMargin())
        }
    }

    override fun onViewCreated(view: View) {
        frameContainer = ViewUtils.findView(R.id.k0w, view) as FrameLayout?
        val frameRecyclerView = ViewUtils.findView(R.id.k0v, view) as RecyclerView?
        val frameContainer = this.frameContainer
        if (frameContainer != null) {
            // The presenter is created only when both the container and the recycler view are
            // found, but the bottom margin is applied whenever the container exists.
            if (frameRecyclerView != null) {
                val presenter = ProSeekBarPreviewSelectionPresenter(
                    context,
                    frameContainer,
                    frameRecyclerView,
                    PreviewSelectionCallback(this)
                )
                previewSelectionPresenter = presenter
                // Links the presenter back to this component so it can query frame-select state
                // through the session interface.
                presenter.frameSelectSession = this
            }
            LayoutUtils.setBottomMargin(frameContainer, context.dataContext.getBottomMargin())
        }
        // Covers preview becoming ready before the view existed; unlike the previewReady observer,
        // this path checks only previewReady.
        if (state.previewReady.value) {
            context.viewContext.frameView?.visibility = View.VISIBLE
            previewSelectionPresenter?.enterFrameSelectMode()
            state.frameSelectEnabled.setValue(true, this)
        } else {
            context.viewContext.frameView?.visibility = View.GONE
        }
    }

    // 帧选择区域：高 48dp，底边位于进度条区域底边（扣除锚点底部内边距）上方 50dp
    fun computeFrameRect(seekRect: Rect): Rect {
        val rect = Rect(seekRect)
        // For example, at density 2 with an anchor bottom padding of 10 and a seek rect bottom of
        // 500, the bottom becomes 500 - 10 - 100 = 390 and the top becomes 390 - 96 = 294.
        rect.bottom = rect.bottom - (state.anchor?.paddingBottom ?: 0) -
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50f,
                ViewUtils.getAppResources().displayMetrics
            ).roundToInt()
        rect.top = rect.bottom -
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                ViewUtils.getAppResources().displayMetrics
            ).roundToInt()
        return rect
    }

    override fun computeFrameBounds(seekRect: Rect, anchorRect: Rect): Pair<Rect, Boolean> {
        // The flag is always true here; the anchor rect is not used.
        return computeFrameRect(seekRect) to true
    }

    override fun onTouchEvent(x: Int, y: Int): Boolean {
        return mapperComponent?.onTouchEvent(x, y) ?: false
    }

    override fun isInteractive(dx: Int, dy: Int): Boolean {
        // Interactive only in frame-select mode and only when the movement has a vertical
        // component.
        return state.frameSelectEnabled.value && dy != 0
    }

    override fun isTouchInFrame(x: Int, y: Int): Boolean {
        if (state.frameSelectEnabled.value) {
            val touchRect = context.getLayoutContext().touchRect()
            // An empty touch rect rejects every point before a frame rect is derived from it.
            if (touchRect.isEmpty) return false
            if (computeFrameRect(touchRect).contains(x, y)) return true
        }
        return false
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun getOrder(): Int = 0

    override fun isFrameSelectFocusable(): Boolean {
        return false
    }
}
