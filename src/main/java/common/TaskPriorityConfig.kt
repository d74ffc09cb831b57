package common

import com.bytedance.ies.abmock.ABManager

/** The Lego priority of the permission-settings request task, from its experiment (0 unless set). */
object TaskPriorityConfig {
    @JvmStatic
    val priority: Lazy<Int> = lazy {
        (ABManager.getInstance().getValueSafely(true, "permission_settings_task_priority", 31744, Int::class.javaObjectType, 0) as Number).toInt()
    }
}
