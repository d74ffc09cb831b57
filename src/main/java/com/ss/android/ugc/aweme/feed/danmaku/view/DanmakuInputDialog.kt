package com.ss.android.ugc.aweme.feed.danmaku.view

import android.app.Dialog
import android.content.Context

/** The danmaku input's dialog, in the fragment's theme. */
class DanmakuInputDialog(context: Context, theme: Int) : Dialog(context, theme)
