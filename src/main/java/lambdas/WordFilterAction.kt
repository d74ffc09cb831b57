package lambdas

import X.AwemeWordFilter
import X.DanmakuFeedModel
import X.DanmakuInputParams
import X.DanmakuState
import X.GuideState
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Fills the danmaku input's params from the bound item: opened from its event type. */
class WordFilterAction(
    val feedModel: DanmakuFeedModel,
    val style: Int,
    val aweme: Aweme,
    val state: DanmakuState,
    val guideState: GuideState,
    val kind: Int
) : AwemeWordFilter.ParamsFill {
    override fun fill(params: DanmakuInputParams) {
        params.enterFrom = feedModel.eventType
    }
}
