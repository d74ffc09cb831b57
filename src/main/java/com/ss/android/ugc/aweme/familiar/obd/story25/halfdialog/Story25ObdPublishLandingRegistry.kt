/*
 * Plugs the story-25 publish-landing guide into the pop-view manager. It is keyed by ID, is tied
 * to the publish-success trigger, and hands back a new Story25ObdPublishLandingTask on each
 * getTask call.
 */
package com.ss.android.ugc.aweme.familiar.obd.story25.halfdialog

import com.bytedance.ies.popviewmanager.BaseStateTask
import com.bytedance.ies.popviewmanager.IPopViewRegistry
import com.bytedance.ies.popviewmanager.Trigger
import com.ss.android.ugc.aweme.share.PublishSuccessPopViewTrigger

/** Registers Story25ObdPublishLandingTask after a successful publish (the story-25 landing guide). */
class Story25ObdPublishLandingRegistry : IPopViewRegistry {
    override fun getId(): String = ID

    /**
     * A fixed priority of 10. How it ranks against other registries is decided by the pop-view
     * manager.
     */
    override fun getPriority(): Int = 10

    override fun getTrigger(): Trigger = PublishSuccessPopViewTrigger

    override fun getTask(): BaseStateTask = Story25ObdPublishLandingTask()

    companion object {
        const val ID = "Story25ObdPublishLandingRegistry"
    }
}
