package X

import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Shows a Dito container's components: the container's views are made again, one per model, by
 * the page's view manager, each bound to its model at its index.
 */
object ContainerRenderer {

    @JvmStatic
    fun render(fragment: DitoFragment, container: ViewGroup?, items: List<*>?) {
        container ?: return
        container.removeAllViews()
        val viewModel = fragment.ditoViewModel
        items?.forEachIndexed { index, item ->
            val model = item as? BaseDitoModel<*> ?: return@forEachIndexed
            viewModel.viewManager.createView(container.context, model.treeNode, model)?.let {
                it.bindModel2(model, index)
                container.addView(it)
            }
        }
    }
}
