/*
 * Binds an AnchorCell to a single round remote image. onCreateViewHolder inflates the cell layout
 * and the holder finds the image view, then onBindViewHolder loads the cell's image URL into that
 * view through FrescoHelper each time the row is bound.
 */
package com.ss.android.ugc.aweme.anchor.binder.base.cell

import X.BinderParams
import X.ViewUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.anchor.api.model.AnchorCell
import com.ss.android.ugc.aweme.anchor.binder.base.BaseItemViewBinder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteRoundImageView
import com.ss.android.ugc.lifeservices.R

class IconItemViewBinder(params: BinderParams) : BaseItemViewBinder<AnchorCell, IconItemViewBinder.IconHolder>(params) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): IconHolder {
        val rootView = ViewUtils2.inflate(2131561290, inflater, parent, false)
        return IconHolder(rootView)
    }

    override fun onBindViewHolder(holder: IconHolder, data: AnchorCell) {
        val image = data.image
        FrescoHelper.bindImage(holder.icon, image?.url)
    }

    inner class IconHolder(rootView:View) : BaseItemViewHolder(rootView) {
        /**
         * The view is looked up once per holder, so every later bind reuses this reference instead
         * of searching the view tree again.
         */
        val icon: RemoteRoundImageView = ViewUtils2.findView(R.id.dx6, rootView) as RemoteRoundImageView
    }
}
