/*
 * Turns a user's movement through a multi-photo slide item into analytics events. The LiveData
 * observers registered in observeLiveData write position, scroll, press and visibility signals
 * into private flags and timestamps. On each page selection, onPageSelected counts the page once,
 * closes the previous page's dwell through reportPlayTime, sends the slide events and reports tag
 * exposures for the new page. Play time is built from slideStartTime and the visible intervals
 * kept in stayStartTime and pauseDurations. reset flushes any pending play time before clearing
 * the counters and exposure lists, so the next item starts from zero.
 */
package com.ss.android.ugc.aweme.discover.mixfeed.ui.photosview.presenter

import X.BaseSlidesPresenter
import X.EnterParamsUtils
import X.EventParamsUtils
import X.ExposureUtils
import X.LogPbUtils
import X.MapTypeToken2
import X.PageSelectedObserver
import X.PlayTimeBuilder
import X.SlideCounter
import X.SlidesParams
import X.TagTypeUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.horizon.utils.HorizonUtils
import com.bytedance.ies.ugc.aweme.photos.service.PhotosService
import com.im.infra.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.utils.CoCreatorUtils
import com.ss.android.ugc.aweme.search.api.spv.model.SlidesPhotosModel
import com.ss.android.ugc.aweme.search.api.spv.ui.ISlidesContext
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.atLeastZeroInt
import com.ss.ugc.aweme.PhotoModel

class SlidesMobPresenter(params: SlidesParams, slidesContext: ISlidesContext) :
    BaseSlidesPresenter(params, slidesContext) {
    /**
     * Position whose play time is still open; reportPlayTime sends it as clip_cnt after adding 1.
     */
    private var currentPosition: Int = 0
    /**
     * isDragging, isTabClicked and isPressSlide together decide the label that getEnterMethod
     * returns.
     */
    private var isDragging = false
    private var isTabClicked = false
    private var isPressSlide: Boolean = false
    private var lastPosition: Int = 0
    private var isLastSlideReached: Boolean = false
    /**
     * Set by the setCurrentPosition and toggleScroll observers, and set back to -1 on each
     * selection and on reset.
     */
    private var pendingPosition: Int = -1
    /**
     * reset does not restore this flag, so only the first selection in the presenter's lifetime
     * counts as first.
     */
    private var isFirstSelection: Boolean = true
    /**
     * -1 marks "not set": slideStartTime is when the current page was selected, and stayStartTime
     * is when the current visible interval began.
     */
    private var slideStartTime: Long = -1L
    private var stayStartTime: Long = -1L
    /**
     * Lengths of earlier visible intervals, added when visibility turns false and summed into
     * play_duration.
     */
    private val pauseDurations: MutableList<Long> = mutableListOf()
    private var counter: SlideCounter = SlideCounter()
    /**
     * Any toggleScroll value marks a tab click, but the position is kept only when the user is not
     * dragging, so a drag's own selection wins.
     */
    private val selectObserver = Observer<Int?> { newPosition ->
        isTabClicked = true
        if (!isDragging && newPosition != null) {
            pendingPosition = newPosition
        }
    }

    /**
     * The three exposure collections below prevent counting or reporting the same page twice until
     * reset clears them.
     */
    private val exposedPhotos = arrayListOf<PhotoModel>()
    private val pageSelectExposures = mutableListOf<Pair<Int, Boolean>>()
    private val pageScrollExposures = mutableListOf<Pair<Int, Boolean>>()
    private val reportedPositions = mutableSetOf<Int>()

    /**
     * Labels are checked in priority order: press, tab, drag, then "auto". This applies only at
     * scale 1.0; at any other scale the pinch helper is told and no method label is produced.
     */
    private fun getEnterMethod(): String? {
        return if (viewModel.currentScale() == 1.0F) {
            when {
                isPressSlide -> "press_slide"
                isTabClicked -> "tab_click"
                isDragging -> "manual_click"
                else -> "auto"
            }
        } else {
            FeedPinchService.getPinchHelper().onPinchSlide()
            (null as String?).atLeastEmptyString()
        }
    }

    /**
     * Play time is sent before the timestamps and position are cleared, because reportPlayTime
     * reads them.
     */
    override fun reset() {
        reportPlayTime()
        counter = SlideCounter()
        stayStartTime = -1L
        slideStartTime = -1L
        pendingPosition = -1
        currentPosition = 0
        isLastSlideReached = false
        pageSelectExposures.clear()
        pageScrollExposures.clear()
        reportedPositions.clear()
        exposedPhotos.clear()
    }

    /**
     * Sends nothing unless the page was selected and is visible now. A hidden page has
     * stayStartTime at -1, so its dwell is not reported.
     */
    private fun reportPlayTime() {
        if ((stayStartTime != -1L) && (slideStartTime != -1L)) {
            // For example, if the page became visible 2000 ms ago and pauseDurations holds 3000
            // and 1500, then playDuration is 6500. The list is then emptied so the next page
            // starts fresh.
            val playDuration = (System.currentTimeMillis() - stayStartTime) + pauseDurations.sum()
            pauseDurations.clear()

            val model = PlayTimeBuilder().also { it.applyBaseParams(baseParams) }
                .also { it.position = currentPosition }
                .also { builder -> params.enterFrom?.let { builder.enterFrom = it } }
                .also { builder -> aweme?.aid?.let { builder.groupId = it } }
                .also { it.playDuration = playDuration }
                .also { it.duration = System.currentTimeMillis() - slideStartTime }
                .also { it.aweme = aweme }
                .build()
            val eventNames = listOf("enter_graphic_detail")

            // The event map copies values from the built model, so it reflects anything build()
            // derived.
            val eventMap = EventMapBuilder.newBuilder().apply {
                appendParam("enter_from", model.enterFrom)
                appendParam("group_id", model.groupId)
                appendParam("author_id", model.aweme?.author?.uid ?: "")
                appendParam("aweme_type", model.aweme?.awemeType)
                appendParam("enter_method", model.enterMethod)
                appendParam("duration", model.duration)
                appendParam("clip_cnt", model.position + 1)
                appendParam("play_duration", model.playDuration)
                appendParam("log_pb", LogPbUtils.buildLogPb(model.rank, model.groupId))
                appendParam(HashMap(CoCreatorUtils.getCoCreatorParams(model.aweme)))
                // Sends "1" only when the comment count is exactly 0; an unknown count sends "0".
                appendParam("is_zero_comment", if (model.aweme?.statistics?.commentCount == 0L) "1" else "0")
                appendParam("media_type", model.aweme?.mediaType)
            }
            // Enter parameters are merged only for the event names listed above.
            EventParamsUtils.appendEnterParams(
                eventMap,
                EnterParamsUtils.buildEnterParams(model.extraParams(), model.enterFrom, model.groupId),
                eventNames
            )
            MobClickHelper.onEventV3("clip_play_time", eventMap.builder())
        }
    }

    /**
     * Other states leave the flags unchanged.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            // dragging
            1 -> {
                isDragging = true
            }

            // idle
            0 -> {
                isDragging = false
                // Tab-click status lasts only until scrolling settles, so a later automatic
                // selection is labelled by the other rules.
                isTabClicked = false
            }
        }
    }

    override fun onSelected(selected: Boolean) {
        // Selecting the item restarts the slide timer; deselecting leaves the timer as it was.
        if (selected) slideStartTime = System.currentTimeMillis()
        if (!params.photos.isNullOrEmpty()) {
            // The position wraps around the photo count: lastPosition 5 with 3 photos gives index
            // 2.
            reportProductLabelShow(lastPosition.rem(params.photos?.size ?: 0))
        }
    }

    override fun onBind(slidesPhotoModel: SlidesPhotosModel) {}

    override fun observeLiveData(fragment: Fragment) {
        viewModel?.currentPosition?.observe(fragment, Observer<Int?> { position ->
            if (position != null) {
                // Every position seen is kept in a set, so repeats collapse.
                reportedPositions.add(position)
            }
        })
        viewModel.pageSelected.observe(fragment, PageSelectedObserver(this), false)
        viewModel.setCurrentPosition
            .observe(fragment, Observer<Int?> { position -> pendingPosition = position ?: -1 })
        viewModel.pressSlide
            .observe(fragment, Observer<Boolean?> { pressed -> isPressSlide = pressed == true })
        // Each visible-to-hidden change stores the interval's length and marks stayStartTime as
        // not set. A hidden signal that arrives while already hidden adds nothing.
        viewModel.onVisibilityChanged.observe(fragment, Observer<Boolean?> { visible ->
            if (visible == true) {
                stayStartTime = System.currentTimeMillis()
            } else if (stayStartTime != -1L) {
                pauseDurations.add(System.currentTimeMillis() - stayStartTime)
                stayStartTime = -1L
            }
        })
        // Scroll updates go through recordPageShown, which counts each page at most once.
        viewModel.onPageScroll.observe(fragment, Observer<Int?> { page ->
            if (page != null) {
                recordPageShown(page)
            }
        })
        viewModel.toggleScroll.observe(fragment, selectObserver, false)
    }

    override fun onUnbind() {}

    /**
     * Counts a page as shown the first time it scrolls into view, and splits the count into
     * immersive and normal.
     */
    override fun recordPageShown(page: Int) {
        val exposuresToCheck = pageScrollExposures.find { it.first == page }?.second

        if (exposuresToCheck == true) return

        val totalCountRemaining = counter.immersiveShowCount + counter.normalShowCount
        val totalCountMax = aweme?.images?.size ?: 0

        // The cap is the image count: with 4 images, once immersive plus normal shows reach 4,
        // later pages are ignored. With no images, the cap is 0 and nothing is counted.
        if (totalCountRemaining >= totalCountMax) return

        counter.showCount = counter.showCount + 1

        if (viewModel.isImmersiveMode()) {
            counter.immersiveShowCount = counter.immersiveShowCount + 1
        } else {
            counter.normalShowCount = counter.normalShowCount + 1
        }

        pageScrollExposures.add(Pair(page, true))
    }

    /**
     * 曝光
     */
    private fun reportProductLabelShow(adapterPosition: Int) {
        // Tag exposure needs both mob reporting and tag display enabled.
        if (!viewModel.isMobEnabled() || !params.pageConfig.isTagShowEnabled()) {
            return
        }
        // An index outside params.photos ends the method quietly.
        val currentPhotos = params.photos.getOrNull(adapterPosition) ?: return
        val slideAweme = params.aweme
        // Product-label events are sent only when specialImageInfo.imageType equals 1.
        val isSpecialImageMode = slideAweme?.specialImageInfo?.imageType == 1
        if (isSpecialImageMode) {
            // One ecom_product_label_show event is sent per photo on the page, and only for the
            // goods tag type.
            for (photo in currentPhotos.photos) {
                if (TagTypeUtils.getTagType(null) == "goods") {
                    if (slideAweme != null) {
                        val eventMap = EventMapBuilder.newBuilder().apply {
                            appendParam("EVENT_ORIGIN_FEATURE", "TEMAI")
                            CommerceServiceUtil.getSerVice().getProductLabelName()
                            CommerceServiceUtil.getSerVice().getEnterFrom()
                            CommerceServiceUtil.getSerVice().getProductId()
                            appendParam("product_label_name", null)
                            appendParam("enter_from", null)
                            appendParam("author_id", slideAweme.getAuthorUid())
                            appendParam("group_id", slideAweme.aid)
                            appendParam("follow_status", slideAweme.getFollowStatus())
                            appendParam("product_id", null)
                            // The creative id is attached only for ads; ad_type falls back to 0
                            // when there is no raw ad.
                            if (slideAweme.getAd()) {
                                AwemeRawAdExtensions.getRawAd(slideAweme)?.getCreativeId()?.let {
                                    appendParam("cid", it.toString())
                                }
                            }
                            appendParam("ad_type", AwemeRawAdExtensions.getRawAd(slideAweme)?.getAdType() ?: 0)
                            appendParam("request_id", slideAweme.getRequestIdP())
                            appendParam("ecom_entrance_form", "video_cart_tag")
                            appendParam("anchor_type", slideAweme.specialImageInfo?.productInfo?.anchorType?.toString())
                            appendParam("aweme_type", slideAweme.getAwemeType().toString())
                        }
                        MobClickHelper.onEventV3("ecom_product_label_show", eventMap.builder())
                    }
                }
            }
        }
        // ExposureUtils checks exposedPhotos and records the page, so the tag events below fire
        // once per page until reset.
        if (!ExposureUtils.hasShown(currentPhotos, exposedPhotos)) {
            ExposureUtils.tryRecordShown(currentPhotos, exposedPhotos)

            for (photo in currentPhotos.photos) {
                val type = TagTypeUtils.getTagType(null)
                val eventMap = EventMapBuilder.newBuilder().apply {
                    appendParam("tag_type", type)
                    appendParam("enter_from", null)
                    appendParam("group_id", null)
                    appendParam("pic_cnt", 0)
                    appendParam("pic_location", 1)
                    appendParam("relation_tag", 0)
                    appendParam("author_id", null)
                    when (type) {
                        "custom" -> appendParam("tag_id", null)
                        "poi" -> appendParam("tag_id", null)
                        "user" -> appendParam("tag_id", null)
                        "brand" -> appendParam("tag_id", null)
                        "goods" -> appendParam("tag_id", null)
                        "shoot_position" -> {
                            appendParam("tag_id", null)
                            appendParam("qingyan_item_upload_source", "aweme_user_add")
                        }
                    }
                }
                MobClickHelper.onEventV3("multi_photo_tag_show", eventMap.builder())
                // For goods tags the same map is extended, so moments_tag_show carries the
                // multi_photo_tag_show fields plus the store fields and the label's extra data.
                if (type == "goods" && slideAweme != null) {
                    val commerceBelowLabel = slideAweme.commerceBelowLabel
                    if (commerceBelowLabel != null && commerceBelowLabel.extra != null) {
                        eventMap.appendParam("EVENT_ORIGIN_FEATURE", "TEMAI")
                        eventMap.appendParam("store_type", "shop")
                        val extraParams = slideAweme.commerceBelowLabel?.extra?.let { extra ->
                            runCatching {
                                GsonUtil.fromJson<Map<String, String>>(extra, MapTypeToken2().type)
                            }.getOrNull()
                        }
                        eventMap.appendParam(extraParams)
                        MobClickHelper.onEventV3("moments_tag_show", eventMap.builder())
                    }
                }
            }
        }
    }

    /**
     * Handles a new page: counting once per position, closing play time, reporting the slide and
     * showing tags.
     */
    override fun onPageSelected(position: Int) {
        val exposuresToCheck = pageSelectExposures.find { it.first == position }?.second
        // The counting steps below run only the first time a position is selected.
        if (exposuresToCheck != true) {
            // The horizon mark is set once: only for position 0, and only while horizonIndex is
            // still -1.
            if (counter.horizonIndex == -1 && position == 0 && HorizonUtils.isHorizonImage(0, aweme)) {
                counter.markHorizonShown()
            }
            // The last index is images.size - 1, so with 5 images, selecting position 4 sets the
            // flag.
            if (!isLastSlideReached && position == (aweme?.images?.size ?: 0) - 1) {
                isLastSlideReached = true
            }

            if (counter.selectCount < (aweme?.images?.size ?: 0)) {
                counter.selectCount = counter.selectCount + 1
            }

            // With 3 images, at most 3 selections are split between immersive and normal. The
            // position is marked as exposed only when it was counted.
            if ((counter.immersiveSelectCount + counter.normalSelectCount) < (aweme?.images?.size ?: 0)) {
                if (viewModel.isImmersiveMode()) {
                    counter.immersiveSelectCount = counter.immersiveSelectCount + 1
                } else {
                    counter.normalSelectCount = counter.normalSelectCount + 1
                }
                pageSelectExposures.add(Pair(position, true))
            }
        }
        // Play time is reported before currentPosition changes, so the previous page's dwell goes
        // to the previous position.
        reportPlayTime()
        slideStartTime = System.currentTimeMillis()
        pendingPosition = -1
        currentPosition = position

        // The counters above still update when mob reporting is off; only the events are skipped.
        if (!viewModel.isMobEnabled()) return

        // The old value is read before the flag is cleared, so only one selection ever counts as
        // first.
        val firstSelection = isFirstSelection
        isFirstSelection = false

        // A null fragment counts as resumed. The first selection is reported only when the page
        // config allows it.
        if (params.fragment?.let { it.isResumed } != false &&
            (!firstSelection || params.pageConfig.shouldReportFirstSlide())) {
            val slidesPhotosModel = photosModel
            if (slidesPhotosModel != null) {
                // The direction is taken from the previous position: going from 3 to 1 gives
                // "slide_right". Going from 1 to 3, or reselecting 3, gives "slide_left".
                val slideDirection = when {
                    lastPosition > position -> "slide_right"
                    else -> "slide_left" // Covers (lastPosition < pos) and (lastPosition == pos)
                }
                PhotosService.reportSlide(
                    PlayTimeBuilder().also {
                        it.applyBaseParams(baseParams)
                    }.also { builder ->
                        enterFrom?.let { builder.enterFrom = it }
                    }.also {
                        it.aweme = aweme
                    }.also { builder ->
                        getEnterMethod()?.let { builder.enterMethod = it }
                    }.also { builder ->
                        aweme?.let { item ->
                            item.aid?.let { builder.groupId = it }
                            item.getAuthorUid()?.let { builder.authorId = it }
                        }
                    }.also { builder ->
                        params.pageConfig.rank()?.let { builder.rank = it }
                    }.also {
                        slidesContext.photoCount()
                    }.also {
                        it.position = position
                    }.also {
                        aweme?.desc?.length.atLeastZeroInt()
                    }.also {
                        it.slideDirection = slideDirection
                    }.also {
                        // Page types other than 0, 1 and 6 give an empty string.
                        it.pageType = when (params.pageConfig.pageType()) {
                            0 -> "video_detail"
                            1 -> "graphic_detail"
                            6 -> "graphic_minidetail"
                            else -> ""
                        }
                    }.also {
                        it.scene = params.pageConfig.scene()
                    }.build(),
                    slidesPhotosModel.eventParams()
                )
                val authorId = aweme?.getAuthorUid() ?: ""
                val groupId = aweme?.aid ?: ""
                val enterFromValue = enterFrom ?: ""
                val enterMethod = getEnterMethod() ?: ""
                val eventMap = EventMapBuilder.newBuilder().apply {
                    appendParam("enter_from", enterFromValue)
                    appendParam("enter_method", enterMethod)
                    appendParam("group_id", groupId)
                    appendParam("author_id", authorId)
                    appendParam("is_video", 0)
                }
                MobClickHelper.onEventV3("multi_group_slide", eventMap.builder())
                // Clearing the tab flag here means only one slide event is labelled as a tab
                // click.
                isTabClicked = false
            }
        }
        // lastPosition is updated only after the direction is computed, since that step needs the
        // old value.
        lastPosition = position
        // Skipping this when there are no photos avoids taking a remainder by zero.
        if (slidesContext.photoCount() > 0) {
            reportProductLabelShow(lastPosition.rem(slidesContext.photoCount()))
        }
    }
}
