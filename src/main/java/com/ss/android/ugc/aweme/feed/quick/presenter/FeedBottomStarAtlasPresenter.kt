/*
 * Binds the star-atlas review bar. It maps `starAtlasInfo.status` to a text, logs a show event
 * tagged with that status's label, and attaches a click listener that receives the same status.
 * Each async bind repeats all three steps for the current aweme.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter

import android.view.View
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.commercialize.utils.AdDataUtilsServiceImpl
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import lambdas.StarAtlasClickListener

class FeedBottomStarAtlasPresenter: FeedKtAsyncPresenter() {
    val redirectTag = "star_atlas_url_redirect"

    override fun onAsyncBind(model: QModel, view: View) {
        super.onAsyncBind(model, view)
        // A missing aweme or status becomes -1, which hits the `else` branch below and gives an
        // empty text. The -1 is still passed to the status label lookup and to the click listener.
        val status = mAweme?.starAtlasInfo?.status ?: -1
        val text: String
        // Only statuses 1, 2, 3, 4, 6 and 7 have texts; 5 and anything else show an empty string.
        when (status) {
            1 -> text =
                qContext.context().getString(2131840212)
            2 -> text =
                qContext.context().getString(2131840222)
            3 -> text =  qContext.context().getString(2131840220)
            4 -> text =  qContext.context().getString(2131840203)
            6 -> text =  qContext.context().getString(2131840201)
            7 -> text =  qContext.context().getString(2131840205)
            else -> text = ""
        }
        query.find(2131379876).setText(text)
        EventMapBuilder.newBuilder().apply {
            appendParam("group_id", mAweme?.aid.atLeastEmptyString())
            appendParam("tag_label", AdDataUtilsServiceImpl.getInstance().getAdStatusText(status))
        }.let {
            MobClickHelper.onEventV3("starmap_bar_review_show", it.builder())
        }
        query.find(2131369297).setOnClickListener(StarAtlasClickListener(this, status, 0))
    }
}
