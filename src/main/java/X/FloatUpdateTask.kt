package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Shows the float components a Dito page posted (none for a null list) in its float container. */
class FloatUpdateTask(private val fragment: DitoFragment, private val items: List<*>?) : () -> Unit {
    override fun invoke() {
        ContainerRenderer.render(fragment, fragment.floatContainer, items)
    }
}
