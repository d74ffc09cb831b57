package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoPage

/**
 * Asks a Dito page for the page kept under [key]: [callback] gets it (an "update" page), or null
 * when nothing is kept under that key.
 */
class CacheGetEvent(val key: String, val callback: (DitoPage?) -> Unit)
