package com.bytedance.kmp.klay.ui

import androidx.lifecycle.ViewModelStore

/**
 * One module of the Klay tree: its key, the store of its view models and its parent; a parent
 * holds its registered children by key.
 */
class KlayModuleNode(
    val key: KlayKey,
    val viewModelStore: ViewModelStore,
    val parent: KlayModuleNode?,
) {
    private val children = LinkedHashMap<KlayKey, KlayModuleNode>()

    fun findChild(key: KlayKey): KlayModuleNode? = children[key]

    fun addChild(key: KlayKey, node: KlayModuleNode) {
        children[key] = node
    }

    fun removeChild(key: KlayKey) {
        children.remove(key)
    }
}
