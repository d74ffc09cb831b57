package X

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * A Klay view model taken on first use from the owner's store: the one already there for its class,
 * else one that the factory makes with the extras.
 */
class KlayVMLazy<VM : ViewModel>(
    private val modelClass: KClass<VM>,
    private val owner: ViewModelStoreOwner,
    private val factory: ViewModelProvider.Factory,
    private val extras: ExtrasBuilder,
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(owner.viewModelStore, factory, extras.build()).get(modelClass.java).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
