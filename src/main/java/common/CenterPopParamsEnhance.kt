package common

import android.content.Context

/** The enhanced centre dialog: the basic one with the image above its title. */
class CenterPopParamsEnhance : CenterPopParams() {
    override fun createPopView(context: Context): PopLayerHolder = CenterPopLayer(context, this, true)
}
