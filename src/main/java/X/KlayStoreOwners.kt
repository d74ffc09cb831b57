/*
 * The view-model store owners of the Klay scopes: each hands out the store of its module node.
 */
package X

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.kmp.klay.ui.KlayModuleNode
import com.bytedance.kmp.klay.vm.AppViewModelStoreOwner
import kotlin.jvm.internal.Ref

/** The current module's store. */
open class NodeStoreOwner(private val node: KlayModuleNode) : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore get() = node.viewModelStore
}

/** The store of the tree's root module. */
class RootStoreOwner(root: KlayModuleNode) : NodeStoreOwner(root)

/** The store of the module found by key (the holder of the look-up's result). */
class KeyStoreOwner(private val found: Ref.ObjectRef<KlayModuleNode?>) : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore
        get() = (found.element ?: error("Klay module for the key is gone")).viewModelStore
}

/** The page module's store. */
class PageStoreOwner(page: KlayModuleNode) : NodeStoreOwner(page)

/** The app-wide store. */
class AppStoreOwner : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore get() = AppViewModelStoreOwner.viewModelStore
}

/**
 * The Klay module of the page on screen. No page container of this app hands its page module
 * over, so the look-up fails: view models may not ask for the page scope here.
 */
object PageOwnerLookup {
    fun lookup(): KlayModuleNode = error("no Klay page module is set up")
}
