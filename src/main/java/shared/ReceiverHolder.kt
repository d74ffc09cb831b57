package shared

import com.bytedance.widget.guide.AppWidgetInstallReceiver

/** Holds the widget-install receiver that is registered now, so that a newer one can replace it. */
object ReceiverHolder {
    @JvmField
    var instance: AppWidgetInstallReceiver? = null
}
