/*
 * Bundles an optional view and an optional window-insets delegate; onFocusChanged and
 * fixViewBottom are plain constructor parameters and are not stored.
 */
package com.bytedance.android.ecom.arch.slice.render.context

import android.view.View
import com.bytedance.android.ecom.arch.slice.render.util.keyboard.SlcKeyboardMonitor

class SlcOnBlurAdapterInfo (
    onFocusChanged: Boolean = false,
    val view: View? = null,
    fixViewBottom: Boolean = false,
    val delegate: SlcKeyboardMonitor.IApplyWindowInsetsDelegate? = null
)
