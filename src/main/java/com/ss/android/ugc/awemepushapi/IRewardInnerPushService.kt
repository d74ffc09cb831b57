package com.ss.android.ugc.awemepushapi

import common.ServerTaskData

/** Shows the in-app push of a rewarded task; onShown runs once it is up. */
interface IRewardInnerPushService {
    fun showPush(task: ServerTaskData.PushTask, taskType: String, onShown: () -> Unit)
}
