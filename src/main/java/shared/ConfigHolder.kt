package shared

import android.content.Context
import java.util.WeakHashMap

/** A page's search config: whether it is active (an active one keeps the filter's bottom bar faded). */
class ConfigHolder {
    var active = false

    companion object {
        private val holders = WeakHashMap<Context, ConfigHolder>()

        @JvmStatic
        @Synchronized
        fun of(context: Context): ConfigHolder = holders.getOrPut(context) { ConfigHolder() }
    }
}
