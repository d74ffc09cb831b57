package com.ss.android.ugc.aweme.poi.photopage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.model.PhotoInfo

/** The text under a highlighted album picture: the photo's title and, below it, its subtitle. */
class PoiAlbumHighLightDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val titleView = TextView(context)
    val subtitleView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
    }

    /** Shows the photo's title and subtitle; the subtitle only when showSubtitle is set. */
    fun setData(photoInfo: PhotoInfo, showSubtitle: Boolean) {
        titleView.text = photoInfo.title
        subtitleView.text = photoInfo.subtitle
        subtitleView.visibility = if (showSubtitle && !photoInfo.subtitle.isNullOrEmpty()) VISIBLE else GONE
    }
}
