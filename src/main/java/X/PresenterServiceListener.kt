package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import androidx.lifecycle.Observer

/** The danmaku service's enabled/behaviour signal for the module's key; the first commit shows nothing done with it. */
class PresenterServiceListener(val presenter: DanmakuModule.Presenter, val module: DanmakuModule) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
