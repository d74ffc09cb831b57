/*
 * Adds a delete strip at the top of the float layout's parent when the layout's state becomes 1.
 * While scrolling, it reports each time the layout's y crosses the strip's bottom edge. On recycle
 * it removes the strip, and if the layout ended above that edge it reports onRecycle.
 * deleteBgAdded is shared by the observer, onScroll and recycle; the observer must have added the
 * strip before the other two do any work.
 */
package com.ss.android.ugc.campaign.float_pendant.recycle

import X.AppLogger
import X.FloatRecycler
import X.ViewUtils
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.campaign.coin.ui.DeleteBgView
import com.ss.android.ugc.campaign.float_pendant.FloatViewLayout

/**
 * scene: 浮窗回收到顶部
 *
 * 1.顶部的展示时机
 * 2.浮窗位置的回调
 */
internal class RecycleTopHelper(val layout: FloatViewLayout) : FloatRecycler {

    /**
     * Set once the strip is in the parent and cleared when the state leaves 1. Both onScroll and
     * recycle do nothing while it is false.
     */
    var deleteBgAdded: Boolean = false

    //顶部删除区域
    var deleteBgView: DeleteBgView? = null

    /**
     * Remembers which side of the strip the layout was on, so enter and exit callbacks fire once
     * per crossing rather than on every scroll.
     */
    var inDeleteZone = false

    init {
        // Registered in init, so state changes are watched from construction onward.
        layout.mState.observeForever(object : Observer<Int> {
            override fun onChanged(t: Int?) {
                if (t == 1) {
                    //1.设置删除区域
                    if (!deleteBgAdded && layout.floatViewConfig.bgType == 1) {
                        // Removes any earlier strip first, so entering state 1 again does not
                        // stack two strips in the parent.
                        deleteBgView?.apply {
                            (layout.parent as? ViewGroup)?.let {
                                ViewUtils.removeViewSafely(this, it)
                            }
                        }
                        // Height is the status bar plus 44dp in pixels. For example, a 72px status
                        // bar at density 3 gives 72 + 132 = 204px.
                        val bgViewHeight =
                            UIUtils.getStatusBarHeight(layout.context) + UIUtils.dip2Px(
                                layout.context,
                                44F
                            )
                        AppLogger.d("FloatViewLayout", "delete bg height:$bgViewHeight")
                        (layout.parent as? ViewGroup)?.apply {
                            deleteBgView =
                                DeleteBgView(layout.context, null, 0)

                            val lp = ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                bgViewHeight.toInt()
                            )
                            val spannableStr = layout.floatViewConfig.deleteSpannable
                            // The strip's own text is replaced only when the config supplies a
                            // spannable.
                            if (spannableStr != null) {
                                deleteBgView?.deleteText?.apply {
                                    text = spannableStr
                                }
                            }
                            deleteBgView?.apply {
                                ViewUtils.updateLayoutParamsSafely(this, lp)
                            }
                            addView(deleteBgView)
                            // Keeps the float layout drawn above the strip that was just added to
                            // the same parent.
                            layout.bringToFront()
                            AppLogger.d(
                                "FloatViewLayout",
                                "add mDeleteBgView to rootView ${deleteBgView?.height}"
                            )
                            deleteBgAdded = true
                        }
                    }
                } else if (deleteBgAdded) {
                    deleteBgAdded = false
                }
            }

        })
    }

    override fun onScroll() {
        (deleteBgView)?.apply {
            if (deleteBgAdded) {
                // The strip's bottom is the boundary. With bottom 204 and layout.y 150, the layout
                // counts as inside the zone.
                val topDeleteTouchY = this.bottom
                if (layout.y < topDeleteTouchY) {
                    if (!inDeleteZone) {
                        inDeleteZone = true
                        layout.listener?.run {
                            onEnterDeleteArea(layout)
                        }
                    }
                } else {
                    if (inDeleteZone) {
                        inDeleteZone = false
                        layout.listener?.run {
                            onExitDeleteArea(layout)
                        }
                    }
                }
            }
        }
    }

    override fun recycle() {
        if (deleteBgAdded) {
            deleteBgView?.apply {
                (layout.parent as? ViewGroup)?.let {
                    ViewUtils.removeViewSafely(this, it)
                }
            }
            // Falls back to 0 when there is no strip, so the test below then needs a negative y to
            // pass.
            val topDeleteTouchY = deleteBgView?.bottom ?: 0
            // Uses the same rule as onScroll: the recycle callback fires only when the layout's
            // top lies above the strip's bottom edge.
            if (layout.y < topDeleteTouchY) {
                AppLogger.d("FloatViewLayout", "onRecycle")
                layout.listener?.run {
                    onRecycle(layout)
                }
            }
        }
    }
}
