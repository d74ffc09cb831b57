package X

import com.ss.android.ugc.aweme.search.feedback.IFeedbackEntrance
import com.ss.android.ugc.aweme.search.performance.DispatchOnLayoutEventLinearLayout

/** Lines the feedback icon up with its anchor once the card's row is laid out. */
class FeedbackLayoutListener(private val entrance: IFeedbackEntrance.Native) : DispatchOnLayoutEventLinearLayout.OnLayoutListener {
    override fun onLayout() {
        entrance.alignViews()
    }
}
