package com.ss.android.ugc.aweme.poi.photodraweeview

import X.PoiPhotoPreviewParams
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

/**
 * A full-screen preview of a set of photos, paged by [adapter], opened over the thumbnail it starts
 * from ([showFrom]). With [showDecorate] the opener may lay its own views over the pages
 * ([addDecorateView], e.g. the rating's indicator); [placeholderRes] shows while a page loads. A tap
 * on a page closes it. The [OnImagePreviewListener] hears it open, each page shown and its close.
 */
class PoiPreviewDialog(
    context: Context,
    val adapter: PoiPhotoTransitionPagerAdapter,
    val showDecorate: Boolean,
    val placeholderRes: Int,
    val params: PoiPhotoPreviewParams,
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /** Hears a preview's open, the page it shows and its close. */
    interface OnImagePreviewListener {
        fun onShow(index: Int)
        fun onPageSelected(index: Int)
        fun onDismiss(index: Int)
    }

    val root = FrameLayout(context)
    val pager = ViewPager(context)
    private var listener: OnImagePreviewListener? = null

    /** The thumbnail the preview opened from. */
    var fromView: ImageView? = null
        private set

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        adapter.placeholderRes = placeholderRes
        pager.adapter = adapter
        pager.setOnClickListener { dismiss() }
        val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                pager.performClick()
                return true
            }
        })
        pager.setOnTouchListener { _, event ->
            tapDetector.onTouchEvent(event)
            false
        }
        root.setBackgroundColor(Color.BLACK)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.setOnClickListener { dismiss() }
        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener?.onPageSelected(position)
            }
        })
        setOnDismissListener { listener?.onDismiss(pager.currentItem) }
    }

    fun setOnImagePreviewListener(listener: OnImagePreviewListener?) {
        this.listener = listener
    }

    /** Lays [view] over the pages (only a preview that shows decorations takes it). */
    fun addDecorateView(view: View) {
        if (!showDecorate) return
        root.addView(view)
    }

    /** Opens the preview on page [index] (clamped to the pages there are), from the thumbnail [from]. */
    fun showFrom(index: Int, from: ImageView) {
        fromView = from
        val page = index.coerceIn(0, (adapter.count - 1).coerceAtLeast(0))
        pager.setCurrentItem(page, false)
        show()
        listener?.onShow(page)
    }
}
