package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import androidx.lifecycle.Observer

/** The danmaku service's enabled/behaviour signal for the module's key; the first commit shows nothing done with it. */
class DDanmakuServiceListener(val presenter: DanmakuModule.DDanmakuPresenter, val module: DanmakuModule) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
