/*
 * Stand-in for the Forest resource loader SDK (outside code): the options of one resource request.
 * The single-letter-style public fields are the names the app's Java callers write to.
 */
package com.bytedance.forest.model

class RequestParams(var scene: Scene? = null) {
    /** The form Java callers use: a mask of arguments left at their defaults (bit 0: scene) and a marker. */
    constructor(scene: Scene?, defaults: Int, marker: Any?) : this(if (defaults and 1 != 0) null else scene)

    var disableCdn: Boolean = false
    var disableBuiltin: Boolean = false
    var disableOffline: Boolean = false
    var checkGeckoFileAvailable: Boolean = true
    var channel: String? = null
    var bundle: String? = null
    var accessKey: String? = null
    var enableCDNCache: Boolean? = null
    var loadRetryTimes: Int = 0

    /** Only the local (offline/gecko) copy may answer. */
    @JvmField
    var LJFF: Boolean = false

    /** Wait for no CDN answer (the CDN step is skipped). */
    @JvmField
    var LJIILIIL: Boolean = false

    /** Skip the memory cache. */
    @JvmField
    var LJIILJJIL: Boolean = false
}
