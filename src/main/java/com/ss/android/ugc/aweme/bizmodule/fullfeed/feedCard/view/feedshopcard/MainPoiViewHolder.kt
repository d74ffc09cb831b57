package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard

import X.AwemeDispatcher
import X.ShopCardListener
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopRecommendStruct

/**
 * The main POI block of the nearby shop card: the POI's name and tags, three recommendation
 * lines, and the first SPU with its picture, name and price row (price, struck origin price and
 * discount). Its views are made in code, one column (the compact layout drops the SPU picture's
 * height). A long press on it is the card's "long_press" action on the main POI.
 */
class MainPoiViewHolder(context: Context, val compact: Boolean) {
    /** The recommendation lines' rotation; the card stops it when it hides. */
    class RotationHelper {
        @Volatile
        var running = false

        fun stop() {
            running = false
        }
    }

    class TagViews(val container: LinearLayout)

    class RecommendItem(val container: LinearLayout, val icon: ImageView, val text: TextView)

    inner class Views(context: Context) {
        val poiNameText = TextView(context)
        val tagText = TextView(context)
        val tagViews: Lazy<TagViews> = lazy { TagViews(tagContainer) }
        val recommendItem1 = recommendItem(context)
        val recommendItem2 = recommendItem(context)
        val recommendItem3 = recommendItem(context)
        val spuContainer = LinearLayout(context)
        val spuImage = ImageView(context)
        val spuNameText = TextView(context)
        val priceLayout = LinearLayout(context)
        val priceText = TextView(context)
        val originPriceText = TextView(context)
        val discountText = TextView(context)
    }

    private val tagContainer = LinearLayout(context)
    val itemView: LinearLayout = LinearLayout(context)
    val views = Views(context)
    val rotationHelper: RotationHelper? = RotationHelper()
    var listener: ShopCardListener? = null
    var shopCardStruct: FeedShopCardStruct? = null

    init {
        itemView.orientation = LinearLayout.VERTICAL
        itemView.addView(views.poiNameText)
        tagContainer.addView(views.tagText)
        itemView.addView(tagContainer)
        for (item in listOf(views.recommendItem1, views.recommendItem2, views.recommendItem3)) {
            itemView.addView(item.container)
        }
        views.priceLayout.addView(views.priceText)
        views.priceLayout.addView(views.originPriceText)
        views.priceLayout.addView(views.discountText)
        if (!compact) {
            views.spuContainer.addView(views.spuImage)
        }
        views.spuContainer.addView(views.spuNameText)
        views.spuContainer.addView(views.priceLayout)
        itemView.addView(views.spuContainer)
        itemView.setOnLongClickListener {
            listener?.onCardAction("long_press", shopCardStruct?.poiInfoStruct)
            true
        }
    }

    /** Shows the price with "¥" before it, and the price row. */
    fun bindPrice(price: String?) {
        views.priceText.text = "\u00a5" + price
        views.priceLayout.visibility = View.VISIBLE
    }

    companion object {
        private fun recommendItem(context: Context): RecommendItem {
            val container = LinearLayout(context)
            val icon = ImageView(context)
            val text = TextView(context)
            container.addView(icon)
            container.addView(text)
            return RecommendItem(container, icon, text)
        }

        /** Shows a recommendation's icon and text in its line (the large style keeps the icon). */
        @JvmStatic
        fun bindRecommend(item: RecommendItem, recommend: FeedShopRecommendStruct?, largeStyle: Boolean) {
            item.text.text = recommend?.text
            item.icon.visibility = if (largeStyle && recommend?.icon != null) View.VISIBLE else View.GONE
            AwemeDispatcher.loadImage(item.icon, recommend?.icon)
        }

        /** A price is valid when it is a number above 0 ("12.5" is, "", "0" and "free" are not). */
        @JvmStatic
        fun isValidPrice(price: String?): Boolean = (price?.toDoubleOrNull() ?: 0.0) > 0.0
    }
}
