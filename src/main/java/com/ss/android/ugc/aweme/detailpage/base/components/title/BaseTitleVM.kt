package com.ss.android.ugc.aweme.detailpage.base.components.title

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel

/**
 * The title bar of a detail page: its title text, the creator's avatar URL and whether the bar is
 * expanded. The more button and the avatar hand their clicks to the page's own title view model.
 */
open class BaseTitleVM : QViewModel() {
    @JvmField
    val expanded = MutableLiveData<Boolean>()

    @JvmField
    val titleText = MutableLiveData<String>()

    @JvmField
    val creatorEntranceUrl = MutableLiveData<String>()

    /** The more button was clicked; the base page has no more panel. */
    open fun quicklyInvokeMoreAction(activity: Activity) {
    }

    /** The creator's avatar was clicked; the base page names no creator to open. */
    open fun gotoAvatorHomepage() {
    }
}
