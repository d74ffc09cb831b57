package X

import com.bytedance.common.ultra.danmaku.empty.ESHolderKey
import com.bytedance.common.ultra.danmaku.view.IDanmakuView
import kotlin.reflect.KClass

/** The surface renderer of one holder: the view it is attached to, and the handlers of each effect type. */
class DanmakuSurfaceRendererImpl(config: DanmakuRenderConfig, val holderKey: ESHolderKey) : DanmakuSurfaceRenderer(config) {
    var view: IDanmakuView? = null
    val effects = LinkedHashMap<KClass<*>, Function1<Any, Any?>>()

    fun registerEffect(type: KClass<*>, handler: Function1<Any, Any?>) {
        effects[type] = handler
    }
}
