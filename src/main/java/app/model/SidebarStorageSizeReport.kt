/*
 * Sends one analytics event carrying a scene name and a storage size. Every call to report sends
 * it again.
 */
package app.model

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper

class SidebarStorageSizeReport(
    private val scene: String,
    private val size: Float
) {
    /**
     * Builds the scene and size params, then posts them as sidebar_storage_size_show.
     */
    fun report() {
        val params = EventMapBuilder.newBuilder().apply {
            appendParam(
                "scene",
                scene
            )
            appendParam(
                "size",
                size
            )
        }.builder()
        MobClickHelper.onEventV3("sidebar_storage_size_show", params)
    }
}
