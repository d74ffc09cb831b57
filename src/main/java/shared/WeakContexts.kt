package shared

import android.content.Context
import java.lang.ref.WeakReference

/** Reads a weakly held context: null once it has been collected (or when none was held). */
object WeakContexts {
    @JvmStatic
    fun unwrap(ref: WeakReference<Context>?): Context? = ref?.get()
}
