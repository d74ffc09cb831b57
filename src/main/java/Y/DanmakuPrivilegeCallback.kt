package Y

import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * What a fetched danmaku privilege does to its video, chosen by kind (42: the danmaku service's
 * fetch). No first-commit code shows what the response sets on the video, so it sets nothing.
 */
class DanmakuPrivilegeCallback(val aweme: Aweme, val kind: Int) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
    }
}
