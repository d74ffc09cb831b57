package common

import X.PreviewMark
import X.PreviewMarksProvider
import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarThumbSelectComponent

/** Gives the frame-select presenter the layer's frame items as its marks, null before the layer has media. */
class PreviewSelectionCallback(val component: ProSeekBarThumbSelectComponent) : PreviewMarksProvider {
    override fun invoke(): List<PreviewMark>? = try {
        component.frameItems
    } catch (e: UninitializedPropertyAccessException) {
        // frameItems is set on the first media change.
        null
    }
}
