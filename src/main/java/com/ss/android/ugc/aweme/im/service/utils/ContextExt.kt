package com.ss.android.ugc.aweme.im.service.utils

import android.app.Activity
import android.content.Context
import com.ss.android.ugc.aweme.base.utils.ViewUtils

/** The activity this context is, or wraps; null when there is none. */
fun Context.getActivity(): Activity? = ViewUtils.getActivity(this)
