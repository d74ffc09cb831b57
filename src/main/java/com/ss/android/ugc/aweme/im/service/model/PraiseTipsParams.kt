/*
 * Tip parameters holding only a show moment, defaulting to the start of sharing.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.ss.android.ugc.aweme.sharer.ui.ITipParams
import com.ss.android.ugc.aweme.sharer.ui.TipShowMoment

class PraiseTipsParams(
        override var tipShowMoment: Int? = TipShowMoment.ON_SHARE_START.value
) : ITipParams
