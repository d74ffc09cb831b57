package Y

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanJXPrivilegePresenterNew
import com.ss.android.ugc.aweme.feed.model.Aweme

/** After a follow change toward the video's author, fetches the viewer's danmaku privilege again. */
class FollowSyncAction(val presenter: DanJXPrivilegePresenterNew, val aweme: Aweme, val kind: Int) : () -> Unit {
    override fun invoke() {
        presenter.loadPrivilege(aweme)
    }
}
