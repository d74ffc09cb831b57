package X

import android.content.Context

/** Binds and warms the nearby page's uri handling for a scene; nothing to warm in this build. */
object UriConverter {
    @JvmStatic
    fun bind(scene: Int, context: Context?) {
    }

    @JvmStatic
    fun preload(scene: Int, context: Context?) {
    }
}
