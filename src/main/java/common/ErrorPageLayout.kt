package common

import android.content.Context
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView
import shared.StubStatusContainer

/**
 * The error page of the Dito container's sketch: its content is a ViewStub that is inflated the
 * first time the page is shown.
 */
class ErrorPageLayout(sketchView: DitoContainerSketchView, context: Context) :
    StubStatusContainer(context, { sketchView.errorStub })
