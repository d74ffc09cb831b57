package com.ss.android.ugc.push.permission_dialog.pushnotification

import com.ss.android.ugc.awemepushapi.IRewardInnerPushService
import common.ServerTaskData

/**
 * The in-app reward push where no push module is registered: the push shown last (with its task
 * type) is kept until the next one, and onShown runs at once.
 */
class RewardInnerPushServiceImpl private constructor() : IRewardInnerPushService {
    @Volatile
    var lastPush: Pair<ServerTaskData.PushTask, String>? = null
        private set

    override fun showPush(task: ServerTaskData.PushTask, taskType: String, onShown: () -> Unit) {
        lastPush = task to taskType
        onShown()
    }

    companion object {
        private val INSTANCE = RewardInnerPushServiceImpl()

        @JvmStatic
        fun getService(): RewardInnerPushServiceImpl = INSTANCE
    }
}
