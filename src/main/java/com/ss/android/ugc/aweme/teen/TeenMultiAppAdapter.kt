package com.ss.android.ugc.aweme.teen

import com.ss.android.ugc.aweme.teen.api.ITeenMultiAppAdapter

/** This app's teen-mode adapter. */
object TeenMultiAppAdapter : ITeenMultiAppAdapter
