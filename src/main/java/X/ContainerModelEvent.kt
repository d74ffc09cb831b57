package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * A model to add at the end of the Dito container [containerKey] ("header" or "background").
 */
class ContainerModelEvent(val containerKey: String, val model: BaseDitoModel<*>?)
