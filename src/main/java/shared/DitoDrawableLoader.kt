package shared

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Loads the stick backgrounds of a Dito page: a colour ("#RRGGBB") or an app drawable by name. */
object DitoDrawableLoader {
    /** The id of the app's drawable named [resName], or null when there is none. */
    @JvmStatic
    fun loadResId(context: Context, resName: String): Int? =
        context.resources.getIdentifier(resName, "drawable", context.packageName).takeIf { it != 0 }

    @JvmStatic
    fun loadBackground(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** [name] as a colour, else the app's drawable of that name; null when it is neither. */
    @JvmStatic
    fun loadBackground(context: Context, name: String): Drawable? {
        if (name.startsWith("#")) {
            return ColorDrawable(Color.parseColor(name))
        }
        return loadResId(context, name)?.let { loadBackground(context, it) }
    }
}
