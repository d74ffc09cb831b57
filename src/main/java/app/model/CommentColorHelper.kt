/*
 * Colors comment text and icons from color resources. setCommentTextColor picks a color by comment
 * color mode, and getTintedIcon tints one fixed drawable with the color passed as iconId.
 */
package app.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.ss.android.ugc.aweme.comment.constants.CommentColorMode

object CommentColorHelper {
    @JvmStatic
    fun setCommentTextColor(textView: TextView?, commentColorMode: CommentColorMode?) {
        if (textView == null) {
            return
        }
        val context = textView.context
        // Light-or-dark and dark modes each map to their own color, and null or any other mode
        // gets the default color.
        val colorId = when (commentColorMode) {
            CommentColorMode.MODE_LIGHT_OR_DARK -> 2131099672
            CommentColorMode.MODE_DARK -> 2131100029
            else -> 2131099676
        }
        textView.setTextColor(ViewUtils.getColor(colorId, context))
    }

    @JvmStatic
    fun getTintedIcon(iconId: Int, context: Context): Drawable? {
        val drawable = ContextCompat.getDrawable(context, 2131236588) ?: return null
        DrawableCompat.wrap(drawable)
        // Mutating keeps the tint from reaching other users of the same drawable.
        val mutate = drawable.mutate()
        DrawableCompat.setTint(mutate, ViewUtils.getColor(iconId, context))
        return mutate
    }
}
