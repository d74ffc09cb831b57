package X

import android.content.Context

/** The context of the page that last finished playing an item. */
object ContextHolder2 {
    @Volatile
    var context: Context? = null
}
