/*
 * Stand-in for the commerce base library's view helpers: a view group's children, in order.
 */
@file:JvmName("ViewExtKt")
package com.bytedance.commerce.base.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
