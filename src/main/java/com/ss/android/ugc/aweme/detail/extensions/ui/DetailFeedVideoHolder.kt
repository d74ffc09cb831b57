/*
 * A detail-page video view holder tied to a DetailFeedUIAbility that supplies no dynamic modules.
 */
package com.ss.android.ugc.aweme.detail.extensions.ui

import com.ss.android.ugc.aweme.detail.ui.DetailFeedVideoViewHolder
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

class DetailFeedVideoHolder(
    params: VideoViewHolderProducerParams,
    private val ability: DetailFeedUIAbility,
) : DetailFeedVideoViewHolder(params) {

    override fun getDynamicModules(): List<QUIModule>? {
        // Reading the extension creates the ability's lazy extension if it does not exist yet; the
        // result is discarded.
        ability.extension()
        return null
    }
}
