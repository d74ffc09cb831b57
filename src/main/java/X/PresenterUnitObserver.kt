package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import androidx.lifecycle.Observer

/** The danmaku view model's change signal; the first commit shows nothing done with it. */
class PresenterUnitObserver(val presenter: DanmakuModule.Presenter) : Observer<Unit> {
    override fun onChanged(value: Unit) {}
}
