package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** Run once a created model is bound to its page: the model takes its data as changed. */
class ModelBindCallback(private val model: BaseDitoModel<*>) : () -> Unit {
    override fun invoke() {
        model.onModelChanged()
    }
}
