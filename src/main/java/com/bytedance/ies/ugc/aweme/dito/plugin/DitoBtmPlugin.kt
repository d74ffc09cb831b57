/*
 * Once the fragment is created, when the URL's BTM value is non-empty, it is set as a tag on each
 * component event's view.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoLifeCycleContext
import X.DitoUrlUtils
import com.ss.android.ugc.lifeservices.R

class DitoBtmPlugin : AbsDitoLifeCyclePlugin() {
    override fun onFragmentCreate(vu: DitoLifeCycleContext) {
        DitoUrlUtils.getBtm(fragment)?.takeIf { it.isNotEmpty() }?.run {
            viewModel.componentEvent.observeForever(
                {
                    it.view.setTag(R.id.g7x, this)
                }
            )
        }
    }
}
