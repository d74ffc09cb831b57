package com.bytedance.android.horizon.viewmodel

import kotlin.jvm.functions.Function0
import android.view.View
import androidx.lifecycle.ViewModel

/** The page state of a horizon view: its positions, selection, readiness and its host's callbacks. */
class HorizonItemViewModel : ViewModel() {
    var canScrollPrevCallback: Function0<Boolean>? = null
    var canScrollNextCallback: Function0<Boolean>? = null
    var viewCallback: Function0<View?>? = null
    /** The page's place in the item list. */
    var currentPosition = 0
    /** The pager's raw index. */
    var currentItem = 0
    val selectedState = HorizonEvent<Boolean>()
    val pageSelector = HorizonEvent<Int>()
    val readyState = HorizonEvent<Boolean>()

    fun isReady(): Boolean = readyState.data.value == true
}
