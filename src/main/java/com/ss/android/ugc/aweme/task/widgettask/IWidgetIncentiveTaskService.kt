package com.ss.android.ugc.aweme.task.widgettask

/** The incentive task for adding the app's desktop widget, as the incentive module serves it. */
interface IWidgetIncentiveTaskService {
    /**
     * Shows the dialog offering the reward for adding the widget and returns it (a pop view), or
     * null when it can't show. onResult hears whether the widget was added.
     */
    fun showIncentiveDialog(
        scene: String?,
        autoAdd: Boolean,
        fromTask: Boolean,
        rewardInfo: String?,
        taskKey: String?,
        extra: Map<String, String>?,
        onResult: ((Boolean) -> Unit)?,
    ): Any?
}
