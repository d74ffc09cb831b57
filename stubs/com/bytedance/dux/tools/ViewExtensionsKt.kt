/*
 * Stand-in for the maker's design kit's view extension helpers.
 */
@file:JvmName("ViewExtensionsKt")

package com.bytedance.dux.tools

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

/** Whether the view is VISIBLE. */
fun View.isVisibile(): Boolean = visibility == View.VISIBLE

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** Same as makeVisible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Same as makeGone. */
fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when visible, else GONE. */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** Grows the view's touch area by extra px on each side, through its parent's TouchDelegate. */
fun View.expandTouchArea(extra: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.inset(-extra, -extra)
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

/** Puts the view into the group, taking it out of any group that held it before. */
fun attachTo(view: View?, group: ViewGroup) {
    if (view == null) return
    (view.parent as? ViewGroup)?.removeView(view)
    group.addView(view)
}

/** The kit's debug log line. */
fun printLog(message: String) {
    android.util.Log.d("DuxTools", message)
}
