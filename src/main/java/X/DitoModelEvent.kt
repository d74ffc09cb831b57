package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** A model of a Dito page that changed, as its model center posts it. */
class DitoModelEvent(private val model: BaseDitoModel<*>?) {
    fun getModel(): BaseDitoModel<*>? = model
}
