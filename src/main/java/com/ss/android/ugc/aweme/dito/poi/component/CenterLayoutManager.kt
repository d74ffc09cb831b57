/*
 * Makes a horizontal list whose smooth scrolls end with the target item centred. Each
 * smoothScrollToPosition call starts a new CenterSmoothScroller, which aims the item's centre at
 * the list's centre.
 */
package com.ss.android.ugc.aweme.dito.poi.component

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A horizontal list whose smooth scrolls bring the target item to the middle of the list. */
class CenterLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * This ignores snapPreference and returns the gap between the two centres. For example,
         * box 0..1000 and view 700..900 give 500 - 800 = -300, so the view moves 300 px toward the
         * start.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

        /**
         * The time is 100 ms per inch. At 480 dpi that is about 0.21 ms per pixel, so the speed
         * looks the same at any density.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f / displayMetrics.densityDpi
    }
}
