package com.ss.android.ugc.aweme.util

import android.app.Activity
import android.content.Context
import com.ss.android.ugc.aweme.share.tryAsActivity as shareTryAsActivity

/** The activity a context is or wraps, or null (the share module's helper under this package). */
fun Context?.tryAsActivity(): Activity? = shareTryAsActivity()
