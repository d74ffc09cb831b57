package com.ss.android.ugc.aweme.newdetail.component.feed.coi

import X.CoiCardModel

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.ss.android.ugc.aweme.base.FrescoHelper

/** A COI picture card's picture: the cover of the card's item. */
class PoiCoiImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    var card: CoiCardModel? = null
        private set

    /** Shows [card]'s picture; [scene] names where it is shown (its content description). */
    fun bind(card: CoiCardModel, scene: String) {
        this.card = card
        scaleType = ScaleType.CENTER_CROP
        contentDescription = scene
        FrescoHelper.bindImage(this, card.aweme?.video?.cover)
    }

    /** The picture left the screen; the first commit shows nothing done then. */
    fun onInvisible() {
    }
}
