/*
 * Shows a collected POI card: onCreate inflates the layout, and onBindData fills it from the
 * CollectCardData payload. The binding runs in sections for POI details, tag, package item and
 * click handling. Every child view is found lazily through findCachedView, so views exist only
 * after onCreate has run. Most optional fields switch their view between VISIBLE and GONE
 * depending on whether data is present. createPoiBundle combines a SimplePoiInfoStruct with the
 * filter, sort and tab state held by ditoViewModel into a PoiBundle.
 */
package com.ss.android.ugc.aweme.collect.component

import X.CollectCardData
import X.CollectEventHelper
import X.PoiCollectModel
import X.PriceFormatter
import X.ViewUtils2

import Y.ACListenerS6S0200000_7

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.lifeservices.R

/**
 * @description 收藏 poi 卡片
 */
class DitoPoiCollectCard : BaseDitoView<PoiCollectModel> {
    /**
     * Caches child views by id; only views that were found are stored.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun findCachedView(id: Int): View? {
        // The non-local return gives null without caching it, so a missing id is looked up again
        // on every call.
        return viewCache.getOrPut(id) { ViewUtils2.findView(id, this) ?: return null }
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onCreate() {
        super.onCreate()
        // Inflation happens here rather than in the constructor, so any findCachedView call made
        // before onCreate finds nothing.
        LayoutInflater.from(context).inflate(2131562681, this)
    }

    override fun onResume() {
        // Passes null instead of the payload, unlike sendPersonalCollectionEvent, so the resume
        // map is built without card data.
        params["component_mob_map"] = CollectEventHelper.buildMobMap(ditoViewModel, this, null)
        super.onResume()
    }

    fun sendPersonalCollectionEvent() {
        // The event map is built from the payload as it is at the moment of the call.
        ETKit.sendEvent("click_personal_collection",
            CollectEventHelper.buildMobMap(ditoViewModel, this, model?.payload as CollectCardData?))
    }

    override fun onBindData() {
        super.onBindData()
        // 基础数据
        (model?.payload as CollectCardData?)?.poiInfo?.let { poiInfo ->
            poiInfo.coverImage?.let {
                // The cover is bound only when coverImage is non-null; with null, the view keeps
                // whatever image it already had.
                FrescoHelper.bindImage(findCachedView(R.id.lc8) as SimpleDraweeView?, it)
            }
            // poi 名称
            if (poiInfo.poiName.isNotNullOrEmpty()) {
                // The !! requires this id to exist in the inflated layout; a missing view throws a
                // NullPointerException.
                findCachedView(R.id.g3z)!!.visibility = View.VISIBLE
                (findCachedView(R.id.g3z) as TextView).text = poiInfo.poiName
            } else {
                findCachedView(R.id.g3z)!!.visibility = View.GONE
            }

            // 地址
            if (poiInfo.address.isNotNullOrEmpty()) {
                findCachedView(R.id.bhi)!!.visibility = View.VISIBLE
                (findCachedView(R.id.bhi) as TextView).text = poiInfo.address
            } else {
                findCachedView(R.id.bhi)!!.visibility = View.GONE
            }
            // reviewCount is truncated with toInt(); zero or below hides the view, while 12 is
            // inserted into the resource format string as "12".
            if (poiInfo.reviewCount.toInt() > 0) {
                findCachedView(R.id.anb)!!.visibility = View.VISIBLE
                (findCachedView(R.id.anb) as TextView).text =
                    String.format(
                        context.resources.getString(2131836622),
                        poiInfo.reviewCount.toInt().toString()
                    )
            } else {
                findCachedView(R.id.anb)!!.visibility = View.GONE
            }

            if (poiInfo.rating.isNotNullOrEmpty()) {
                findCachedView(R.id.ana)!!.visibility = View.VISIBLE
                (findCachedView(R.id.ana) as TextView).text = poiInfo.rating
            } else {
                findCachedView(R.id.ana)!!.visibility = View.GONE
            }

            // Only null is checked here, so an empty icon URL still makes the icon view visible.
            if (poiInfo.iconUrl != null) {
                findCachedView(R.id.dy4)!!.visibility = View.VISIBLE
                FrescoHelper.bindImage(
                    findCachedView(R.id.dy4) as RemoteImageView,
                    poiInfo.iconUrl
                )
            } else {
                findCachedView(R.id.dy4)!!.visibility = View.GONE
            }
            if (poiInfo.openTime.isNotNullOrEmpty()) {
                findCachedView(R.id.dy5)!!.visibility = View.VISIBLE
                (findCachedView(R.id.dy5) as TextView).text = poiInfo.openTime
            } else {
                findCachedView(R.id.dy5)!!.visibility = View.GONE
            }
        }

        // 标签
        val tag = (model?.payload as CollectCardData?)?.tagText
        if (tag.isNotNullOrEmpty()) {
            findCachedView(R.id.jn_)!!.visibility = View.VISIBLE
            (findCachedView(R.id.jn_) as TextView).text = (model?.payload as CollectCardData?)?.tagText
        } else {
            findCachedView(R.id.jn_)!!.visibility = View.GONE
        }

        // 套餐
        (model?.payload as CollectCardData?)?.let { collectCardData ->
            val spu = collectCardData.poiSpu
            if (spu != null) {
                findCachedView(R.id.i4g)!!.visibility = View.VISIBLE
                // 封面
                val imageUrl = if (TiktokSkinHelper.isNightMode()) {
                    spu.nightImage
                } else {
                    spu.dayImage
                }
                if (imageUrl == null) {
                    findCachedView(R.id.i4j)!!.visibility = View.GONE
                } else {
                    findCachedView(R.id.i4j)!!.visibility = View.VISIBLE
                    FrescoHelper.bindImage(
                        findCachedView(R.id.i4j) as SimpleDraweeView,
                        imageUrl
                    )
                }

                // 名称
                (findCachedView(R.id.i4h) as TextView).text = spu.spuName

                // 价格
                spu.price?.let { price ->
                    if (price > 0) {
                        // The price is divided by 100 before display: 1500 gives "15", 1250 ends
                        // in 0 and gives formatPrice(12.5, 1), and 1234 gives formatPrice(12.34,
                        // 2).
                        findCachedView(R.id.i4n)!!.visibility = View.VISIBLE
                        (findCachedView(R.id.i4n) as TextView).text = String.format(
                            context.resources.getString(2131837050),
                            if (price % 100L == 0L)
                            // 0结尾 则去小数
                                (price / 100L).toString()
                            else {
                                // 尾数为 0
                                if (price % 10 == 0L) {
                                    PriceFormatter.formatPrice(price.toFloat() / 100, 1)
                                } else {
                                    // 尾数不为 0
                                    PriceFormatter.formatPrice(price.toFloat() / 100, 2)
                                }
                            }
                        )
                    } else {
                        // A zero or negative price hides only the price view and leaves the
                        // package block shown.
                        findCachedView(R.id.i4n)!!.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    // A null price hides the whole package block, not just the price.
                    findCachedView(R.id.i4g)!!.visibility = View.GONE
                }
            } else {
                findCachedView(R.id.i4g)!!.visibility = View.GONE
            }
        } ?: run {
            // A null payload also hides the package block.
            findCachedView(R.id.i4g)!!.visibility = View.GONE
        }

        // 卡片点击事件
        (model?.payload as CollectCardData?)?.let { collectCardData ->
            if (collectCardData.type == 1) {
                // poi
                (model?.payload as CollectCardData?)?.poiInfo?.let { poiInfo ->
                    ViewUtils2.setOnClickListener(this, ACListenerS6S0200000_7(poiInfo, this, 46))
                }
            } else {
                // 非 poi
                (model?.payload as CollectCardData?)?.actionInfo?.let { actionInfo ->
                    ViewUtils2.setOnClickListener(this, ACListenerS6S0200000_7(this, actionInfo, 47))
                }
            }
        }
    }

    /**
     * Sets the POI id and name and fixed from and enterMethod strings. It copies the list's
     * filter, sort and quick-filter state from ditoViewModel, and collectRank is this card's
     * position as text.
     */
    fun createPoiBundle(simplePoiInfoStruct: SimplePoiInfoStruct): PoiBundle {
        return PoiBundle().apply {
            poiId = simplePoiInfoStruct.poiId
            poiName = simplePoiInfoStruct.poiName
            from = "collection_poi"
            enterMethod = "click_full_list"
            filterOption = CollectEventHelper.getFilterOption(ditoViewModel)
            sortOption = CollectEventHelper.getSortOption(ditoViewModel)
            collectRank = position.toString()

            val quickFilterType = CollectEventHelper.getQuickFilterType(ditoViewModel)
            // The quick-filter pair is split: first goes to the service field and second to the
            // class field.
            quickFilterTypeService = quickFilterType.first
            quickFilterTypeClass = quickFilterType.second
            // Falls back to "collection_poi" when the tab_name entry is missing or null.
            tabName = ditoViewModel.mobParamsMap["tab_name"] as String?
                ?: "collection_poi"
            // The safe cast gives null for a missing or non-String enter_from, unlike the plain
            // cast used for tab_name.
            previousEnterFrom =
                ditoViewModel.paramsMap["enter_from"] as? String
        }
    }
}
