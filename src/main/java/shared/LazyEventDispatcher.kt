package shared

import com.bytedance.kmp.klay.event.EventDispatcher
import com.bytedance.kmp.klay.ui.KlayKey
import com.bytedance.kmp.klay.vm.KlayViewModel

/** A Klay view model's event dispatcher, looked up on first use and then kept. */
class LazyEventDispatcher(initializer: () -> EventDispatcher) : Lazy<EventDispatcher> by lazy(initializer)

/**
 * The dispatcher of the view model's own module; a model that has no module node yet gets a new,
 * empty dispatcher (logged).
 */
class ModelDispatcherInitializer(private val model: KlayViewModel) : () -> EventDispatcher {
    override fun invoke(): EventDispatcher {
        val node = model.moduleNode
        if (node == null) {
            KlayLogger.error("can't find EventDispatcher: ${model::class.simpleName} has no module node")
            return EventDispatcher()
        }
        return node.eventDispatcher
    }
}

/**
 * The dispatcher of the child module registered under [key] in the view model's module; when there
 * is none, a new, empty dispatcher (logged).
 */
class KeyedDispatcherInitializer(private val model: KlayViewModel, private val key: KlayKey) : () -> EventDispatcher {
    override fun invoke(): EventDispatcher {
        val child = model.moduleNode?.findChild(key)
        if (child == null) {
            KlayLogger.error("can't find EventDispatcher for moduleKey: ${key::class.simpleName}")
            return EventDispatcher()
        }
        return child.eventDispatcher
    }
}
