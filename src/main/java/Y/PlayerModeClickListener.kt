package Y

import X.DanmakuFeedModel
import android.view.View
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanFeedPlayerModeViewPresenter
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The player-mode danmaku entry's click: turns danmaku of its config key over and redraws the icon. */
class PlayerModeClickListener(
    val aweme: Aweme,
    val presenter: DanFeedPlayerModeViewPresenter,
    val feedModel: DanmakuFeedModel,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val service = presenter.danmakuService.value as IDanmakuService
        val source = presenter.danmakuSource.value as String
        val open = !service.isDanmakuOpen(source, aweme.aid)
        service.setSwitch(source, open)
        presenter.updateIcon(open)
    }
}
