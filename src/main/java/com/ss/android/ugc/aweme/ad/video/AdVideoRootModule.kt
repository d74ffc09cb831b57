/*
 * A root module that wraps a view passed in rather than inflating one. It has no presenter and
 * passes its lifecycle owner and position down to two brand child modules.
 */
package com.ss.android.ugc.aweme.ad.video

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

/**
 * 汇集所有ui逻辑module
 * */
class AdVideoRootModule(
    private val lifecycleOwner: LifecycleOwner,
    private val view: View,
    private val position: Int = 0
) : QUIModule() {

    override fun presenter(): QIPresenter? {
        return null
    }

    override fun subModules(): MutableList<QUIModule> {
        // Each call builds a new list, with the brand module first and the brand UI module second.
        return mutableListOf<QUIModule>().apply {
            add(AdVideoBrandModule(lifecycleOwner, position))
            add(AdVideoBrandUIModule(position))
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        // Context and parent are ignored, and the same given view is returned on every call.
        return view
    }

    override fun moduleName(): String {
        return "AdVideoRootModule"
    }
}
