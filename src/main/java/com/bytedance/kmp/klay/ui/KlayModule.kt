/*
 * Builds a tree of KlayModuleNode objects that mirrors nested Klay composables. Each Klay call
 * creates a node whose parent is the nearest enclosing node. While the call is in composition, the
 * node is registered with that parent under its key and provided to its content inside a Box. When
 * it leaves composition, the node is unregistered and its ViewModelStore is cleared.
 */
package com.bytedance.kmp.klay.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStore
import shared.EmptyKlayKey
import shared.KlayLogger

/**
 * The value is null outside any Klay. Because the local is static, providing a different node
 * recomposes the whole subtree.
 */
val LocalKlayModuleNode: ProvidableCompositionLocal<KlayModuleNode?> = staticCompositionLocalOf { null }

@Composable
private fun KlayInternal(
  key: KlayKey,
  modifier: Modifier,
  alignment: Alignment,
  visibility: Visibility,
  function: @Composable (BoxScope.() -> Unit)
) {
  /**
   * EmptyKlayKey是占位Key，Klay组件树里允许存在多个。
   * */
  if (visibility == Visibility.Gone) {
    // Gone returns before any node is created, so a node made while the module was visible leaves
    // composition and is disposed.
    KlayLogger.debug("${key::class.qualifiedName} klay content on gone")
    return
  }
  val nearestModuleNode = LocalKlayModuleNode.current
  if (nearestModuleNode != null) {
    if (key != EmptyKlayKey) {
      // A duplicate non-empty key under the same parent is only logged, not rejected.
      if (nearestModuleNode.findChild(key) != null) {
        KlayLogger.error("Klay Tree cannot contain more than one same Key: ${key::class.qualifiedName}")
      }
    }
  }
  // Keyed on parent and key, so a change to either builds a new node with a fresh ViewModelStore.
  val currentModuleNode = remember(nearestModuleNode, key) {
    KlayLogger.debug("${key::class.qualifiedName} klay module node onCreated")
    KlayModuleNode(key, ViewModelStore(), nearestModuleNode)
  }

  // Because the effect uses the same keys as remember, a changed parent or key disposes the old
  // node before the new one is registered.
  DisposableEffect(nearestModuleNode, key) {
    if (key != EmptyKlayKey) {
      currentModuleNode.parent?.addChild(key, currentModuleNode)
    }
    onDispose {
      if (key != EmptyKlayKey) {
        currentModuleNode.parent?.removeChild(key)
      }
      // The store is cleared for every key, including EmptyKlayKey, which is never registered with
      // its parent.
      currentModuleNode.viewModelStore.clear()
    }
  }
  CompositionLocalProvider(LocalKlayModuleNode provides currentModuleNode) {
    Box(modifier = modifier, contentAlignment = alignment) {
      function()
    }
  }
}

@Composable
fun Klay(
  key: KlayKey = EmptyKlayKey,
  modifier: Modifier = Modifier.wrapContentSize(),
  alignment: Alignment = Alignment.TopStart,
  visibility: Visibility = Visibility.Visible,
  function: @Composable (BoxScope.() -> Unit)
) = KlayInternal(key, modifier, alignment, visibility, function)
