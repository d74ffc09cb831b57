package com.bytedance.android.xrsdk.api.model

/**
 * 关注用户结果
 */
data class FollowUserResult(val success: Boolean = false, val exception: Exception? = null)
