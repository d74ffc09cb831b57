package com.ss.android.ugc.aweme.detailpage.base.components.collect

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel

/**
 * The collect state of a detail page's item: the collect button and icon show it and toggle it;
 * collecting brings a short bubble tip over the button unless suppressed.
 */
class CollectVM : QViewModel() {
    class CollectStatus(
        val isCollected: Boolean,
        val suppressBubble: Boolean = false,
        val bubbleText: String = "",
        val bubbleAnchor: Int = Gravity.TOP,
        val bubbleDuration: Long = BUBBLE_DURATION,
    )

    val collectStatusLiveData = MutableLiveData<CollectStatus>()

    fun changeCollectStatus() {
        val collected = collectStatusLiveData.value?.isCollected == true
        collectStatusLiveData.value = CollectStatus(!collected, bubbleText = if (collected) "" else BUBBLE_TEXT)
    }

    companion object {
        const val BUBBLE_TEXT = "Collected"
        const val BUBBLE_DURATION = 3000L
    }
}
