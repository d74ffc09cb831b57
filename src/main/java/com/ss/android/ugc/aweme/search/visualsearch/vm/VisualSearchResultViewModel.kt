package com.ss.android.ugc.aweme.search.visualsearch.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The result of a visual search: the part of the picture searched for, and the result's id. */
class VisualSearchResultViewModel : ViewModel() {
    val croppedBitmap = MutableLiveData<Bitmap>()

    var searchResultId: String? = null
}
