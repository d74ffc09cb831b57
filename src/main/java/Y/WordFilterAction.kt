package Y

import X.AwemeWordFilter
import X.DanmakuFeedModel
import X.DanmakuInputParams
import X.DanmakuState
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Fills the danmaku input's params from the bound item: opened from its event type. */
class WordFilterAction(
    val feedModel: DanmakuFeedModel,
    val aweme: Aweme,
    val state: DanmakuState,
    val kind: Int
) : AwemeWordFilter.ParamsFill {
    override fun fill(params: DanmakuInputParams) {
        params.enterFrom = feedModel.eventType
    }
}
