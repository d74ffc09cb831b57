package Y

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanJXVerticalMobShowPresenter

/** Reports the vertical entry's show each time the item's danmaku become visible. */
class MobShowVisibilityObserver(val presenter: DanJXVerticalMobShowPresenter, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            presenter.reportShow()
        }
    }
}
