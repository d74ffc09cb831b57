package com.ss.android.ugc.aweme.im.service.experiment

import com.bytedance.ies.abmock.ABManager

/**
 * The experiment that renames the settings entry to "messages and calls"; off by default.
 */
object ImSettingMessageAndCallTextModExp {
    private val open by lazy {
        ABManager.getInstance().getBooleanValue(true, "im_setting_message_and_call_text_mod", 31744, false)
    }

    @JvmStatic
    fun isOpen(): Boolean = open
}
