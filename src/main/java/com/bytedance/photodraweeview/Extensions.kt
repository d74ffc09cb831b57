/*
 * Stateless extension helpers for the photo viewer that convert sizes, locate views in a tree or
 * list, and copy transition settings; each works only on its receiver and arguments.
 */
package com.bytedance.photodraweeview

import X.ViewUtils2

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.photodraweeview.transition.ITransitionParams
import com.bytedance.photodraweeview.transition.TransitionView
import com.facebook.drawee.view.GenericDraweeView

import kotlin.math.abs

internal fun Number.getDp(): Int {
    val v = this.toFloat()
    // For DIP units applyDimension multiplies by the display density, and toInt truncates, so 10
    // at density 2.75 gives 27.5 and returns 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        v,
        ViewUtils2.getResources().displayMetrics
    ).toInt()
}

internal fun View.findDraweeView(): GenericDraweeView? {
    if (this is GenericDraweeView) {
        return this
    }
    if (this is ViewGroup) {
        // Children are searched last to first, depth first, so when several subtrees hold a drawee
        // view the match in the highest-indexed child wins.
        for (index in childCount - 1 downTo 0) {
            val view = this.getChildAt(index).findDraweeView()
            if (view is GenericDraweeView) {
                return view
            }
        }
    }
    return null
}

internal fun TransitionView.setParams(p: ITransitionParams) {
    this.isDragTransitionEnabled = p.isDragTransitionEnabled
    this.maxDragTransitionFactor = p.maxDragTransitionFactor
    this.transitionAnimationDuration = p.transitionAnimationDuration
    this.isSingleTagDismissEnabled = p.isSingleTagDismissEnabled
    this.enterTransitionStartRect = p.enterTransitionStartRect
    this.restoreTransitionProvider = p.restoreTransitionProvider
    this.dismissAnimationType = p.dismissAnimationType
    this.pos = p.pos
}

internal fun RecyclerView.findCenterView(
    orientationHelper: OrientationHelper?,
    exceptPosition: Int? = null
): View? {
    orientationHelper ?: return null
    layoutManager?.run {
        if (childCount == 0) return null
        // Center of the list along the helper's axis: with padding clipped it is the padded start
        // plus half the usable space, otherwise half the end coordinate; padding 20 and total
        // space 1000 give 520.
        val center =
            if (clipToPadding) orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2
            else orientationHelper.end / 2
        var minDistance = Int.MAX_VALUE
        var target: View? = null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A null child gets position -1, so it is skipped only when exceptPosition is -1.
            val index = child?.run { getPosition(this) } ?: -1
            if (exceptPosition != null && index == exceptPosition) {
                continue
            }
            val childCenter = orientationHelper.getDecoratedStart(child)
                .plus(orientationHelper.getDecoratedMeasurement(child) / 2)
            val distance = abs(childCenter - center)
            // The strict comparison keeps the earliest child in layout order when two are equally
            // distant.
            if (distance < minDistance) {
                minDistance = distance
                target = child
            }
        }
        // Null comes back when there is no helper, no layout manager, no children, or no child is
        // left after the exclusion.
        return target
    }
    return null
}
