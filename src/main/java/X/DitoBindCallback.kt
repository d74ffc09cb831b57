package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.adapter.AbsDynamicViewHolder
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Told once a body item's view was bound: the item's index in the list is passed on to its model.
 */
class DitoBindCallback(
    private val holder: AbsDynamicViewHolder,
    private val model: BaseDitoModel<*>
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        model.onIndexChanged(holder.holderPosition)
    }
}
