package common

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView

/**
 * The empty page of the Dito container's sketch: its content is a ViewStub that is inflated the
 * first time the page is shown.
 */
class EmptyPageLayout(private val sketchView: DitoContainerSketchView, context: Context) : LinearLayout(context) {

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            (sketchView.emptyStub as? ViewStub)?.takeIf { it.parent != null }?.inflate()
        }
    }
}
