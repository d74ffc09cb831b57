package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import shared.AvatarClickListener
import shared.AvatarDecorationClickListener
import shared.CityUtils
import shared.ClickAwemeListener
import shared.OnPlayVideoListener
import shared.PoiSettingsHolder
import shared.PoiStyleHelper
import shared.PoiUgcItem
import shared.PoiUgcModel
import shared.PoiUgcSceneType
import shared.StringChecker
import shared.TagType
import shared.TagViewFactory
import shared.TreeNodeCollector
import shared.UgcAccessibilityDelegate
import shared.UgcFeedViewContract
import shared.UpdateLayoutParamsListener
import shared.UpdateTextureViewSizeListener
import shared.ViewUtils
import listener.ViewClickListener

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.AccessibilityUtil
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.google.gson.JsonArray
import com.ss.android.ugc.aweme.newdetail.component.feed.video.PoiFeedVideoView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcAvatarView
import com.ss.android.ugc.aweme.utils.setMargin
import com.ss.android.ugc.aweme.views.RoundedFrameLayout
import com.ss.android.ugc.lifeservices.R

/**
 * Binds one PoiUgcItem as a feed card: a header with avatar, nickname and tags, plus an optional
 * video. applyUserUpdate writes user changes back into the node JSON and rebinds the card.
 */
class PoiUgcFlowFeedView
    : BaseDitoView<PoiUgcModel>(), UgcFeedViewContract {

    lateinit var container: FrameLayout
    lateinit var titleView: DmtTextView
    lateinit var descriptionView: DuxTextView
    var poiBundle: PoiBundle? = null
    var config: PoiStyleHelper? = null
    var status: Int = 0

    // Looks up the same avatar view three times. Both the avatar and decoration click listeners
    // are set on that one PoiUgcAvatarView.
    fun bindHeader(item: PoiUgcItem) {
        val avatar = findCachedView(R.id.avatar) as PoiUgcAvatarView
        avatar.setAvatarUrl(item.getUserInfo()?.getUser()?.getAvatarThumb())
        val avatarWithBadge = findCachedView(R.id.avatar) as PoiUgcAvatarView
        avatarWithBadge.setAvatarDecorationUrl(item.getUserInfo()?.getUser()?.getAvatarDecoration()?.getDecorationUrl())

        val avatarView = findCachedView(R.id.avatar) as PoiUgcAvatarView
        // The compact style shrinks the avatar and its decoration
        if (config?.isCompact() == true) {
            avatarView.findChildView(R.id.esp).run {
                // Every compact size is the normal dp value times the same factor, truncated by
                // toInt. For example, 34dp becomes roughly 30dp.
                layoutParams.width = (getDp(34) * 0.88235295f).toInt()
                layoutParams.height = (getDp(34) * 0.88235295f).toInt()
                ViewUtils.applyLayoutParams(this, layoutParams)
                setMargin((getDp(4) * 0.88235295f).toInt(), (getDp(10) * 0.88235295f).toInt(), (getDp(4) * 0.88235295f).toInt(), (getDp(4) * 0.88235295f).toInt())
            }
            avatarView.findChildView(R.id.esq).run {
                layoutParams.width = (getDp(42) * 0.88235295f).toInt()
                layoutParams.height = (getDp(48) * 0.88235295f).toInt()
                ViewUtils.applyLayoutParams(this, layoutParams)
            }
        }

        (findCachedView(R.id.ksd) as TextView).run {
            text = item.getUserInfo()?.getUser()?.getNickname()
        }
        (findCachedView(R.id.jgp) as ViewGroup).run {
            // Clears old tag views first, because applyUserUpdate calls bindHeader again and the
            // tags would otherwise stack up.
            ViewUtils.clearViews(this)
        }
        item.getUserInfo()?.getTags()?.map { it.getTag() }?.forEach { tag ->
            tag ?: return@forEach
            if (tag.getType() == TagType.IMAGE.getValue()) {
                (findCachedView(R.id.jgp) as ViewGroup).addView(
                    TagViewFactory.createImageTagView(context, tag, buildEventMap(model?.getData() as PoiUgcItem?).builder())
                )
            } else {
                (findCachedView(R.id.jgp) as ViewGroup).addView(
                    TagViewFactory.createTagView(context, tag, buildEventMap(model?.getData() as PoiUgcItem?).builder(), false)
                )
            }
        }
        avatar.setAvatarClickListener(AvatarClickListener(this, item))
        avatarWithBadge.setAvatarDecorationClickListener(AvatarDecorationClickListener(this, item))
        val descView = findCachedView(R.id.ksd)
        // Clicking the nickname reuses ViewClickListener with code 19.
        ViewUtils.setClickListener(descView, ViewClickListener(descView, this, item, 19))
    }

    // The video area is hidden first, so every early return below leaves it gone. This matters
    // when a recycled or rebound card previously showed a video.
    fun bindVideo(item: PoiUgcItem) {
        findCachedView(R.id.kxp).run {
            setVisibility(View.GONE)
        }

        // The video is shown only if the aweme and its video exist, awemeType is not 68, there are
        // no images, and the item is not anonymous.
        if (item.getAweme() == null) return
        if (item.getAweme()?.video == null) return
        if (item.getAweme()?.awemeType == 68) return
        if (!item.getImageList().isNullOrEmpty() || item.isAnonymous()) return

        findCachedView(R.id.kxp).run {
            setVisibility(View.VISIBLE)
        }

        config?.run {
            if (isCompact()) {
                (findCachedView(R.id.kxp) as RoundedFrameLayout).setRadius(getDp(8))
            }
        }

        aweme = item.getAweme()

        (findCachedView(R.id.kxq) as PoiFeedVideoView).run {
            ugcSceneType = poiBundle?.ugcSceneType ?: PoiUgcSceneType.POI.getValue()
            identifier = "poi_ugc_flow_feed"
            // Playback is muted when the setting or its value is missing.
            needMuted = PoiSettingsHolder.getSetting()?.getVideoMuted() ?: true
            updateLayoutParams = UpdateLayoutParamsListener(this@PoiUgcFlowFeedView)
            updateTextureViewSize = UpdateTextureViewSizeListener(this@PoiUgcFlowFeedView)
            clickAwemeListener = ClickAwemeListener(this@PoiUgcFlowFeedView)
            onPlayVideo = OnPlayVideoListener(this@PoiUgcFlowFeedView)
            val videoPlayDitoMobParams = LinkedHashMap<String, String>()
            // With a valid cityCode, same-city is computed locally. Otherwise it comes from
            // ugcMobParams, defaulting to "0".
            val isSameCity = if (StringChecker.isValid(poiBundle?.cityCode)) {
                if (CityUtils.isSameCity(poiBundle?.cityCode)) "1" else "0"
            } else {
                poiBundle?.ugcMobParams?.let { ViewUtils.getOrNull(it, "poi_device_samecity") } ?: "0"
            }
            videoPlayDitoMobParams.put("tab_name", "xiang_guang_shi_ping")
            videoPlayDitoMobParams.put("poi_backend_type", poiBundle?.backendType ?: "")
            videoPlayDitoMobParams.put("poi_id", poiBundle?.poiId ?: "")
            videoPlayDitoMobParams.put("service_type", poiBundle?.serviceType ?: "")
            videoPlayDitoMobParams.put("poi_enter_id", poiBundle?.enterId ?: "")
            videoPlayDitoMobParams.put("is_intention_page", poiBundle?.isIntentionPage ?: "")
            videoPlayDitoMobParams.put("page_poi_id", poiBundle?.poiId ?: "")
            videoPlayDitoMobParams.put("page_poi_backend_type", poiBundle?.backendType ?: "")
            videoPlayDitoMobParams.put("poi_device_samecity", isSameCity)
            // This is always computed from cityCode, even when that code failed the validity check
            // above.
            videoPlayDitoMobParams.put("page_poi_device_samecity", if (CityUtils.isSameCity(poiBundle?.cityCode)) "1" else "0")
            poiBundle?.searchParams?.let {
                videoPlayDitoMobParams.put("search_params", it)
            }
            // page_name and is_new_rate_list both depend only on whether the scene is
            // POI_UGC_LIST.
            videoPlayDitoMobParams.put("page_name", if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.getValue()) "poi_comment_list_page" else "poi_page")
            videoPlayDitoMobParams.put("is_new_rate_list", if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.getValue()) "1" else "0")
            setVideoPlayMobParams(videoPlayDitoMobParams)
            bindAweme(item.getAweme())
        }

        findCachedView(R.id.kxp).isClickable = true
        AccessibilityUtil.setAccessibilityDelegate(findCachedView(R.id.kxp), UgcAccessibilityDelegate(item))
    }

    // Order matters. The JSON is patched, then the data object, then the header and video are
    // rebound from it, then other tree nodes are updated. Any exception silently stops the
    // remaining steps, so earlier writes stay applied.
    override fun applyUserUpdate(item: PoiUgcItem) {
        try {
            val dataJson = model?.getNode()?.getNodeData()?.getJson()
            dataJson?.addProperty("is_anonymous", item.isAnonymous())
            val userJson = model?.getNode()?.getNodeData()?.getJson()?.getAsJsonObject("user_info")?.getAsJsonObject("user_basic_info")
            val avatarJson = userJson?.getAsJsonObject("avatar_thumb")
            userJson?.addProperty("nickname", item.getUserInfo()?.getUser()?.getNickname())
            avatarJson?.addProperty("uri", item.getUserInfo()?.getUser()?.getAvatarThumb()?.uri)
            // url_list is replaced by a one-element array holding only the first URL. A null
            // urlList adds a JSON null. An empty list throws and ends the update early.
            val urlListJson = JsonArray().also { it.add(item.getUserInfo()?.getUser()?.getAvatarThumb()?.urlList?.get(0)) }
            avatarJson?.add("url_list", urlListJson)
            (model?.getData() as PoiUgcItem?)?.setAnonymous(item.isAnonymous())
            (model?.getData() as PoiUgcItem?)?.getUserInfo()?.setUser(item.getUserInfo()?.getUser())
            (model?.getData() as PoiUgcItem?)?.let { current ->
                indexOfItem(model?.getData() as PoiUgcItem?)
                bindHeader(current)
                bindVideo(current)
            }
            updateTreeNodes(item)
        } catch (ignored: Exception) {
        }
    }

    // Walks every tree in the view model. Each node whose data is a PoiUgcItem with the same id
    // gets its like, bury, count, anonymity and user fields rewritten.
    fun updateTreeNodes(item: PoiUgcItem) {
        try {
            ditoViewModel.getTreeNodes().values.forEach { treeNode ->
                val nodes = ArrayList<DitoTreeNode>()
                DitoTreeNode.collect(nodes, TreeNodeCollector(), treeNode)
                nodes.forEach { node ->
                    if (node.getNode()?.getData() is PoiUgcItem && (node.getNode()?.getData() as PoiUgcItem).getId() == item.getId()) {
                        node.getNode()?.getNodeData()?.getJson()?.run {
                            addProperty("has_content_digged_by_request_user", item.isDigged())
                        }
                        node.getNode()?.getNodeData()?.getJson()?.run {
                            addProperty("has_content_buried_by_request_user", item.isBuried())
                        }
                        node.getNode()?.getNodeData()?.getJson()?.run {
                            addProperty("digged_count", item.getDiggCount())
                        }
                        node.getNode()?.getNodeData()?.getJson()?.run {
                            addProperty("is_anonymous", item.isAnonymous())
                        }
                        val userJson = node.getNode()?.getNodeData()?.getJson()?.getAsJsonObject("user_info")?.getAsJsonObject("user_basic_info")
                        val avatarJson = userJson?.getAsJsonObject("avatar_thumb")
                        userJson?.addProperty("nickname", item.getUserInfo()?.getUser()?.getNickname())
                        avatarJson?.addProperty("uri", item.getUserInfo()?.getUser()?.getAvatarThumb()?.uri)
                        val urlListJson = JsonArray().also { it.add(item.getUserInfo()?.getUser()?.getAvatarThumb()?.urlList?.get(0)) }
                        avatarJson?.add("url_list", urlListJson)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
