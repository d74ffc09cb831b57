package common

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView
import kotlin.jvm.internal.Ref

/** Binds the spm that [view] built for its like or dislike click ([spm]) to the click's reporter. */
class DiggEventParams(val view: CommentTabUgcFlowFeedView, val spm: Ref.ObjectRef<String>) : (LifeEventReporter) -> Unit {
    override fun invoke(reporter: LifeEventReporter) {
        LifeEventReporter.bindSpm(reporter, view, spm.element ?: "", false)
    }
}
