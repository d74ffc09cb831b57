package com.ss.android.ugc.aweme.feed.danmaku.view

import android.view.View
import com.ss.android.ugc.aweme.kiwi.util.Query

/** The query's view as the type the danmaku input reads it as (null when there is none). */
@Suppress("UNCHECKED_CAST")
fun <T : View> Query.viewNullable(): T? = viewNullable() as T?
