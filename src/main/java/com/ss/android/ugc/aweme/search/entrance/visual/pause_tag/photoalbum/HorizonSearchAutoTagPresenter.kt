/*
 * Sends commerce tracking events for search labels on a photo-album item and keeps the state that
 * decides when labels may be handled for an image index. The show and click callbacks build
 * parameter maps from the aweme and the host's enter-from value, and a click sends two events.
 * visibilityObserver records whether tags are enabled, then either posts a ShowTagTask after 300
 * ms or clears tag state. onTagIndexChanged passes through guards on state, enablement, clean
 * mode, privacy and stickers, then stores the accepted index in lastTagIndex so the same index is
 * not handled twice in a row. clearTagViews resets that index to -1.
 */
package com.ss.android.ugc.aweme.search.entrance.visual.pause_tag.photoalbum

import shared.PresenterContext
import shared.PrivacyChecker
import shared.SearchVTagListener
import shared.ShowTagTask
import shared.ViewPostHelper
import shared.ViewUtils2
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.ies.ugc.aweme.photos.vm.IFeedSlidesPhotosVM
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.rawAd
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM
import com.ss.android.ugc.aweme.horizon.viewmodel.HolderAbilityVM
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.aweme.search.visualsearch.searchvtag.SearchVTagInfo

class HorizonSearchAutoTagPresenter(@JvmField val host: PresenterContext) : SearchVTagListener {

    override fun sendLabelShowEvent(aweme: Aweme?, label: SearchVTagInfo?) {
        // Without an aweme, no event is sent.
        if (aweme == null) return
        val builder = EventMapBuilder.newBuilder().apply {
            appendParam("EVENT_ORIGIN_FEATURE", "TEMAI")
            CommerceServiceUtil.getSerVice().refreshSession()
            CommerceServiceUtil.getSerVice().loadConfig()
            CommerceServiceUtil.getSerVice().warmUp()
            // The label name is prefixed with "search_", so a label "shoes" is sent as
            // "search_shoes".
            appendParam("product_label_name", StringBuilderCache.release(StringBuilderCache.get().append("search_").append(label?.label)))
            appendParam("enter_from", host.enterFrom)
            appendParam("author_id", aweme.authorUid)
            appendParam("group_id", aweme.aid)
            appendParam("follow_status", aweme.followStatus)
            // cid is added only for ad items whose raw ad has a non-null cid. ad_type is always
            // sent and falls back to 0 when there is no raw ad.
            if (aweme.getAd()) {
                aweme.rawAd?.cid?.let { appendParam("cid", it.toString()) }
            }
            appendParam("ad_type", aweme.rawAd?.adType ?: 0)
            appendParam("request_id", aweme.requestIdP)
            appendParam("ecom_entrance_form", "video_cart_tag")
            appendParam("anchor_type", aweme.specialImageInfo?.productInfo?.anchorType?.toString())
            appendParam("aweme_type", aweme.awemeType.toString())
        }
        MobClickHelper.onEventV3("ecom_product_label_show", builder.builder())
    }

    override fun sendLabelClickEvent(aweme: Aweme?, label: SearchVTagInfo?) {
        if (aweme == null) return
        val builder = EventMapBuilder.newBuilder().apply {
            appendParam("EVENT_ORIGIN_FEATURE", "TEMAI")
            CommerceServiceUtil.getSerVice().refreshSession()
            CommerceServiceUtil.getSerVice().loadConfig()
            CommerceServiceUtil.getSerVice().warmUp()
            appendParam("product_label_name", StringBuilderCache.release(StringBuilderCache.get().append("search_").append(label?.label)))
            appendParam("enter_from", host.enterFrom)
            appendParam("author_id", aweme.authorUid)
            appendParam("group_id", aweme.aid)
            appendParam("follow_status", aweme.followStatus)
            if (aweme.getAd()) {
                aweme.rawAd?.cid?.let { appendParam("cid", it.toString()) }
            }
            appendParam("ad_type", aweme.rawAd?.adType ?: 0)
            appendParam("request_id", aweme.requestIdP)
            appendParam("ecom_entrance_form", "video_cart_tag")
            appendParam("anchor_type", aweme.specialImageInfo?.productInfo?.anchorType?.toString())
            appendParam("aweme_type", aweme.awemeType.toString())
        }
        MobClickHelper.onEventV3("ecom_product_label_click", builder.builder())

        // A click sends a second event, product_entrance_click. It carries the same base fields
        // without product_label_name and adds the click area and click frame.
        val builderWrapper = EventMapBuilder.newBuilder().apply {
            appendParam("EVENT_ORIGIN_FEATURE", "TEMAI")
            appendParam("enter_from", host.enterFrom)
            appendParam("author_id", aweme.authorUid)
            appendParam("group_id", aweme.aid)
            appendParam("follow_status", aweme.followStatus)
            if (aweme.getAd()) {
                aweme.rawAd?.cid?.let { appendParam("cid", it.toString()) }
            }
            appendParam("ad_type", aweme.rawAd?.adType ?: 0)
            CommerceServiceUtil.getSerVice().refreshSession()
            CommerceServiceUtil.getSerVice().loadConfig()
            CommerceServiceUtil.getSerVice().warmUp()
            appendParam("request_id", aweme.requestIdP)
            appendParam("ecom_entrance_form", "video_cart_tag")
            appendParam("anchor_type", aweme.specialImageInfo?.productInfo?.anchorType?.toString())
            appendParam("aweme_type", aweme.awemeType.toString())
            // The label is wrapped in braces after "link_search_", so a label "shoes" gives
            // "link_search_{shoes}".
            appendParam("ecom_tuwen_click_area", StringBuilderCache.release(StringBuilderCache.get().append("link_search_{").append(label?.label).append('}')))
            appendParam("ecom_tuwen_click_frame", "other")
        }
        MobClickHelper.onEventV3("product_entrance_click", builderWrapper.builder())
    }

    @JvmField
    var parentFragment: Fragment? = null
    @JvmField
    var fragment: Fragment? = null

    @JvmField
    var feedViewModel: FeedItemFragmentVM? = null
    @JvmField
    var slidesViewModel: IFeedSlidesPhotosVM? = null
    @JvmField
    var aweme: Aweme? = null
    /**
     * onTagIndexChanged acts only while this equals 2.
     */
    @JvmField
    var state: Int = 0

    @JvmField
    var searchTags: List<SearchVTagInfo>? = null
    @JvmField
    var tagCount = 0
    @JvmField
    var tagIndex = 0
    /**
     * -1 means no index is recorded, so any non-negative index passes the repeat check in
     * onTagIndexChanged.
     */
    @JvmField
    var lastTagIndex = -1

    /**
     * Set by visibilityObserver. onTagIndexChanged does nothing while it is false.
     */
    @JvmField
    var tagsEnabled: Boolean = false
    @JvmField
    val visibilityObserver = Observer<Boolean> {
        // The observed value must be non-null, because !! throws otherwise. Enabling posts a
        // ShowTagTask on the host view after 300 ms, but only if the view exists. Disabling clears
        // tag state at once.
        tagsEnabled = it!!
        if (tagsEnabled) {
            host.view?.let { view -> ViewPostHelper.postDelayed(view, ShowTagTask(this), 300L) }
        } else {
            clearTagViews()
        }
    }

    /**
     * Resetting lastTagIndex lets the next onTagIndexChanged accept any index again, including the
     * last one handled. The reset happens even when the host has no holder manager. After that,
     * the method visits each container child that has a view holder.
     */
    fun clearTagViews() {
        lastTagIndex = -1
        val manager = host.holderManager ?: return
        val container = manager.getItemContainer()
        val childCount = container.childCount
        for (i in 0 until childCount) {
            val view: View = ViewUtils2.getChildAt(i, container)
            val holder = manager.getViewHolder(view) ?: continue
            val haviModel = ViewModelProvider(holder.owner).get(HolderAbilityVM::class.java)
        }
    }

    fun onTagIndexChanged(index: Int) {
        // Guards run in order: state must be 2, tags enabled and the index non-negative. After
        // those, clean mode, a failed privacy check and a private item each log and stop.
        if (state != 2) return
        if (!tagsEnabled) return
        if (index < 0) return

        val aweme = aweme
        if (CleanModeService.isCleanModeEnabled(fragment, host.enterFrom)) {
            SearchALog.log(4, "SlidesPhotosSearchTagPresenter", "clean mode is enabled")
            return
        }

        if (!PrivacyChecker.checkPrivacy(aweme, null)) {
            SearchALog.log(4, "SlidesPhotosSearchTagPresenter", "checkPrivacy failed")
            return
        }

        if (PrivacyPermissionService.INSTANCE.isPrivate(aweme)) {
            SearchALog.log(4, "VideoSearchTagPresenter", "isPrivate video or photos")
            return
        }

        // No tag is handled on an image index that already carries an interaction sticker. A null
        // aweme or a null sticker list counts as no stickers.
        val stickerStructs = aweme?.interactStickerStructs ?: emptyList()
        for (stick in stickerStructs) {
            if (stick.imageIndex == index) {
                return
            }
        }

        // Repeating the last accepted index stops here. For example, a second call for image 2
        // after image 2 was handled returns at once.
        if (lastTagIndex == index) return

        val manager = host.holderManager ?: return
        val holder = manager.getCurrentViewHolder() ?: return
        val haviModel = ViewModelProvider(holder.owner).get(HolderAbilityVM::class.java)
        // The index is recorded only after a current view holder is found. If the manager or
        // holder is missing, nothing is stored, so a later call with the same index can still
        // proceed.
        lastTagIndex = index
    }
}
