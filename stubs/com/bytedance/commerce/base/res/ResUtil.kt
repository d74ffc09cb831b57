/*
 * Stand-in for the commerce base library's resource helpers: resources of the app's context.
 */
@file:JvmName("ResUtilKt")

package com.bytedance.commerce.base.res

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bytedance.ies.ugc.appcontext.AppContextManager

fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(AppContextManager.getApplicationContext(), id)

fun getColor(resId: Int): Int = ContextCompat.getColor(AppContextManager.getApplicationContext(), resId)

/** The app's string of [resId]. */
fun getString(resId: Int): String = AppContextManager.getApplicationContext().getString(resId)

/** The app's string of this id. */
@JvmName("getStringOf")
fun Int.getString(): String = getString(this)

/** The app's colour of this id. */
@JvmName("getColorOf")
fun Int.getColor(): Int = getColor(this)
