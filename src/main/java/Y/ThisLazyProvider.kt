package Y

import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanJXRootVM
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter

/**
 * A no-argument function chosen by kind that gives a danmaku presenter a lazy value: 130 the
 * selected feed's DanJXRootVM of the presenter's fragment (none while it has no fragment). The
 * first commit shows nothing of kind 129 (the privilege presenter's helper, never read), so it
 * gives none.
 */
class ThisLazyProvider(val presenter: QPresenter, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        130 -> presenter.qContext.fragment?.let { ViewModelProviders.of(it).get(DanJXRootVM::class.java) }
        else -> null
    }
}
