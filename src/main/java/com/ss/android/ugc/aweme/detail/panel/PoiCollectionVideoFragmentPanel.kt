/*
 * Extends the detail feed panel with a custom load-more empty view, a bottom widget pinned once to
 * the bottom of the fragment's root view, and a POI collection feed adapter. showBottomWidget
 * creates the widget through PoiCreateInstanceImpl and picks layout params that suit the root's
 * layout type. It then attaches a click listener that switches the widget between expanded and
 * collapsed with a rotation animation. createFeedAdapter casts its arguments, so callers must pass
 * a BaseListFragmentPanel as listener, context and play handle, and a FeedTouchListener as touch
 * listener.
 */
package com.ss.android.ugc.aweme.detail.panel

import app.PoiCollectionBottomWidget
import app.PoiCollectionVideoFeedAdapter
import app.FeedTouchListener
import app.ViewUtils2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.controller.IHandlePlay
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel
import com.ss.android.ugc.aweme.feed.param.FeedParam
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.poi.PoiCreateInstanceImpl
import com.ss.android.ugc.lifeservices.R

class PoiCollectionVideoFragmentPanel(param: FeedParam) : DetailFragmentPanel(param) {

    var bottomWidget: PoiCollectionBottomWidget? = null

    override fun initPanel() {
        super.initPanel()
        // Inflated with no parent, so no parent-derived layout params are applied here; the view
        // is styled in code below instead.
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.view_default_empty_list, null) as TextView
        emptyView.gravity = Gravity.CENTER
        emptyView.setTextColor(ViewUtils2.getColor(context.resources, 2131099814))
        emptyView.textSize = 14f
        emptyView.setText(2131827247)
        // Registered as the view the load-more layout shows when there is nothing more to list.
        loadMoreLayout.setLoadMoreEmptyView(emptyView)
    }

    override fun showBottomWidget() {
        if (activity == null || activity.isFinishing) {
            return
        }
        val fragment = fragment ?: return
        val view = fragment.view ?: return
        // A non-null bottomWidget means the widget already exists, so repeated calls add it at
        // most once.
        if (!isViewValid || bottomWidget != null) {
            return
        }
        bottomWidget = PoiCreateInstanceImpl.getInstance()
            .createPoiCollectionVideoBottomWidget(context)
        // If the factory returned null, bottomWidget stays null and a later call may try again.
        val widget = bottomWidget ?: return
        if (view is ViewGroup) {
            val root = view
            val target = widget.view
            // Width is the full screen width and height wraps content. RelativeLayout and
            // FrameLayout roots also pin the widget to the bottom, while any other ViewGroup gets
            // plain params with no bottom placement.
            val lp: ViewGroup.LayoutParams = when (root) {
                is RelativeLayout -> {
                    RelativeLayout.LayoutParams(
                        UIUtils.getScreenWidth(activity),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                }
                is FrameLayout -> {
                    FrameLayout.LayoutParams(
                        UIUtils.getScreenWidth(activity),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.gravity = Gravity.BOTTOM
                    }
                }
                else -> ViewGroup.LayoutParams(
                    UIUtils.getScreenWidth(activity),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            root.addView(target, lp)
        }
        // Set even when the root is not a ViewGroup and the widget was never added.
        widget.setClickListener {
            val widget = bottomWidget ?: return@setClickListener
            val oldView = widget.view
            // Moves the rotation pivot below the widget's bottom edge; for a view 200 px tall, the
            // pivot sits 300 px from its top.
            oldView.pivotY = (oldView.height + 100).toFloat()
            // An expanded widget rotates to 180 degrees and a collapsed one back to 0, so the
            // rotation tracks isExpand.
            if (!widget.isExpand) {
                widget.expand()
                oldView.animate().rotation(180f).start()
            } else {
                widget.collapse()
                oldView.animate().rotation(0f).start()
            }
        }
    }

    override fun createFeedAdapter(
        context: Context,
        inflater: LayoutInflater?,
        listener: OnInternalEventListener<VideoEvent>,
        buzzAdBasePresenter: IFeedContext,
        fragment: Fragment,
        touchListerner: View.OnTouchListener,
        params: BaseFeedPageParams,
        handle: IHandlePlay
    ): AbstractFeedAdapter {
        return PoiCollectionVideoFeedAdapter(
            context,
            inflater,
            listener as BaseListFragmentPanel,
            buzzAdBasePresenter as BaseListFragmentPanel,
            fragment,
            touchListerner as FeedTouchListener,
            params,
            handle as BaseListFragmentPanel
        )
    }
}
