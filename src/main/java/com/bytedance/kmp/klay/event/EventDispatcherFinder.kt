/*
 * Finds the EventDispatcher for a Klay module, either from the nearest module node in composition
 * or through a view model. Lookup problems are logged, not thrown. The composable version falls
 * back to a new, unattached EventDispatcher, so it always returns one.
 */
package com.bytedance.kmp.klay.event

import androidx.compose.runtime.Composable
import com.bytedance.kmp.klay.ui.KlayKey
import com.bytedance.kmp.klay.ui.LocalKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModel
import shared.EmptyKlayKey
import shared.KeyedDispatcherInitializer
import shared.KlayLogger
import shared.LazyEventDispatcher
import shared.ModelDispatcherInitializer

@Composable
fun klayEventDispatcher(key: KlayKey? = null): EventDispatcher {
  // EmptyKlayKey is only logged here, and the lookup goes on with it.
  if (key == EmptyKlayKey) {
    KlayLogger.error("can't use EmptyKlayKey to find EventDispatcher")
  }
  val nearestModuleNode = LocalKlayModuleNode.current
  return if (key == null) {
    if (nearestModuleNode == null) {
      KlayLogger.error("please use klayEventDispatcher() in Klay Scope")
      return EventDispatcher()
    }
    // A null key means the enclosing module's own dispatcher.
    nearestModuleNode.eventDispatcher ?: EventDispatcher()
  } else {
    val childNode = nearestModuleNode?.findChild(key)
    // Outside any Klay scope childNode is null, so this path logs twice and returns a fresh
    // dispatcher.
    if (nearestModuleNode == null) {
      KlayLogger.error("please use klayEventDispatcher() in Klay Scope")
    }
    if (childNode == null) {
      val message =
        "can't find EventDispatcher for moduleKey: ${key!!::class.simpleName}".toString()
      KlayLogger.error(message)
      EventDispatcher()
    } else {
      childNode.eventDispatcher ?: EventDispatcher()
    }
  }
}

fun klayEventDispatcher(model: KlayViewModel, key: KlayKey?): Lazy<EventDispatcher> {
  if (key == EmptyKlayKey) {
    KlayLogger.error("can't use EmptyKlayKey to find EventDispatcher")
  }
  // A null key uses ModelDispatcherInitializer and any other key uses KeyedDispatcherInitializer,
  // and either one is wrapped in the returned Lazy.
  if (key == null) {
    return LazyEventDispatcher(ModelDispatcherInitializer(model))
  }
  return LazyEventDispatcher(KeyedDispatcherInitializer(model, key))
}
