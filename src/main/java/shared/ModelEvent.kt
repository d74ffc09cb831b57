package shared

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** An event of one component of a Dito page, naming its model. */
interface ModelEvent {
    fun model(): BaseDitoModel<*>?
}
