/*
 * Inflates a second brand layout with no added constraints and binds AdVideoBrandUIPresenter using
 * only the position. It hides itself under the same inner-ad rule as AdVideoBrandModule.
 */
package com.ss.android.ugc.aweme.ad.video

import X.AdPlayerManager
import X.ViewUtils2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

class AdVideoBrandUIModule(
    private val position: Int = 0
) : QUIModule() {

    override fun presenter(): QIPresenter {
        return AdVideoBrandUIPresenter(position)
    }

    override fun visibility(model: QModel): Int {
        // A missing player state counts as not an inner ad, so the module stays VISIBLE.
        return if (AdPlayerManager.currentState?.isInnerAd == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        // The view is not attached to the parent here.
        return ViewUtils2.inflate(R.layout.ad_video_brand_ui_module, LayoutInflater.from(context), parent, false)
    }

    override fun moduleName(): String {
        return "AdVideoBrandUIModule"
    }
}
