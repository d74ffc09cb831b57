package app.model

import com.ss.android.ugc.aweme.miniapp.anchor.RecommendAnchorViewModel
import com.ss.android.ugc.aweme.port.`in`.ICommerceService

/** The commerce port's view of the shared RecommendAnchorViewModel of a request (with its extra JSON). */
class RecommendAnchorViewModelWrapper(
    private val viewModel: RecommendAnchorViewModel,
    val extraJsonString: String?
) : ICommerceService.IRecommendAnchorViewModel {
    override fun setRecommendAnchor(anchorJson: String?) {
        viewModel.anchorLiveData?.value = anchorJson
    }
}
