/*
 * Reads which experiment group sets the timing of the permission settings request, and wraps a
 * Runnable as a LegoTask scheduled to match that group. The group is read once and cached, and
 * OptTask's type() and getCondition() both consult it each time they run.
 */
package com.ss.android.ugc.aweme.experiment

import common.TaskPriorityConfig

import android.content.Context

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.ss.android.ugc.aweme.lego.LegoTask
import com.ss.android.ugc.aweme.lego.WorkType
import com.ss.android.ugc.aweme.lego.condition.BootFinishCondition
import com.ss.android.ugc.nimbleworker.Condition

/**
 * 权限设置请求时机的AB实验
 * */
@ABKey(value = "permission_settings_request_ab")
object BDXPermissionSettingsExp {
    @Group(value = "立即请求", isDefault = true)
    const val IMMEDIATELY = 0

    @Group(value = "Boot finish阶段预加载")
    const val BOOT_FINISH = 1

    @Group(value = "空闲时机预加载")
    const val IDLE = 2

    @Group(value = "首刷后后台立即执行")
    const val BOOT_FINISH_IMMEDIATELY = 3

    /**
     * Read on first access and then kept for the life of the process, so later changes to the AB
     * value are not picked up. It falls back to IMMEDIATELY (0) and is converted through Number to
     * an Int.
     */
    @JvmStatic
    val group: Int by lazy {
        (ABManager.getInstance().getValueSafely(
            true,
            "permission_settings_request_ab",
            31744,
            Int::class.javaObjectType,
            IMMEDIATELY
        ) as Number).toInt()
    }

    class OptTask(@JvmField val runnable: Runnable) : LegoTask {
        override fun getPriority(): Int = (TaskPriorityConfig.priority.value as Number).toInt()

        override fun type(): WorkType {
            // Group 1 maps to BOOT_FINISH and group 3 to BACKGROUND; groups 0 and 2, and any other
            // value, map to IDLE.
            return when (group) {
                BOOT_FINISH -> WorkType.BOOT_FINISH
                BOOT_FINISH_IMMEDIATELY -> WorkType.BACKGROUND
                else -> WorkType.IDLE
            }
        }

        override fun run(context: Context?) {
            runnable.run()
        }

        override fun targetProcess(): Int = 1

        override fun getCondition(): Condition {
            // Only group 3 holds its background task behind BootFinishCondition; every other group
            // keeps the LegoTask default condition.
            if (group == BOOT_FINISH_IMMEDIATELY) {
                return BootFinishCondition
            }
            return super.getCondition()
        }
    }
}
