/*
 * Implements the component interface for one component type. Show state, a timestamp and a finish
 * flag pass straight through its setters and getters, while most other methods return false or
 * null or do nothing. Views come from the context's component data map and are built anew on every
 * request rather than cached. As a result, destroy only releases the most recent view before
 * notifying the context's lifecycle for this type.
 */
package app.model

import com.bytedance.ies.android.loki_api.model.LokiComponentData
import com.ss.android.mannor.api.component.IMannorComponent
import com.ss.android.mannor.api.component.IMannorComponentView
import com.ss.android.mannor_data.model.ComponentData
import kotlin.jvm.internal.ALambdaS1624S0100000_16

class ComponentHostV2(
    @JvmField val context: ComponentContext,
    @JvmField val componentType: String
) : IMannorComponent {
    /**
     * Holds only the view from the latest successful getComponentView call; earlier views are not
     * tracked here.
     */
    @JvmField var componentView: ComponentViewV2? = null
    /**
     * Stays -1 until setShowTimestamp stores a value; getShowTimestamp returns it unchanged.
     */
    @JvmField var timestamp = -1L
    @JvmField var isShow = false
    /**
     * Set only by markFinished and never reset; isFinished reports it.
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
        // With no view built, or after an earlier destroy, nothing happens and onDestroy is
        // skipped; a repeated destroy notifies again only if a view was requested in between.
        if (componentView == null) {
            return
        }
        componentView = null
        context.getLifecycle(componentType)?.onDestroy(this)
    }

    // Builds a fresh view on every call, replacing any previous one.
    override fun getComponentView(): IMannorComponentView? {
        // A type with no entry in the data map returns null and leaves any earlier view in the
        // field untouched.
        val data = context.getComponentDataMap()[componentType] ?: return null
        componentView = ComponentViewV2(context, data, componentType)
        return componentView
    }

    override fun LJIIJ(function: Function2<*, *, *>) {
    }

    override fun matches(key: String?): Boolean {
        // Delegates matching to ComponentUtils with this host and the nullable key as given.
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
