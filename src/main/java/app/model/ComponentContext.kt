package app.model

import android.content.Context
import com.ss.android.mannor.api.component.IMannorComponent
import com.ss.android.mannor_data.model.ComponentData

/**
 * What the components of one ad card share: the context they draw in, the data the card sent
 * for each component type, and the lifecycle that hears each type's components.
 */
class ComponentContext(@JvmField val context: Context) {
    private val componentDataMap = LinkedHashMap<String, ComponentData>()
    private val lifecycles = HashMap<String, ComponentLifecycle>()

    fun getComponentDataMap(): MutableMap<String, ComponentData> = componentDataMap

    fun getLifecycle(type: String): ComponentLifecycle? = lifecycles[type]

    fun setLifecycle(type: String, lifecycle: ComponentLifecycle?) {
        if (lifecycle == null) lifecycles.remove(type) else lifecycles[type] = lifecycle
    }
}

/** Hears the life of an ad card's components of one type. */
fun interface ComponentLifecycle {
    fun onDestroy(component: IMannorComponent)
}
