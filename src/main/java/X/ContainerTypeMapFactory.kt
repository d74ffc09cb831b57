package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * A Dito fragment's containers by type ("header", "body", "footer", "float", "background"), taken
 * when first asked for; a container the page's view lacks is left out.
 */
class ContainerTypeMapFactory(private val fragment: DitoFragment) : () -> Map<String, View> {
    override fun invoke(): Map<String, View> {
        val map = LinkedHashMap<String, View>()
        map["header"] = fragment.ditoHeaderContainer
        fragment.listContainer?.let { map["body"] = it }
        map["footer"] = fragment.ditoFooterContainer
        fragment.floatContainer?.let { map["float"] = it }
        fragment.backgroundContainer?.let { map["background"] = it }
        return map
    }
}
