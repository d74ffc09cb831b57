package com.ss.android.ugc.aweme.homepage.popview.registry

import com.bytedance.ies.popviewmanager.BaseStateTask
import com.bytedance.ies.popviewmanager.IPopViewRegistry
import com.bytedance.ies.popviewmanager.Trigger
import com.ss.android.ugc.aweme.api.popview.IDynamicPopViewHandler
import com.ss.android.ugc.aweme.homepage.popview.task.nativepop.NativeDynamicPopViewTask
import common.PopDataSource

/**
 * A native dynamic pop view registered with the PopViewManager (PopViewManager.addRegistry): its
 * pop id, registry id, the trigger that sets it off (popViewType), its priority, and the data
 * source and handler its NativeDynamicPopViewTask shows with.
 */
class DynamicPopViewRegistry(
    @JvmField val popId: Int,
    @JvmField val id: String,
    @JvmField val popViewType: Trigger,
    @JvmField val priority: Int,
    val dataSource: PopDataSource,
    val handler: IDynamicPopViewHandler? = null
) : IPopViewRegistry {
    override fun getId(): String = id

    override fun getPriority(): Int = priority

    override fun getTrigger(): Trigger = popViewType

    override fun getTask(): BaseStateTask = NativeDynamicPopViewTask(dataSource, this, handler)
}
