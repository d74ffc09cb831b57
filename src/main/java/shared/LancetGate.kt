package shared

import android.webkit.WebView
import java.util.Collections
import java.util.EnumSet

/**
 * Whether a build-time hook (lancet) is woven for a web view. The app is built without the hook
 * weaver, so none is woven unless marked here; the clients then run their own checks.
 */
object LancetGate {
    private val woven: MutableSet<LancetType> = Collections.synchronizedSet(EnumSet.noneOf(LancetType::class.java))

    @JvmStatic
    fun isEnabled(view: WebView?, type: LancetType): Boolean = type in woven
}
