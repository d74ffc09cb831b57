package com.ss.android.ugc.aweme.comment.util

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import com.ss.android.ugc.aweme.comment.constants.CommentColorMode
import com.ss.android.ugc.aweme.theme.createTargetUiModeContext

/** The comment area's colours by its colour mode. */
object CommentColorUtil {
    /**
     * The colour [colorRes] for the comment colour [mode]: in MODE_LIGHT its light value, in
     * MODE_LIGHT_OR_DARK the value of the app's current (light or dark) resources. MODE_LIGHT reads
     * the resource through a light configuration of [context] (a context already in the light night
     * mode is read directly, since that configuration would equal its own); otherwise it is read
     * through [context], whose resources carry the night qualifier where dark applies.
     */
    @JvmStatic
    fun getAdaptiveColor(context: Context, colorRes: Int, mode: CommentColorMode?): Int =
        ContextCompat.getColor(
            if (mode == CommentColorMode.MODE_LIGHT &&
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO
            ) {
                context.createTargetUiModeContext(Configuration.UI_MODE_NIGHT_NO)
            } else {
                context
            },
            colorRes
        )
}
