/*
 * Keeps one instance provider per dependency class in a concurrent map, so container context can
 * be put, read, removed, copied and released by class key. putCtx wraps each value, null included,
 * in an InstanceHolder. getCtx returns a value only if it fits the requested class. release
 * releases any Releasable values and then empties the map.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.dependency

import shared.InstanceHolder
import shared.InstanceProvider
import shared.Releasable

import com.bytedance.caijing.sdk.infra.base.api.container.dependency.depend.IBaseCtxDepend

import java.util.concurrent.ConcurrentHashMap

/**
 * 容器属性dependency提供者
 */
class ContainerCtxProvider : ICJContextProvider, Releasable {

    @JvmField
    val providers: ConcurrentHashMap<Class<*>, InstanceProvider<*>> = ConcurrentHashMap()

    override fun release() {
        val entries = providers.entries
        val it = entries.iterator()
        while (it.hasNext()) {
            val (_, instanceProvider) = it.next()
            // Each provider is asked for its instance. A null instance is not Releasable, so its
            // entry is removed.
            val value = instanceProvider.provideInstance()
            if (value is Releasable) {
                value.release()
            } else {
                it.remove()
            }
        }
        // Clearing here also drops the entries that were just released, so the map is always empty
        // after release.
        providers.clear()
    }

    override fun <T : IBaseCtxDepend> removeCtx(clazz: Class<T>) {
        providers.remove(clazz)
    }

    override fun <T : IBaseCtxDepend> getCtx(clazz: Class<T>): T? {
        val provider = providers[clazz]
        val result = provider?.provideInstance()
        // A stored null, or a value of another type under this key, yields null instead of a cast
        // failure.
        return if (result != null && clazz.isAssignableFrom(result.javaClass)) {
            result as T
        } else {
            null
        }
    }

    override fun <T : IBaseCtxDepend> putCtx(
        clazz: Class<T>,
        depend: T?
    ) {
        if (depend != null) {
            providers[clazz] = InstanceHolder(depend)
        } else {
            // A null depend still stores an entry, so copyDependencyFrom treats the key as
            // present.
            providers[clazz] = InstanceHolder(null)
        }
    }

    /**
     * 拷贝依赖
     */
    fun copyDependencyFrom(source: ContainerCtxProvider, override: Boolean = false) {
        // Source instances are first copied into a temporary provider and then into this one. A
        // key that is already here is kept unless override is true.
        val sourceDependencies = ContainerCtxProvider()
        source.providers.forEach {
            sourceDependencies.providers.put(it.key, InstanceHolder(it.value.provideInstance()))
        }
        sourceDependencies.providers.forEach {
            if (!providers.containsKey(it.key) || override) {
                this.providers.put(it.key, InstanceHolder(it.value.provideInstance()))
            }
        }
    }

}
