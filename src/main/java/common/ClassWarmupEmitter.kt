package common

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Warms up [clazz] for the page's Gson: builds its type adapter (the reflection over its fields)
 * ahead of the first parse, then emits the class and completes.
 */
class ClassWarmupEmitter(private val plugin: AbsDitoPlugin, private val clazz: Class<*>) :
    ObservableOnSubscribe<Class<*>> {

    override fun subscribe(emitter: ObservableEmitter<Class<*>>) {
        try {
            plugin.requireViewModel().ditoGson.getAdapter(clazz)
            emitter.onNext(clazz)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
