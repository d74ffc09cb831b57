package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Shows the background components a Dito page posted (none for a null list) in its background container. */
class BackgroundUpdateTask(private val fragment: DitoFragment, private val items: List<*>?) : () -> Unit {
    override fun invoke() {
        ContainerRenderer.render(fragment, fragment.backgroundContainer, items)
    }
}
