/*
 * Puts one dynamic child view into a RecyclerView item and binds a BaseDitoModel to it. On the
 * first bind the item's ViewGroup is reset. The child then comes from the view manager's cache
 * when that manager is enabled, or is created from the model's tree node when it is disabled or
 * the cache misses. Later binds keep that child and only rebind it. The child, the tree node and
 * the view model's node-child map then go to DitoUIUtils.bindTreeNode, and onViewRecycled unbinds
 * the child.
 */
package com.bytedance.ies.ugc.aweme.dito.core.adapter

import X.DitoBindCallback
import X.resetContainer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils

abstract class AbsDynamicViewHolder(view: View, val viewModel: DitoViewModel) :
    RecyclerView.ViewHolder(view) {

    var childView: View? = null
    /**
     * Stays -1 until the first bind; bind stores the adapter position here before the child is
     * bound, and the child receives it through bindModel2.
     */
    var holderPosition = -1

    fun onViewRecycled() {
        (childView as? BaseDitoView<*>)?.onUnBindData()
    }

    fun bind(model: BaseDitoModel<*>, position: Int) {
        holderPosition = position
        (itemView as? ViewGroup)?.let { viewGroup ->

            if (null == childView) {
                viewGroup.resetContainer()
                if (viewModel.viewManager.isEnabled()) {
                    viewModel.viewManager.getCachedView(model)?.let {
                        it.bindModel2(model, holderPosition)
                        childView = it
                        viewGroup.addView(childView)
                    } ?: kotlin.run {
                        // A cache miss falls through to creating the view; if creation also
                        // returns null, childView stays null and the next bind tries again.
                        viewModel.viewManager.createView(
                            viewGroup.context,
                            model.treeNode,
                            model
                        )?.let {
                            it.bindModel2(model, holderPosition)
                            childView = it
                            viewGroup.addView(childView)
                        }
                    }
                } else {
                    viewModel.viewManager.createView(
                        viewGroup.context,
                        model.treeNode,
                        model
                    )?.let {
                        it.bindModel2(model, holderPosition)
                        childView = it
                        viewGroup.addView(it)
                    }
                }
            } else if (childView is BaseDitoView<*>) {
                (childView as? BaseDitoView<*>)?.bindModel2(model, holderPosition)
            }

            DitoUIUtils.bindTreeNode(
                childView,
                model.treeNode,
                viewModel.getNodeChildMap(),
                viewModel,
                DitoBindCallback(this, model)
            )
        }
        // The tag is set even when itemView is not a ViewGroup and nothing was bound.
        itemView.tag = model
    }
}
