/*
 * Shows a collected category card. The constructor inflates a layout and looks up five fixed child
 * views once. onBindData fills those views from the model's CollectCardData payload, and onResume
 * stores an event map in params. Other child views are found lazily through findCachedView and
 * kept in viewCache. A card-wide click listener is attached only when the payload info has a
 * non-empty click URL.
 */
package com.ss.android.ugc.aweme.collect.component

import X.CollectCardData
import X.CollectEventHelper
import X.PoiCategoryCollectModel
import X.ViewUtils2

import Y.CollectCategoryClickListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.lifeservices.R

/**
 * 收藏POI分类卡片
 */
class DitoPoiCategoryCollectCard : BaseDitoView<PoiCategoryCollectModel> {

    /**
     * Maps a view id to the child view found for it; only successful lookups are stored.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun findCachedView(id: Int): View? {
        // The return inside the getOrPut lambda exits the whole function with null, so a missing
        // view is not cached and is searched for again on the next call.
        return viewCache.getOrPut(id) { ViewUtils2.findView(id, this) ?: return null }
    }

    val image: SmartImageView
    val title: DmtTextView
    val description: DmtTextView
    val tagText: DmtTextView
    val imageLayout: MultiImageLayout

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(2131562683, this)
        image = ViewUtils2.findView(R.id.gqi, this) as SmartImageView
        title = ViewUtils2.findView(R.id.gql, this) as DmtTextView
        description = ViewUtils2.findView(R.id.gqk, this) as DmtTextView
        tagText = ViewUtils2.findView(R.id.jn_, this) as DmtTextView
        imageLayout = ViewUtils2.findView(R.id.gqj, this) as MultiImageLayout
    }

    override fun onResume() {
        // The map is built from the current payload and stored before super.onResume(), so it is
        // already in params while the parent's resume logic runs.
        params["component_mob_map"] = CollectEventHelper.buildMobMap(ditoViewModel, this, model?.payload as CollectCardData?)
        super.onResume()
    }

    override fun onBindData() {
        super.onBindData()
        model?.let { m ->
            (m.payload as CollectCardData?)?.info?.let { info ->
                val images = info.images ?: mutableListOf()
                // Cleared on every bind so a rebound card does not stack thumbnails on top of the
                // previous ones; with fewer than 3 images the layout stays empty.
                imageLayout.removeAllViews()
                // 图片不少于 3 张时最多展示 4 张
                if (images.size >= 3) {
                    val iterator = images.iterator()
                    var count = 0
                    // Caps the thumbnails at four: 5 images give 4 views, and 3 images give 3.
                    while (iterator.hasNext() && count < 4) {
                        val view = SmartImageView(imageLayout.context)
                        imageLayout.addView(view)
                        FrescoHelper.bindImage(view, iterator.next())
                        count++
                    }
                }
                FrescoHelper.bindImage(image, info.imageUrl)
                title.text = info.title
                description.text = info.description
                setCardClickListener(info.clickUrl)
            }
        }
        val tag = (model?.payload as CollectCardData?)?.tagText
        // A null or empty tag hides the view with GONE instead of leaving earlier text on screen.
        if (tag.isNotNullOrEmpty()) {
            tagText.visibility = View.VISIBLE
            tagText.text = (model?.payload as CollectCardData?)?.tagText
        } else {
            tagText.visibility = View.GONE
        }

        (model?.payload as CollectCardData?)?.let { collectCardData ->
            if (collectCardData.subtitle.isNotNullOrEmpty()) {
                // The subtitle container and the subtitle text are separate views; only the
                // container's visibility is toggled.
                findCachedView(2131374808)?.visibility = View.VISIBLE
                (findCachedView(R.id.gs_) as TextView?)?.text = collectCardData.subtitle
            } else {
                findCachedView(2131374808)?.visibility = View.GONE

            }
        }
    }

    private fun setCardClickListener(url: String?) {
        // A null or empty URL returns early without setting or clearing any listener.
        if (url == null || !url.isNotNullOrEmpty()) return
        ViewUtils2.setOnClickListener(this, CollectCategoryClickListener(this, url, 0))
    }
}
