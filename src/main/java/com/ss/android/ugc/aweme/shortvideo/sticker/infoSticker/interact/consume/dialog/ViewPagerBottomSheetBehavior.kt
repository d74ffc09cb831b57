package com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet behavior of a sheet that holds a view pager: Material's behavior, with
 * hideable as a plain property. Layouts name it in their layout_behavior.
 */
open class ViewPagerBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var hideable: Boolean
        get() = isHideable
        // Material's own setHideable has the setter's JVM name.
        @JvmName("updateHideable")
        set(value) {
            isHideable = value
        }
}
