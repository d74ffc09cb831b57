package com.ss.android.ugc.aweme.payment.util

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Whether the item is a long video that is unlocked through an ad (it carries an ad-charge config). */
fun isAdChargeAweme(aweme: Aweme?): Boolean = aweme?.lvideoAdChargeConfig != null
