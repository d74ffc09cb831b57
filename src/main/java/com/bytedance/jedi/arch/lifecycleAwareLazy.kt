package com.bytedance.jedi.arch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * A view model made lazily by provider, at the latest when the owner is created. With a key, the
 * made model is handed to storeViewModel, which a subclass fills in to keep it in some store; the
 * base keeps it only here.
 */
@Suppress("ClassName")
open class lifecycleAwareLazy<T : ViewModel>(
    private val owner: LifecycleOwner,
    private val key: (() -> String)? = null,
    private val provider: () -> T
) : Lazy<T> {
    private var model: T? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(source: LifecycleOwner) {
                value
                source.lifecycle.removeObserver(this)
            }
        })
    }

    override val value: T
        get() = synchronized(this) {
            model ?: provider().also { made ->
                model = made
                key?.let { storeViewModel(owner, made, it) }
            }
        }

    override fun isInitialized(): Boolean = model != null

    protected open fun storeViewModel(owner: LifecycleOwner, model: T, key: () -> String) {
    }
}
