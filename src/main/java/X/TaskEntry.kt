package X

import com.bytedance.ies.popviewmanager.BaseStateTask

/** A loaded dynamic pop-view task, kept in TaskRegistry under its key. */
class TaskEntry(@JvmField val task: BaseStateTask)
