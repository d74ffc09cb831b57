/*
 * Resolves a lazily created KlayViewModel and picks where it lives from the requested VMScope: the
 * current Klay module node, the root node, a node found by key, the app-wide owner, or the page
 * lifecycle owner. For each scope, resolveFactory chooses the factory and stores a supplied one in
 * the chosen owner's factories map, so later calls without a factory reuse it. The same owner is
 * put into the creation extras under ModuleNodeKey for the factory to read.
 */
package com.bytedance.kmp.klay.vm

import X.AppScope
import X.AppStoreOwner
import X.ExtrasBuilder
import X.KeyStoreOwner
import X.KlayVMLazy
import X.ModuleNodeKey
import X.NodeStoreOwner
import X.PageOwnerLookup
import X.PageScope
import X.PageStoreOwner
import X.RootScope
import X.RootStoreOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.bytedance.kmp.klay.ui.KlayModuleNode
import com.bytedance.kmp.klay.ui.LocalKlayModuleNode
import com.bytedance.memoryx.StringBuilderCache
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

@Composable
fun <T: KlayViewModel> _klayViewModel(
    modelClass: KClass<T>,
    scope: VMScope = VMScope.Current.INSTANCE,
    factory: ViewModelProvider.Factory?,
): Lazy<T> {
    // Throws when called from a composition that does not provide LocalKlayModuleNode.
    val node = LocalKlayModuleNode.current ?: error("make sure use klayViewModel in klay scope")
    // The page owner may be missing; it is only required for the page scope
    val pageLifecycleOwner = runCatching { PageOwnerLookup.lookup() }.getOrNull()
    // Keyed only on node, so if scope, factory or modelClass change between recompositions while
    // node stays the same, the earlier lazy is still returned.
    return remember(node) {
        val rootNode = node.rootNode()
        if (rootNode == null) {
            error("Klay internal error, root node is null")
        } else if (scope == VMScope.Current.INSTANCE) {
            val factory = resolveFactory(factory, modelClass, node)
            KlayVMLazy(modelClass, NodeStoreOwner(node), factory, ExtrasBuilder(0).apply {
                put(ModuleNodeKey, node)
            })
        } else if (scope == RootScope) {
            val factory = resolveFactory(factory, modelClass, rootNode)
            KlayVMLazy(modelClass, RootStoreOwner(rootNode), factory, ExtrasBuilder(0).apply {
                put(ModuleNodeKey, rootNode)
            })
        } else if (scope is VMScope.Specified<*>) {
            val key = scope.key
            val findNode = Ref.ObjectRef<KlayModuleNode?>()
            findNode.element = node.findNode(key)
            // When findNode returns null for the key, the error names only the key's class, not
            // its value.
            if (findNode.element == null) {
                error(StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Error: Can't find the key ")
                        .append(key::class.simpleName)
                ))
            }
            val factory = resolveFactory(factory, modelClass, findNode.element!!)
            // KeyStoreOwner receives the Ref holder rather than the node it contains.
            KlayVMLazy(modelClass, KeyStoreOwner(findNode), factory, ExtrasBuilder(0).apply {
                put(ModuleNodeKey, findNode.element)
            })
        } else if (scope == AppScope) {
            val factory = resolveFactory(factory, modelClass, AppViewModelStoreOwner.instance)
            KlayVMLazy(modelClass, AppStoreOwner(), factory, ExtrasBuilder(0).apply {
                put(ModuleNodeKey, AppViewModelStoreOwner.instance)
            })
        } else if (scope == PageScope) {
            // Only this branch needs the page owner; a lookup that threw earlier became null and
            // fails here instead.
            if (pageLifecycleOwner == null) {
                error("get page klay node failed")
            }
            val factory = resolveFactory(factory, modelClass, pageLifecycleOwner)
            KlayVMLazy(modelClass, PageStoreOwner(pageLifecycleOwner), factory, ExtrasBuilder(0).apply {
                put(ModuleNodeKey, pageLifecycleOwner)
            })
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * A non-null factory overwrites whatever is cached for modelClass on this node and is returned. A
 * null factory needs one cached by an earlier call on the same node, otherwise this throws.
 */
fun <T: KlayViewModel> resolveFactory(
    factory: ViewModelProvider.Factory?,
    modelClass: KClass<T>,
    node: KlayModuleNode,
): ViewModelProvider.Factory {
    if (factory != null) {
        node.factories[modelClass] = factory
        return factory
    } else {
        return (node.factories[modelClass] as ViewModelProvider.Factory?)
            ?: error("Klay internal error, factory is null")
    }
}
