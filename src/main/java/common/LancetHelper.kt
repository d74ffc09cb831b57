package common

import android.webkit.WebView
import java.util.Collections
import java.util.EnumSet

/**
 * Whether a build-time hook (lancet) is woven for a web view. The app is built without the hook
 * weaver, so no hook is woven unless one is marked woven here; the clients then run their own
 * checks.
 */
object LancetHelper {
    private val woven: MutableSet<LancetFlag> = Collections.synchronizedSet(EnumSet.noneOf(LancetFlag::class.java))

    @JvmStatic
    fun isEnabled(view: WebView?, flag: LancetFlag): Boolean = flag in woven
}
