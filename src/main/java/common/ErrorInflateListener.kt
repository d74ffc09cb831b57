package common

import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView
import shared.StubInflatedListener

/** Keeps the inflated content of the sketch's error page in place of its stub. */
class ErrorInflateListener(sketchView: DitoContainerSketchView) :
    StubInflatedListener({ sketchView.errorStub = it })
