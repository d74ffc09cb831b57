package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

/**
 * Decodes a Dito page into a [DitoPageResult]: a page that replaces the shown one gets its tree
 * and container models built here (off the main thread); others are merged when applied.
 */
open class ChunkTransformer(
    protected val viewModel: DitoViewModel,
    protected val params: DitoRequestParams,
    protected val decodePage: Ref.ObjectRef<DitoPage>
) : Function<DitoPage, DitoPageResult> {
    override fun apply(page: DitoPage): DitoPageResult {
        decodePage.element = page
        val result = DitoPageResult(page, LinkedHashMap(), DitoPageResult.emptyContainers())
        if (result.isRefresh) {
            viewModel.dataManager.fillPage(page, result.treeMap, result.containerModelMap)
        }
        return result
    }
}
