package com.ss.android.ugc.aweme.search.visualsearch.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The circle-search page: the picture circled and the suggested words for it. */
class VisualCirclePageViewModel : ViewModel() {
    private val pictureId = MutableLiveData<String>()

    /** The suggested words for the circled picture, once they arrive. */
    val sugData = lazy { MutableLiveData<List<String>>() }

    fun pictureIdData(): MutableLiveData<String>? = pictureId
}
