package common

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource's value in a context. */
object ColorHelper {
    @JvmStatic
    fun getColor(id: Int, context: Context): Int = ContextCompat.getColor(context, id)
}
