package common

import android.content.Context

/** The basic centre dialog: title, description and buttons. */
class CenterPopParamsBasic : CenterPopParams() {
    override fun createPopView(context: Context): PopLayerHolder = CenterPopLayer(context, this, false)
}
