/*
 * Acts on a signal only when MultiDeviceViewModel.scanClickFlag is set. It clears the flag first,
 * so later signals do not schedule again, then logs a scan click event and posts PushRetryRunnable
 * instances on the manager's handler at delays of 2000 × n for n from 1 to 10, which covers 2 to
 * 20 seconds.
 */
package com.ss.android.ugc.aweme.feed.multi_device_resume.utils

import X.PushRetryRunnable

import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.MultiDeviceViewModel

import org.json.JSONObject

/**
 * PushMsgFromScanObserver.kt
 *
 * 监听扫码推送信号，在扫码点击标记置位时按固定间隔调度推送任务。
 */
object PushMsgFromScanObserver : Observer<Any?> {
    /**
     * 扫码点击标记置位时，上报点击事件并按间隔调度推送任务。
     */
    override fun onChanged(t: Any?) {
        // The nullable cast lets a null signal reach each runnable unchanged.
        val isScan = t as Boolean?
        if (MultiDeviceViewModel.scanClickFlag) {
            MultiDeviceViewModel.scanClickFlag = false
            MobClickHelper.onEventV3("continued_broadcast_scan_click", JSONObject())
            var n = 1
            while (n < 11) {//10次
                MultiDeviceResumeNewManager.handler.postDelayed(
                    PushRetryRunnable(isScan),
                    (2000 * n).toLong()
                )
                n++
            }
        }

    }

}
