/*
 * Full-screen side sheet dialog that wraps any content in a shared layout with a header slot and a
 * content slot, and lets its owner veto touch, back and cancel events. Every setContentView
 * overload routes through buildContentView, which inflates the wrapper once and then swaps only
 * the content; header and fullScreen are read there, so they must be set before content is set.
 * onStart applies the background color chosen by lightTheme and wires closeClickListener, so those
 * two can still change until the dialog starts.
 */
package com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel

import X.FeatureFlags5
import X.ViewUtils2
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader
import com.bytedance.dux.panel.header.BasicPanelHeader
import com.bytedance.dux.tools.attachTo
import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil
import com.ss.android.ugc.lifeservices.R

open class SideSheetPanelDialog(context: Context, themeResId: Int) : SideSheetDialog(context, themeResId) {
    /**
     * Each interceptor returns true to consume its event; returning false, or leaving the
     * interceptor null, lets the dialog handle the event as usual.
     */
    var touchInterceptor: ((MotionEvent) -> Boolean)? = null
    var backPressedInterceptor: (() -> Boolean)? = null
    var cancelInterceptor: (() -> Boolean)? = null
    var closeClickListener: View.OnClickListener? = null
    var header: BasicPanelHeader? = null
    var lightTheme: Boolean = false
    var fullScreen: Boolean = false
    var contentLayout: ConstraintLayout? = null
    var headerContainer: FrameLayout? = null
    var contentContainer: FrameLayout? = null

    init {
        val window: Window? = this.getWindow()
        if (window != null) {
            // The window covers the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ViewUtils2.addWindowFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Only the sheet itself is drawn.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            ViewUtils2.setSystemUiVisibility(5894, ViewUtils2.getDecorView(window))
            window.setWindowAnimations(2131888034)
        }
    }

    final override fun cancel() {
        val interceptor = this.cancelInterceptor
        if (interceptor != null) {
            if (interceptor.invoke()) {
                return
            }

            super.cancel()
        } else {
            super.cancel()
        }
    }

    final override fun onBackPressed() {
        val interceptor = this.backPressedInterceptor
        if (interceptor != null) {
            if (interceptor.invoke()) {
                return
            }

            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    final override fun onStart() {
        if (FeatureFlags5.uiActionEnabled) {
            UIActionUtil.applyToDialog(this)
        }

        super.onStart()
        // sheetView comes from the base class; when it has not been created yet it is inflated
        // here so the background color below has a target.
        if (this.sheetView == null) {
            this.ensureInflated()
        }

        val sheet: View? = this.sheetView
        if (sheet != null) {
            sheet.setBackgroundColor(ViewUtils2.getColor(
                if (this.lightTheme) 2131099716 else R.color.ConstTextInverse,
                this.getContext()
            ))
        }

        // The close listener is attached only if a view with id lm_ exists in the dialog; when it
        // is missing the listener is silently skipped.
        if (this.closeClickListener != null) {
            val closeView: View? = this.findViewById(R.id.lm_)
            if (closeView == null) {
                return
            }

            ViewUtils2.setOnClickListener(closeView, this.closeClickListener)
        }
    }

    /**
     * The base dialog receives the wrapper from buildContentView, never the raw view, so the
     * header slot always surrounds the content.
     */
    final override fun setContentView(view: View) {
        super.setContentView(this.buildContentView(0, view, null))
    }

    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val interceptor = this.touchInterceptor
        // A touch consumed by the interceptor is not dispatched to the window's views.
        if (interceptor != null && interceptor.invoke(event)) {
            return true
        } else {
            return super.dispatchTouchEvent(event)
        }
    }

    final override fun setContentView(layoutResId: Int) {
        super.setContentView(this.buildContentView(layoutResId, null, null))
    }

    final override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(this.buildContentView(0, view, params))
    }

    fun buildContentView(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): ConstraintLayout {
        // The wrapper and its two containers are inflated together and cached; they are rebuilt
        // only when any one of them is missing, so later calls reuse the same wrapper and replace
        // just the content.
        if (this.contentLayout == null || this.headerContainer == null || this.contentContainer == null) {
            val layout = View.inflate(this.getContext(), 2131564205, null) as ConstraintLayout?
            this.contentLayout = layout
            this.headerContainer = if (layout != null) ViewUtils2.findViewById(R.id.gjc, layout) as FrameLayout? else null
            val inflatedLayout = this.contentLayout
            this.contentContainer = if (inflatedLayout != null) ViewUtils2.findViewById(R.id.content_container, inflatedLayout) as FrameLayout? else null
        }

        var contentView: View? = view
        // A view passed in wins over a layout id; the layout is inflated against the content
        // container to get its layout params but not attached, because it is added below.
        if (layoutResId != 0 && contentView == null) {
            contentView = ViewUtils2.inflate(layoutResId, this.getLayoutInflater(), this.contentContainer, false)
        }

        val container: FrameLayout? = this.contentContainer
        if (container != null) {
            // Clearing first makes each setContentView call replace the earlier content instead of
            // appending to it.
            ViewUtils2.removeAllViews(container)
        }

        // Params from the caller, when given, take precedence over the layout params the view
        // already carries.
        if (params == null) {
            val target: ViewGroup? = this.contentContainer
            if (target != null) {
                target.addView(contentView)
            }
        } else {
            val target: ViewGroup? = this.contentContainer
            if (target != null) {
                target.addView(contentView, params)
            }
        }

        // Without a header supplied by the owner, a default panel header is created and kept, so
        // later calls reuse it.
        if (this.header == null) {
            val context: Context = this.getContext()
            this.header = BasicPanelDefaultHeader(context)
        }

        // Detach the header view from any previous parent before attaching it again.
        val headerView: View? = this.header?.getView()
        val parent: ViewParent? = if (headerView != null) headerView.getParent() else null

        if (parent is ViewGroup) {
            val currentHeaderView: View? = this.header?.getView()
            val currentParent: ViewParent? = if (currentHeaderView != null) currentHeaderView.getParent() else null

            val group: ViewGroup? = currentParent as? ViewGroup

            if (group != null) {
                ViewUtils2.removeFromParent(this.header?.getView(), group)
            }
        }

        val headerFrame: FrameLayout? = this.headerContainer
        if (headerFrame != null) {
            attachTo(this.header?.getView(), headerFrame)
        }

        // In full screen the content starts at the top of the parent and the header overlays it.
        if (this.fullScreen && this.contentContainer != null) {
            val set = ConstraintSet()
            set.clone(this.contentLayout)
            set.clear(this.contentContainer!!.getId(), 3)
            set.connect(this.contentContainer!!.getId(), 3, 0, 3)
            set.applyTo(this.contentLayout)
            val transparentHeader: FrameLayout? = this.headerContainer
            if (transparentHeader != null) {
                transparentHeader.setBackground(null)
            }

            val frontHeader: FrameLayout? = this.headerContainer
            if (frontHeader != null) {
                frontHeader.bringToFront()
            }
        }

        // The non-null assertion throws if contentLayout is still null after the inflation above.
        return this.contentLayout!!
    }
}
