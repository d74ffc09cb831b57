/*
 * Implements the component interface as a thin host for one component type. It holds show state, a
 * timestamp and a finish flag, which its setters and getters pass through unchanged. The view is
 * built from the context's component data map on first request and then cached. destroy drops the
 * view and notifies the context's lifecycle for this type. Most other interface methods return a
 * fixed false or null, or do nothing.
 */
package app.model

import com.bytedance.ies.android.loki_api.model.LokiComponentData
import com.ss.android.mannor.api.component.IMannorComponent
import com.ss.android.mannor.api.component.IMannorComponentView
import com.ss.android.mannor_data.model.ComponentData
import kotlin.jvm.internal.ALambdaS1624S0100000_16

class ComponentHost(
    @JvmField val context: ComponentContext,
    @JvmField val componentType: String
) : IMannorComponent {
    /**
     * Built lazily by getComponentView and kept until destroy; null means no view has been built
     * yet or it was released.
     */
    @JvmField var componentView: ComponentView? = null
    /**
     * Stays -1 until setShowTimestamp stores a value; getShowTimestamp returns it as is.
     */
    @JvmField var timestamp = -1L
    @JvmField var isShow = false
    /**
     * Set only by markFinished and never cleared; isFinished reports it.
     */
    @JvmField var finish = false

    override fun markFinished() {
        finish = true
    }

    override fun isFinished(): Boolean {
        return finish
    }

    override fun getComponentData(): ComponentData? {
        return null
    }

    override fun LJI(): Boolean {
        return false
    }

    override fun LJII(): Boolean {
        return false
    }

    override fun LJIIIIZZ() {
    }

    override fun getShowTimestamp(): Long {
        return timestamp
    }

    override fun getType(): String {
        return componentType
    }

    override fun isShow(): Boolean {
        return isShow
    }

    override fun LJIILLIIL(): Boolean {
        return false
    }

    override fun LJIIZILJ(): Boolean {
        return false
    }

    override fun LJIJJLI() {
    }

    override fun getLokiComponentData(): LokiComponentData? {
        return null
    }

    override fun render() {
    }

    override fun destroy() {
        // With no view, destroy does nothing and onDestroy is not called, so a second destroy in a
        // row notifies only once.
        if (componentView == null) {
            return
        }
        // Clearing the field means a later getComponentView builds a new view from the current
        // data map.
        componentView = null
        context.getLifecycle(componentType)?.onDestroy(this)
    }

    override fun getComponentView(): IMannorComponentView? {
        if (componentView == null) {
            // A type missing from the data map returns null without caching anything, so the next
            // call looks it up again.
            val data = context.getComponentDataMap()[componentType] ?: return null
            componentView = ComponentView(context, data, componentType)

        }
        return componentView
    }

    override fun LJIIJ(function: Function2<*, *, *>) {
    }

    override fun matches(key: String?): Boolean {
        // Delegates key matching to ComponentUtils, passing this host and the key as given.
        return ComponentUtils.match(this, key)
    }

    override fun LJIILL(key: String) {
    }

    override fun LJIILIIL(key: Int?): Boolean {
        return false
    }

    override fun setGlobalProps(props: Map<*, *>) {
    }

    override fun setShow(isShow: Boolean) {
        this.isShow = isShow
    }

    override fun setShowTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun LJIJI(callback: ALambdaS1624S0100000_16?) {
    }
}
