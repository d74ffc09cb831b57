package com.ss.android.ugc.aweme.partshow.widget

import X.SearchPartShowFullState
import androidx.lifecycle.MutableLiveData

/** The part-show layout's gesture state: how far the page is pulled up, and whether its gestures are on. */
class SearchPartShowGestureHandleManager {
    /** The page's state as the page shows it; it starts in part. */
    val pageState = MutableLiveData(SearchPartShowFullState.STATE_PART)

    /** The layout's state as the gestures leave it; it starts in part. */
    val fullState = MutableLiveData(SearchPartShowFullState.STATE_PART)

    val gestureEnabled = MutableLiveData(true)

    val scrollHelper = SearchPartShowScrollHelper()

    /** Turns the gestures back on. */
    fun resetState() {
        gestureEnabled.value = true
    }
}
