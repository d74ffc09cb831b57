package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Shows the header components a Dito page posted (none for a null list) in its header container. */
class HeaderUpdateTask(private val fragment: DitoFragment, private val items: List<*>?) : () -> Unit {
    override fun invoke() {
        ContainerRenderer.render(fragment, fragment.ditoHeaderContainer, items)
    }
}
