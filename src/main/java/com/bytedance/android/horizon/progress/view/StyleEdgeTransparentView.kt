package com.bytedance.android.horizon.progress.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame over the horizon view's bottom edge that holds its bottom bar and progress bar. */
class StyleEdgeTransparentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
