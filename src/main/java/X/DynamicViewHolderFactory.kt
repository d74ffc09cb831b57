package X

import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.ies.ugc.aweme.dito.core.adapter.AbsDynamicViewHolder
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * Makes a Dito body list's default holder: an empty full-width frame that takes the component's
 * view at its first bind.
 */
object DynamicViewHolderFactory {

    class DefaultViewHolder(container: FrameLayout, viewModel: DitoViewModel) : AbsDynamicViewHolder(container, viewModel)

    @JvmStatic
    fun create(parent: ViewGroup, viewModel: DitoViewModel): AbsDynamicViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DefaultViewHolder(container, viewModel)
    }
}
