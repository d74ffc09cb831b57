package com.ss.android.ugc.aweme.feed.danmaku.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** The portrait input's "send as author" check box. */
class DanmakuAuthorCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs)
