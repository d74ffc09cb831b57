package com.ss.android.ugc.aweme.dito.poi.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.lifeservices.R

/** One tab of a POI detail page's tab strip: its name and its icon, in the two text colours. */
class PoiDetailTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val textView: TextView = view.findViewById<TextView>(R.id.poi_detail_tag_text)!!

    @JvmField
    val iconView: ImageView = view.findViewById<ImageView>(R.id.poi_detail_tag_icon)!!

    @JvmField
    val selectedColor: Int = view.context.getColor(R.color.TextPrimary)

    @JvmField
    val normalColor: Int = view.context.getColor(R.color.TextSecondary)

    /** Shows the icon at [url]. */
    fun loadIcon(url: String) {
        iconView.visibility = View.VISIBLE
        FrescoHelper.bindImage(iconView, url)
    }
}
