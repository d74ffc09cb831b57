package common

import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView
import shared.StubInflatedListener

/** Keeps the inflated content of the sketch's empty page in place of its stub. */
class EmptyInflateListener(sketchView: DitoContainerSketchView) :
    StubInflatedListener({ sketchView.emptyStub = it })
