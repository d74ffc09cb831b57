package com.bytedance.ies.ugc.aweme.dito.core.viewmodel

import android.view.View

/**
 * A page's handler of component clicks ([DitoViewModel.eventHandler]): gets the click's event
 * object (such as the feed footer's ExhibitionEvent) and the clicked view, and answers true when it
 * took the click, so the page's content click listener is not run.
 */
fun interface DitoEventHandler {
    fun onClick(event: Any?, view: View?): Boolean
}
