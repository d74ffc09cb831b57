package lambdas

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanPrivilegePresenterNew
import com.ss.android.ugc.aweme.feed.model.Aweme

/** After a follow change toward the video's author, requests the viewer's danmaku privilege again. */
class FollowCheckAction(val presenter: DanPrivilegePresenterNew, val aweme: Aweme, val kind: Int) : () -> Unit {
    override fun invoke() {
        presenter.requestPrivilege(aweme)
    }
}
