package common

import android.view.View
import android.view.ViewStub
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView

/** Keeps the inflated content of the sketch's empty page in place of its stub. */
class EmptyInflateListener(private val sketchView: DitoContainerSketchView) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) {
        sketchView.emptyStub = inflated
    }
}
