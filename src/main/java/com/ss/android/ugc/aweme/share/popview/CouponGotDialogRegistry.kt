package com.ss.android.ugc.aweme.share.popview

import com.bytedance.ies.popviewmanager.BaseStateTask
import com.bytedance.ies.popviewmanager.IPopViewRegistry
import com.bytedance.ies.popviewmanager.Trigger
import com.ss.android.ugc.aweme.share.PublishSuccessPopViewTrigger

/**
 * Registers CouponGotDialogTask after a successful publish: the coupon that a publish earned; the publish flow injects its CreateBaseAwemeResponse under the registry's id.
 */
class CouponGotDialogRegistry : IPopViewRegistry {
    override fun getId(): String = ID

    override fun getPriority(): Int = 40

    override fun getTrigger(): Trigger = PublishSuccessPopViewTrigger

    override fun getTask(): BaseStateTask = CouponGotDialogTask()

    companion object {
        const val ID = "CouponGotDialogRegistry"
    }
}
