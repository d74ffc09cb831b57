package X

import android.view.View
import com.ss.android.ugc.aweme.detailpage.base.components.title.BaseTitlePresenter

/** A click on a detail page's title bar asks the page to expand its header again. */
class TitleClickHandler(private val presenter: BaseTitlePresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.titleViewModel.expanded.value = true
    }
}
