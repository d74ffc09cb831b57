/*
 * Stand-in for the commerce base library's resource helpers: values read from the app's resources.
 */
@file:JvmName("ResUtilKt")

package com.bytedance.commerce.base.res

import androidx.core.content.ContextCompat
import com.bytedance.ies.ugc.appcontext.AppContextManager

fun getColor(resId: Int): Int = ContextCompat.getColor(AppContextManager.getApplicationContext(), resId)
