package Y

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanJXVerticalViewPresenter

/** On the selected feed's root signal, the vertical entry redraws its hint for the bound video. */
class RootSignalCallback(val presenter: DanJXVerticalViewPresenter, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val model = presenter.currentModel ?: return
        val aweme = model.aweme ?: return
        presenter.updateHintText(model, aweme)
    }
}
