package common

import java.util.concurrent.CopyOnWriteArrayList

/** The rate cards that take rating updates: each adds itself when created and leaves when destroyed. */
object UgcUpdateDispatcher {
    @JvmStatic
    val listeners: MutableList<UgcUpdateListener> = CopyOnWriteArrayList()
}
