package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import java.util.concurrent.ConcurrentHashMap

/** The quality-report params a Dito page starts with: its page name. */
class QualityParamsInit(private val viewModel: DitoViewModel) : () -> ConcurrentHashMap<String, Any> {
    override fun invoke(): ConcurrentHashMap<String, Any> {
        val params = ConcurrentHashMap<String, Any>()
        params["dito_page_name"] = viewModel.page
        return params
    }
}
