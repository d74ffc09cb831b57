package com.ss.android.ugc.push.permission_dialog.popview

import com.bytedance.ies.popviewmanager.Trigger

/**
 * The pop-view trigger that shows a push-permission guide; what it shows comes from the Bundle
 * injected under its tag (its class name), whose "extra_data" names the permission scene.
 */
class CommonShowPushGuideTrigger : Trigger {
    companion object {
        fun getTag(): String = CommonShowPushGuideTrigger::class.java.simpleName
    }
}
