package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * The params every collect page request sends: the user and sort order the page was opened with
 * (the page keeps them in its params map only for its requests), each only when set.
 */
object CollectRequestParamsHelper {
    @JvmStatic
    fun getCommonParams(viewModel: DitoViewModel): Map<String, Any?> {
        val params = LinkedHashMap<String, Any?>()
        for (key in listOf("sec_user_id", "to_user_id", "sort_type")) {
            viewModel.paramsMap[key]?.let { params[key] = it }
        }
        return params
    }
}
