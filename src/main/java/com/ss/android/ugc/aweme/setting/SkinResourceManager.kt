package com.ss.android.ugc.aweme.setting

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

/**
 * The app's skin resources. No skin package is loaded here, so a skinned drawable is the app's own
 * drawable of that id (the notice pages' unread-dot backgrounds).
 */
object SkinResourceManager {
    fun getDotBackground(context: Context, resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }
}
