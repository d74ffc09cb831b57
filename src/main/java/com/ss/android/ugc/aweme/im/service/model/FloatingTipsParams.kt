/*
 * Carries layout, text and callback settings for a floating tip, and implements ITipParams so the
 * tip's show moment travels with the rest.
 */
package com.ss.android.ugc.aweme.im.service.model

import android.view.View
import com.im.platform.PlatformAbility
import com.ss.android.ugc.aweme.sharer.ui.ITipParams
import com.ss.android.ugc.aweme.sharer.ui.TipShowMoment

open class FloatingTipsParams(
        val rootView: View? = null,
        val bottomMargin: Int? = null,
        val bottomMarginOffset: Int? = null,
        val contentText: String? = null,
        val rightText: CharSequence? = null,
        val pageBlackListCheck: Boolean = true,
        override var tipShowMoment: Int? =
            if (PlatformAbility.share.isShareImBan()) {
                /**
                 * When IM sharing is banned, the tip waits for the share result with the user
                 * instead of showing at share start; the check runs each time this default is
                 * used.
                 */
                TipShowMoment.SHARE_SUCCESS_OR_FAIL_WITH_USER.value
            } else {
                TipShowMoment.ON_SHARE_START.value
            },
        val handleClick: (() -> Unit)? = null,
        val onShow: (() -> Unit)? = null
) : ITipParams
