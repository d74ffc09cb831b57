package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Shows the footer components a Dito page posted (none for a null list) in its footer container. */
class FooterUpdateTask(private val fragment: DitoFragment, private val items: List<*>?) : () -> Unit {
    override fun invoke() {
        ContainerRenderer.render(fragment, fragment.ditoFooterContainer, items)
    }
}
