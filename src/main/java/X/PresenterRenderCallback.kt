package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer

/** Tells a danmaku render controller the play position, through its presenter. */
class PresenterRenderCallback(val presenter: DanmakuModule.Presenter) : (ISimPlayer?) -> Long {
    override fun invoke(player: ISimPlayer?): Long = presenter.getPlayPosition(player)
}
