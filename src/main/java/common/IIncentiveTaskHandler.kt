package common

import com.ss.android.ugc.aweme.task.core.model.WidgetIncentiveData

/** A task handler of a desktop-widget incentive: its widget data while the task is valid. */
interface IIncentiveTaskHandler {
    fun getWidgetIncentiveInfo(): WidgetIncentiveData?
}
