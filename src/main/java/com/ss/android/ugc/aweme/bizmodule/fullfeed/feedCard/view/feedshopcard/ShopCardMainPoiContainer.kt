package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard

import common.ShopCardListener
import common.ShopTheme

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct

/**
 * The main POI block of the SPU shop card: the POI's name over the card's nearby shops (the nearby
 * shop view it is given). It fades in with the card's expand animation.
 */
class ShopCardMainPoiContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val poiNameText = TextView(context)
    var nearbyShopView: SpuNativeNearbyShopView? = null
    var theme: ShopTheme? = null
    var layoutLevel = 0
    val expandAnimation: ExpandAnimation? = ExpandAnimation(this)

    init {
        orientation = VERTICAL
        addView(poiNameText, 0)
    }

    /** Takes the view that lists the nearby shops; taps on them go to the listener. */
    fun bindNearbyShopView(view: SpuNativeNearbyShopView?, listener: ShopCardListener?) {
        nearbyShopView = view
        view?.listener = listener
    }

    fun bind(theme: ShopTheme?, level: Int, card: FeedShopCardStruct) {
        this.theme = theme
        layoutLevel = level
        poiNameText.text = card.poiInfoStruct?.poiName()
        nearbyShopView?.bind(card.nearbyPoiInfo)
    }

    /** Fades the block in (200 ms) as the card expands. */
    class ExpandAnimation(val view: View) {
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200L)
        val updateListener = ValueAnimator.AnimatorUpdateListener { view.alpha = it.animatedValue as Float }

        fun cancel() {
            animator.cancel()
        }
    }
}
