package com.ss.android.ugc.aweme.partshow.helper.delegate.viewmodel

import X.SearchPartShowDelegateHelper
import X.SearchPartShowPlayerCallback
import X.SearchPartShowStateCallback
import X.SearchPartShowTouchCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import java.lang.ref.WeakReference

/** What the part-show page's delegates share: the feed item it was opened over, its log, and the callbacks left by its delegates. */
class SearchPartShowViewModel : ViewModel() {

    /** The params of the feed item the page was opened over; setting them also sets [paramsRef]. */
    var itemsParams: VideoItemParams? = null
        set(value) {
            field = value
            paramsRef = value?.let { WeakReference(it) }
        }

    /** The feed item's params, held weakly. */
    var paramsRef: WeakReference<VideoItemParams>? = null

    var logPbJson: String? = null

    var stateCallback: SearchPartShowStateCallback? = null
    var enterCallback: SearchPartShowTouchCallback? = null
    var delegateHelper: SearchPartShowDelegateHelper? = null
    var playerCallback: SearchPartShowPlayerCallback? = null

    companion object {
        /** The activity's part-show view model; null without an activity. */
        @JvmStatic
        fun find(activity: FragmentActivity?): SearchPartShowViewModel? =
            activity?.let { ViewModelProvider(it).get(SearchPartShowViewModel::class.java) }
    }
}
