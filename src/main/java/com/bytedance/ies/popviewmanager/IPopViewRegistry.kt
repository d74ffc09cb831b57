package com.bytedance.ies.popviewmanager

import com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition

/**
 * One pop view registered with the PopViewManager: the trigger that sets it off, its task, its
 * priority among the trigger's pop views (higher first) and its condition (Never: the trigger's
 * run ends once it has shown; NextToShow: the next one may show after it is dismissed).
 */
interface IPopViewRegistry {
    fun getId(): String

    fun getPriority(): Int

    fun getTrigger(): Trigger

    fun getTask(): BaseStateTask

    fun getCondition(): Condition = Never.INSTANCE

    fun getBarrierCondition(): BarrierCondition? = null
}
