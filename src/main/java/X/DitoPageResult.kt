package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One response of a Dito page, decoded: the page and, for a page that replaces the shown one
 * ([isRefresh]), its tree and container models built ahead of time. A page that adds to or
 * updates the shown one is merged into it when applied.
 */
class DitoPageResult(
    val page: DitoPage,
    val treeMap: MutableMap<String, DitoTreeNode> = LinkedHashMap(),
    val containerModelMap: MutableMap<String, CopyOnWriteArrayList<BaseDitoModel<*>>> = LinkedHashMap()
) {
    val refreshType: String
        get() = page.info?.refreshType ?: "refresh"

    val isRefresh: Boolean
        get() = refreshType == "refresh"

    companion object {
        val CONTAINERS = listOf("header", "body", "footer", "float", "background")

        @JvmStatic
        fun emptyContainers(): MutableMap<String, CopyOnWriteArrayList<BaseDitoModel<*>>> =
            LinkedHashMap<String, CopyOnWriteArrayList<BaseDitoModel<*>>>().apply {
                CONTAINERS.forEach { put(it, CopyOnWriteArrayList()) }
            }
    }
}
