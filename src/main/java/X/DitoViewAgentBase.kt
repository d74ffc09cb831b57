package X

import android.content.Context
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Makes the view and the model of a Dito component: a page's agents (its view list) are asked in
 * order for each component node (by its sub type when the agent names one).
 */
interface DitoViewAgentBase {
    fun getViewFactory(): Function2<Context, DitoTreeNode, BaseDitoView<*>>? = getViewCreator()

    fun getModelFactory(): Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<*>>? = getModelCreator()

    /** The view factory under the name the container's agents give it (see [getViewFactory]). */
    fun getViewCreator(): Function2<Context, DitoTreeNode, BaseDitoView<*>>? = null

    /** The model factory under the name the container's agents give it (see [getModelFactory]). */
    fun getModelCreator(): Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<*>>? = null
}
