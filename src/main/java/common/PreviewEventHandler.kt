package common

import com.ss.android.ugc.aweme.o.seekbar.core.components.preview.ProPreviewViewComponent

/** Turns a preview event into the bar's previewVisible state, which the preview component follows. */
class PreviewEventHandler(val component: ProPreviewViewComponent) : (PreviewEvent) -> Unit {
    override fun invoke(event: PreviewEvent) {
        component.state.previewVisible.setValue(event.visible, component)
    }
}
