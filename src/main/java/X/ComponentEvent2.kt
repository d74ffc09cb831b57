package X

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * A stage of one component of a Dito page as its view shows it (its data shown, about to appear,
 * appeared): the component's model, its view, and what the stage carries ("component_mob_map", the
 * params of the component's place in the page that its show events send).
 */
class ComponentEvent2 @JvmOverloads constructor(
    @JvmField val component: BaseDitoModel<*>?,
    @JvmField val view: BaseDitoView<*>? = null,
    @JvmField val extraData: Map<String, Any?> = emptyMap()
) : shared.ModelEvent {
    /** The component's model, as the list's readers call it. */
    val model: BaseDitoModel<*>?
        get() = component

    override fun model(): BaseDitoModel<*>? = component
}
