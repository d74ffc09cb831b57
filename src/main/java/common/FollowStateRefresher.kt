package common

import com.ss.android.ugc.aweme.newdetail.component.PoiMerchantFollowDitoView

/** Posted by the follow card: shows the follow button in the state its bound data has now. */
class FollowStateRefresher(private val view: PoiMerchantFollowDitoView) : Runnable {
    override fun run() {
        view.updateFollowState((view.model?.nodeData as? MerchantFollowModel)?.isFollowing ?: false)
    }
}
