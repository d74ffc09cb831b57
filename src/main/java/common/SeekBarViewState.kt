package common

import android.view.View

/** The views the bar's layers go into (null before the layers are inflated) and how the preview is laid out. */
class SeekBarViewState(val previewConfig: PreviewConfig) {
    var layerViews: LayerViews? = null

    class LayerViews(val previewContainer: View?, val frameSelectContainer: View?)
}
