package X

import androidx.fragment.app.Fragment

/** The BTM page id of the page that hosts a Dito component (its fragment), as the tempo cards pass it on. */
object BtmPageHelper {
    /** [DitoUrlUtils.getBtm] of the host when it is a fragment; null otherwise or when the page has none. */
    @JvmStatic
    fun getPageId(host: Any?): String? = DitoUrlUtils.getBtm(host as? Fragment)?.takeIf { it.isNotEmpty() }
}
