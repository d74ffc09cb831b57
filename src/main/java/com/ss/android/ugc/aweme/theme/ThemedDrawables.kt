package com.ss.android.ugc.aweme.theme

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable of [resId] in [context]'s theme (its day or night variant). */
fun getThemedDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
