/*
 * On a true signal, routes by sourceType. For video it stores the player position divided by 1000
 * as resumePosition and pushes the resume; for live it starts a new browse session. False does
 * nothing, and a null value fails the non-null Boolean cast.
 */
package com.ss.android.ugc.aweme.feed.multi_device_resume.utils

import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.video.PlayerManager

/**
 * RefreshObserver.kt
 *
 * 监听刷新信号，按照当前续播源类型执行对应的刷新流程。
 */
object RefreshObserver : Observer<Any?> {
    /**
     * 当接收到刷新事件时，根据视频/直播状态推送续播信息或重新拉起浏览。
     */
    override fun onChanged(t: Any?) {
        val isSuccess = t as Boolean
        if (isSuccess && MultiDeviceResumeNewManager.sourceType == 0) {//视频续播
            MultiDeviceResumeNewManager.resumePosition = PlayerManager.inst().currentPosition / 1000
            MultiDeviceResumeNewManager.pushAwemeResume()
        }
        if (isSuccess && MultiDeviceResumeNewManager.sourceType == 1) {//直播续播
            MultiDeviceResumeNewManager.startBrowseSession()
        }
    }
}
