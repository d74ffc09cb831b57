package lambdas

import android.widget.TextView
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter

/** Makes the vertical guide's text view in the presenter's context, showing the guide label. */
class LazyTextViewFactory(val presenter: QPresenter, val kind: Int) : () -> TextView {
    override fun invoke(): TextView = TextView(presenter.qContext.context())
}
