package shared

import android.graphics.Path
import android.view.View
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What a danmaku view is bound with: handlers for the events sent to it, by event class, the view's
 * visibility as a flow and the mask it currently clips danmaku to.
 */
class DanmakuBindingScope {
    private val handlers = ConcurrentHashMap<KClass<*>, CopyOnWriteArrayList<Function2<DanmakuBindingScope, Any, Unit>>>()

    /** The bound view's visibility (View.VISIBLE, INVISIBLE or GONE). */
    val viewState = MutableStateFlow(View.VISIBLE)

    /** The mask danmaku are kept out of, in the view's coordinates; null for none. */
    @Volatile
    var maskPath: Path? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> registerHandler(type: KClass<T>, handler: Function2<DanmakuBindingScope, T, Unit>) {
        handlers.getOrPut(type) { CopyOnWriteArrayList() }.add(handler as Function2<DanmakuBindingScope, Any, Unit>)
    }

    /** Runs the handlers registered for the event's class, in the order they were added. */
    fun dispatch(event: Any) {
        handlers[event::class]?.forEach { it.invoke(this, event) }
    }

    fun viewStateFlow(): Flow<Int> = viewState
}
