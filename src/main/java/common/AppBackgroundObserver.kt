package common

import com.ss.android.ugc.aweme.task.handler.WidgetIncentiveTaskHandler
import io.reactivex.functions.Consumer

/**
 * Hears the app go to the background (true) and come back (false): on coming back the widget
 * task checks whether it is done.
 */
class AppBackgroundObserver(private val handler: WidgetIncentiveTaskHandler) : Consumer<Boolean> {
    override fun accept(background: Boolean) {
        if (!background) {
            handler.dealIncentiveWidgetLogic("enter_foreground")
        }
    }
}
