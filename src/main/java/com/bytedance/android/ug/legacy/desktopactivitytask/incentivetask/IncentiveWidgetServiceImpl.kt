package com.bytedance.android.ug.legacy.desktopactivitytask.incentivetask

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The desktop widgets of incentive tasks, one per task type: which ones the user has put on the
 * desktop (the widget providers tell it as they are enabled and disabled), and whether a widget
 * type that a launch names is the widget of a task.
 */
class IncentiveWidgetServiceImpl private constructor() {
    private val installed = CopyOnWriteArraySet<String>()

    fun isWidgetInstalled(taskType: String): Boolean = taskType in installed

    fun setWidgetInstalled(taskType: String, isInstalled: Boolean) {
        if (isInstalled) installed.add(taskType) else installed.remove(taskType)
    }

    /** A widget's type is its task's type; an empty type matches no task. */
    fun matchesWidget(widgetType: String, taskType: String): Boolean =
        widgetType.isNotEmpty() && widgetType == taskType

    companion object {
        private val INSTANCE = IncentiveWidgetServiceImpl()

        @JvmStatic
        fun getService(): IncentiveWidgetServiceImpl = INSTANCE
    }
}
