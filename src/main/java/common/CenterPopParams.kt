package common

import android.content.Context

/** The params of a native dynamic pop view shown as a centre dialog; they build the dialog. */
abstract class CenterPopParams : PopParams() {
    abstract fun createPopView(context: Context): PopLayerHolder
}
