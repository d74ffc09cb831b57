package X

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.ies.ugc.aweme.dito.provider.handler.DitoLocateActionHandler
import kotlin.jvm.internal.Ref

/**
 * Brings the located target (a body model, or the view of a component) into view once the list is
 * laid out: scrolls the list to it (at the offset the action asks, smoothly if it asks) and, when the
 * action asks, highlights its Dito view with the action's background for the action's duration.
 * Nothing scrolls once the list was scrolled by other means in the meantime ([expandDone]).
 */
class LocateScrollCallback(
    private val expandDone: Ref.BooleanRef,
    private val handler: DitoLocateActionHandler,
    private val target: Ref.ObjectRef<Any?>,
    private val config: LocateConfig
) : () -> Unit {
    override fun invoke() {
        val recyclerView = handler.viewModel.fragment.recyclerView ?: return
        val targetElement = target.element
        val position = when (targetElement) {
            is BaseDitoModel<*> -> handler.viewModel.containerModelMap["body"]?.indexOf(targetElement) ?: -1
            is View -> recyclerView.findContainingViewHolder(targetElement)?.bindingAdapterPosition ?: -1
            else -> -1
        }
        if (position < 0) return
        if (config.needLocate && !expandDone.element) {
            val layoutManager = recyclerView.layoutManager
            if (config.smoothScroll) {
                recyclerView.smoothScrollToPosition(position)
            } else if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, config.scrollOffset.toInt())
            } else {
                recyclerView.scrollToPosition(position)
            }
        }
        if (config.needHighlight) {
            recyclerView.postDelayed({
                val itemView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return@postDelayed
                val ditoView = handler.findBaseDitoView(itemView) ?: return@postDelayed
                val original: Drawable? = ditoView.background
                ditoView.background = config.highlightBackground
                ditoView.postDelayed({ ditoView.background = original }, config.highlightDuration)
            }, config.highlightDelay)
        }
    }
}
