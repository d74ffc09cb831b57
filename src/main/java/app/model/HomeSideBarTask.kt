/*
 * Runnable that holds a HomeSideBarLogicManager, but whose run throws
 * UninitializedPropertyAccessException without reading the manager.
 */
package app.model

import com.ss.android.ugc.aweme.sidebar.combine.HomeSideBarLogicManager

class HomeSideBarTask(
    private val manager: HomeSideBarLogicManager
) : Runnable {
    override fun run() {
        // The lateinit state this task reads from the manager is never initialized, so running it always fails.
        throw UninitializedPropertyAccessException("")
    }
}
