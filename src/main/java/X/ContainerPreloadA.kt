package X

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads the Dito container's screen classes (activity, fragment, page) on a worker thread before
 * the container opens, once per process, so that opening it does not wait for class loading.
 */
object ContainerPreloadA {
    private val done = AtomicBoolean()

    internal val CLASSES = listOf(
        "com.ss.android.ugc.aweme.dito.container.ui.DitoContainerActivity",
        "com.ss.android.ugc.aweme.dito.container.ui.DitoContainerFragment",
        "com.bytedance.ies.ugc.aweme.dito.core.DitoFragment"
    )

    @JvmStatic
    fun preload() {
        if (done.compareAndSet(false, true)) {
            ClassPreloader.load(CLASSES)
        }
    }
}

/** Loads classes by name on one worker thread; a class that is not there is skipped. */
internal object ClassPreloader {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "dito-preload").apply { isDaemon = true } }

    fun load(names: List<String>) {
        val loader = ClassPreloader::class.java.classLoader
        executor.execute {
            names.forEach { runCatching { Class.forName(it, true, loader) } }
        }
    }
}
