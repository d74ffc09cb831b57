package com.ss.android.ugc.aweme.share.popview

import com.bytedance.ies.popviewmanager.BaseStateTask
import com.bytedance.ies.popviewmanager.IPopViewRegistry
import com.bytedance.ies.popviewmanager.Trigger
import com.ss.android.ugc.aweme.share.PublishSuccessPopViewTrigger

/**
 * Registers UserMaterialAuthTask after a successful publish: the material-authorisation dialog; whether to ask is injected as a Boolean under the registry's id.
 */
class UserMaterialAuthRegistry : IPopViewRegistry {
    override fun getId(): String = ID

    override fun getPriority(): Int = 20

    override fun getTrigger(): Trigger = PublishSuccessPopViewTrigger

    override fun getTask(): BaseStateTask = UserMaterialAuthTask()

    companion object {
        const val ID = "UserMaterialAuthRegistry"
    }
}
