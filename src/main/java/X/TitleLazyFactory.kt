package X

import android.widget.TextView
import com.ss.android.ugc.aweme.detailpage.base.components.title.BaseTitlePresenter

/** Looks up the title text view of a detail page's title bar, for the presenter's lazy title. */
class TitleLazyFactory(private val presenter: BaseTitlePresenter) : () -> TextView {
    override fun invoke(): TextView = presenter.title
}
