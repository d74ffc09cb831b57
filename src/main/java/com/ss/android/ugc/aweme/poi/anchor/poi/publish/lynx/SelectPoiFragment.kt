package com.ss.android.ugc.aweme.poi.anchor.poi.publish.lynx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The POI selection page of the publish flow, shown by [SelectPoiActivity] with the arguments the
 * activity was started with. Its list is a Lynx card, and no Lynx engine runs here, so the page
 * stays empty and leaves back presses to its activity.
 */
class SelectPoiFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** True when the page took the back press itself (it has no inner step to go back from). */
    fun handleBackPressed(): Boolean = false
}
