package com.ss.android.ugc.aweme.share

import com.bytedance.ies.popviewmanager.Trigger

/**
 * Set off when a publish has succeeded: its pop views (coupon, fans tools, push permission,
 * welfare and the like) follow the publish. The PublishStatus is injected under this trigger's tag.
 */
object PublishSuccessPopViewTrigger : Trigger
