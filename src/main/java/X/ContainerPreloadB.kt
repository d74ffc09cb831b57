package X

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads the Dito container's data classes (its API, view model and page model) on a worker
 * thread before the container opens, once per process.
 */
object ContainerPreloadB {
    private val done = AtomicBoolean()

    internal val CLASSES = listOf(
        "com.ss.android.ugc.aweme.dito.container.api.DitoContainerApi",
        "com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel",
        "com.bytedance.ies.ugc.aweme.dito.data.DitoPage"
    )

    @JvmStatic
    fun preload() {
        if (done.compareAndSet(false, true)) {
            ClassPreloader.load(CLASSES)
        }
    }
}
