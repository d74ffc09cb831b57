package X

import com.ss.android.ugc.aweme.collect.PoiCollectScenePlugin

/**
 * Whether the collection page uses the system location (rather than the nearby switch). No
 * setting or argument that turns it on is shown anywhere in the app, so it stays off.
 */
class LocationFlagInitializer(@Suppress("unused") private val plugin: PoiCollectScenePlugin) : () -> Boolean {
    override fun invoke(): Boolean = false
}
