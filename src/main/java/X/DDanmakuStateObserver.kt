package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import androidx.lifecycle.Observer

/** The activity's shared danmaku state; the first commit shows nothing done with it. */
class DDanmakuStateObserver(val presenter: DanmakuModule.DDanmakuPresenter) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
