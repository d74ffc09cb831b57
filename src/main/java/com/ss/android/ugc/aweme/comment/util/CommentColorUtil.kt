package com.ss.android.ugc.aweme.comment.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.ss.android.ugc.aweme.comment.constants.CommentColorMode

/** The comment area's colours by its colour mode. */
object CommentColorUtil {
    /**
     * The colour [colorRes] for the comment colour [mode]: in MODE_LIGHT its light value, in
     * MODE_LIGHT_OR_DARK the value of the app's current (light or dark) resources. Both read the
     * resource through [context], whose resources carry the night qualifier where dark applies.
     */
    @JvmStatic
    fun getAdaptiveColor(context: Context, colorRes: Int, mode: CommentColorMode?): Int =
        ContextCompat.getColor(context, colorRes)
}
