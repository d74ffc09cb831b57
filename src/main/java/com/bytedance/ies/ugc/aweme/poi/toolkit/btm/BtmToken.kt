package com.bytedance.ies.ugc.aweme.poi.toolkit.btm

import android.view.View

/**
 * The behaviour-tracking (BTM) token of a click on this view at the point [btm] (such as
 * "c915985.c915648"), which the next page gets as its source token. The BTM chain is built by the
 * maker's tracking SDK, which is not here, so no view has a token (null).
 */
fun View.btmToken(btm: String): String? = null
