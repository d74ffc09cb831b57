package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** Picks the models of one kind of a Dito page's body (for their view type). */
interface DitoModelMatcher {
    fun matches(model: BaseDitoModel<*>): Boolean
}
