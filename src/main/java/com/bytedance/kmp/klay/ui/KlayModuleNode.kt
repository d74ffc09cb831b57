package com.bytedance.kmp.klay.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.bytedance.kmp.klay.event.EventDispatcher
import kotlin.reflect.KClass

/**
 * One module of the Klay tree: its key, the store of its view models, its event dispatcher and its
 * parent; a parent holds its registered children by key. The view-model factories handed to the
 * module are kept per model class, so a later look-up may leave the factory out.
 */
class KlayModuleNode(
    val key: KlayKey,
    val viewModelStore: ViewModelStore,
    val parent: KlayModuleNode?,
) {
    private val children = LinkedHashMap<KlayKey, KlayModuleNode>()

    val eventDispatcher: EventDispatcher = EventDispatcher()

    val factories: MutableMap<KClass<*>, ViewModelProvider.Factory> = LinkedHashMap()

    fun findChild(key: KlayKey): KlayModuleNode? = children[key]

    fun addChild(key: KlayKey, node: KlayModuleNode) {
        children[key] = node
    }

    fun removeChild(key: KlayKey) {
        children.remove(key)
    }

    /** The top of the tree this module is in (the module itself when it has no parent). */
    fun rootNode(): KlayModuleNode? {
        var node = this
        while (true) {
            node = node.parent ?: return node
        }
    }

    /**
     * The module under [key]: this module or one of its parents (known before children register),
     * else one registered anywhere in this module's tree, searched from its root.
     */
    fun findNode(key: KlayKey): KlayModuleNode? =
        generateSequence(this) { it.parent }.firstOrNull { it.key == key } ?: rootNode()?.findBelow(key)

    private fun findBelow(key: KlayKey): KlayModuleNode? {
        if (this.key == key) return this
        for (child in children.values) {
            child.findBelow(key)?.let { return it }
        }
        return null
    }
}
