/*
 * Shows one COI card in a two-column grid as either a playable video or an image, with its width
 * taken from the screen width. onCreate obtains the two mob session params, reads "poi_bundle" and
 * "poi_detail" from the view model's global params, registers on EventBusWrapper and installs the
 * inflated root. onBindData then reads the CoiCardModel, sizes the media area, puts the matching
 * video or image view first in the media container and sets the click listener. onAttachedToWindow
 * reports a show event once per card while the shared set holds it. openFullScreen records the
 * click, builds the feed params and opens the detail route; onDestroy releases what onCreate
 * acquired.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.coi

import X.BundleParam
import X.BundleParamUtils
import X.ClickAwemeListener2
import X.CityUtils
import X.CoiCardModel
import X.CoiCardType
import X.CoiClickTracker
import X.CoiDitoViewModel
import X.CoiEventBuilders
import X.CoiEventReporter
import X.CoiImageViewFactory
import X.CoverFinalListener
import X.CoverLayoutUpdater
import X.IntBundleParam
import X.MaskViewFactory
import X.PoiFeedParamWrapper
import X.SessionIdUtils
import X.TextureViewSizeUpdater
import X.UgcFeedViewContract
import X.VideoViewFactory
import X.ViewUtils

import Y.ACListenerThreeRefs
import Y.ACListenerTwoRefs

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ActivityOptionsCompat

import com.bytedance.commerce.base.dimens.dp
import com.bytedance.commerce.base.view.children
import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.param.PoiFeedParam
import com.ss.android.ugc.aweme.newdetail.component.feed.video.PoiFeedVideoView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.views.RoundedLinearLayout
import com.ss.android.ugc.lifeservices.R

import org.json.JSONObject

class PoiCoiGridFlowFeedView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
   BaseDitoView<CoiDitoViewModel>(context, attrs, defStyleAttr), UgcFeedViewContract {

   /**
    * Only stored and returned through the contract's isHalfShown and setHalfShown; nothing else in
    * this class reads it.
    */
   @JvmField
   var halfShown: Boolean = false

   @JvmField
   var status: Int = 0

   @JvmField
   var aweme: Aweme? = null

   @JvmField
   var randomSelected: Boolean = false

   @JvmField
   var poiBundle: PoiBundle? = null

   @JvmField
   var poiDetail: PoiDetail? = null

   @JvmField
   var coiCard: CoiCardModel? = null

   @JvmField
   var enterMobParams: String? = null

   @JvmField
   var clickMobParams: String? = null

   /**
    * Inflated without attaching; onCreate adds it to this view.
    */
   @JvmField
   val rootView: View = ViewUtils.inflate(2131562664, LayoutInflater.from(context), this, false)

   /**
    * The three lazies build their views on first access. releaseVideo, onPageSelected,
    * onPageScrolled and onDestroy all reach the video view, so they create it even for image
    * cards.
    */
   @JvmField
   val videoViewLazy: Lazy<*> = lazy(VideoViewFactory(context))

   @JvmField
   val coiImgViewLazy: Lazy<*> = lazy(CoiImageViewFactory(context))

   @JvmField
   val maskViewLazy: Lazy<*> = lazy(MaskViewFactory(context))

   // Two cards per row: screen width minus the outer margins and the gap between cards.
   @JvmField
   val itemWidth: Int = (ScreenUtils.getScreenWidth(context) - 32.dp - 8.dp) / 2

   init {
      // Initializers run in declaration order, so itemWidth is already set here. If rootView has
      // no FrameLayout params, MATCH_PARENT by WRAP_CONTENT params are used, and their width is
      // then replaced by itemWidth. For example, a 1080 screen with the two dp terms totalling 120
      // gives itemWidth (1080 - 120) / 2 = 480.
      val params = rootView.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      params.width = itemWidth
      ViewUtils.setLayoutParams(rootView, params)
   }

   /**
    * These lookups run during construction, after the width is set. The unchecked casts throw if
    * the layout lacks an id or holds a different view type there.
    */
   @JvmField
   val roundedContainer: RoundedLinearLayout =
      ViewUtils.findViewById(R.id.poi_coi_grid_card, rootView) as RoundedLinearLayout

   @JvmField
   val videoContainer: FrameLayout =
      ViewUtils.findViewById(R.id.poi_coi_grid_media, rootView) as FrameLayout

   @JvmField
   val locationView: PoiCoiGridLocationView =
      ViewUtils.findViewById(R.id.poi_coi_grid_location, rootView) as PoiCoiGridLocationView

   @JvmField
   val dynamicInfoView: PoiCoiDynamicInfoView =
      ViewUtils.findViewById(R.id.poi_coi_grid_info, rootView) as PoiCoiDynamicInfoView

   init {
      // Minimum height is about 46% of the card width, rounded up: 480 gives ceil(221.76) = 222.
      dynamicInfoView.setMinimumHeight(Math.ceil(itemWidth * 0.462).toInt())
   }

   constructor(context: Context) : this(context, null, 0)

   override fun isRandomSelected(): Boolean {
      return randomSelected
   }

   override fun isHalfShown(): Boolean {
      return halfShown
   }

   override fun getAweme(): Aweme? {
      return aweme
   }

   override fun getStatus(): Int {
      return status
   }

   override fun releaseVideo() {
      getMVideoView().release()
   }

   override fun getItemPosition(): Int {
      return position
   }

   private fun getMCoiImgView(): PoiCoiImageView {
      return coiImgViewLazy.value as PoiCoiImageView
   }

   private fun getMVideoView(): PoiFeedVideoView {
      return videoViewLazy.value as PoiFeedVideoView
   }

   private fun getMask(): View {
      return maskViewLazy.value as View
   }

   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      // Puts the fixed background back on the media container each time the card leaves the
      // window.
      videoContainer.setBackgroundResource(2131239554)
   }

   override fun onDestroy() {
      super.onDestroy()
      // Copied to locals so the mutable fields can be null-checked. Each session id is released
      // only if onCreate obtained it.
      val enterParams = enterMobParams
      if (enterParams != null) {
         SessionIdUtils.release(enterParams)
      }

      val clickParams = clickMobParams
      if (clickParams != null) {
         SessionIdUtils.release(clickParams)
      }

      // Pairs with the register call in onCreate.
      EventBusWrapper.unregister(this)
      getMVideoView().release()
   }

   /**
    * Screen rectangle of the whole card: a left of 100, a top of 200 and a 480 by 800 size give
    * Rect(100, 200, 580, 1000).
    */
   override fun getLocation(): Rect {
      val location = IntArray(2)
      ViewUtils.getLocationOnScreen(this, location)
      val left = location[0]
      return Rect(left, location[1], width + left, location[1] + height)
   }

   /**
    * Video cards clear the player's share-info source to an empty string, and image cards tell the
    * image view it is invisible. With no card, or any other card type, nothing happens.
    */
   override fun resetContent() {
      val card = coiCard
      if (card != null && card.getCardType() == CoiCardType.CARD_TYPE_VIDEO.getValue()) {
         val shareInfo = getMVideoView().shareInfo
         if (shareInfo != null) {
            shareInfo.updateSource("")
         }
      } else {
         val current = coiCard
         if (current != null && current.getCardType() == CoiCardType.CARD_TYPE_IMG.getValue()) {
            getMCoiImgView().onInvisible()
            return
         }
      }
   }

   /**
    * Only video cards report a player area, which is the media container's screen rectangle. Image
    * cards and an unbound view give null.
    */
   override fun getPlayerLocation(): Rect? {
      val card = coiCard
      if (card != null && card.getCardType() == CoiCardType.CARD_TYPE_VIDEO.getValue()) {
         val location = IntArray(2)
         ViewUtils.getLocationOnScreen(videoContainer, location)
         val left = location[0]
         return Rect(left, location[1], videoContainer.width + left, location[1] + videoContainer.height)
      }
      return null
   }

   override fun onCreate() {
      super.onCreate()
      // Both session ids start from empty maps and are released in onDestroy.
      enterMobParams = SessionIdUtils.obtain(HashMap())
      clickMobParams = SessionIdUtils.obtain(HashMap())
      poiBundle = ditoViewModel.getGlobalParams()["poi_bundle"] as? PoiBundle
      poiDetail = ditoViewModel.getGlobalParams()["poi_detail"] as? PoiDetail
      EventBusWrapper.register(this)
      // Clearing children first detaches rootView if it is already here, so addView does not throw
      // for a view that already has a parent.
      ViewUtils.removeAllViews(this)
      addView(rootView)
   }

   override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      // Shared set of cards already reported, so each card's show event is sent once.
      @Suppress("UNCHECKED_CAST")
      val reportedCards = ditoViewModel.getGlobalParams()["coi_mob_set"] as? HashSet<CoiCardModel> ?: return
      // Without the shared set, nothing is reported. Event positions are 1-based, so position 0 is
      // sent as 1.
      val card = coiCard
      if (card != null && !reportedCards.contains(card)) {
         reportedCards.add(card)
         val builder = CoiEventBuilders.buildCardParams(position + 1, card, poiBundle)
         builder.appendParam("coi_style", "double")
         ETKit.sendEvent("poi_coi_card_show", builder.builder())
      }
   }

   override fun onBindData() {
      super.onBindData()
      // Returns quietly if there is no model or no data. Data of another type makes the cast
      // throw.
      val ditoModel = model ?: return
      val card = ditoModel.getData() as CoiCardModel? ?: return
      coiCard = card
      setAweme(card.getAweme())
      val info = card.getDistanceInfo()
      // Style 0 means rounded 6dp corners, 8dp padding all round and no mask. Any other style,
      // including a missing distance info (the comparison is then false), means square corners,
      // 4dp side padding and, on image cards, a mask.
      if (info?.getStyle() == 0) {
         roundedContainer.setRadius(6.dp)
      } else {
         roundedContainer.setRadius(0)
      }

      if (card.getCardType() == CoiCardType.CARD_TYPE_IMG.getValue()) {
         val layoutParams = videoContainer.layoutParams
         // Image media is 3:4 of the width (480 gives 360). Video media uses 1.33 (480 gives
         // ceil(638.4) = 639).
         layoutParams.height = Math.ceil(itemWidth * 0.75).toInt()
         ViewUtils.setLayoutParams(videoContainer, layoutParams)
      } else {
         val layoutParams = videoContainer.layoutParams
         layoutParams.height = Math.ceil(itemWidth * 1.33).toInt()
         ViewUtils.setLayoutParams(videoContainer, layoutParams)
      }

      locationView.setLocationDistance(card.getDistanceInfo()?.getDistance())
      val isDefaultStyle = card.getDistanceInfo()?.getStyle() == 0
      if (!isDefaultStyle) {
         dynamicInfoView.setPadding(4.dp, 8.dp, 4.dp, 8.dp)
      } else {
         dynamicInfoView.setPadding(8.dp, 8.dp, 8.dp, 8.dp)
      }

      dynamicInfoView.bindInfo(card.getDistanceInfo())
      if (card.getCardType() != CoiCardType.CARD_TYPE_IMG.getValue()) {
         // Video card: make sure the video view is the first child of the media container. An
         // empty container gives a null first child, so the video view is added.
         val firstChild = ViewUtils.getChildAt(0, videoContainer)
         if (firstChild is PoiCoiImageView) {
            ViewUtils.removeViewAt(0, videoContainer)
         }

         if (firstChild !is PoiFeedVideoView) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.gravity = Gravity.CENTER
            videoContainer.addView(getMVideoView(), 0, params)
         }

         // The tag holds the bound POI id, so rebinding the same POI skips reconfiguring the
         // player and calling bind again.
         if (getMVideoView().tag != card.getPoiInfo()?.getPoiId()) {
            getMVideoView().tag = card.getPoiInfo()?.getPoiId()
            getMVideoView().visibility = View.GONE
            val cardAweme = card.getAweme()
            val videoView = getMVideoView()
            videoView.visibility = View.VISIBLE
            videoView.setOnCoverFinalSet(CoverFinalListener(this))
            videoView.setClickAwemeListener(ClickAwemeListener2(this, cardAweme))
            videoView.setUpdateCoverLayoutParams(CoverLayoutUpdater(this))
            videoView.setUpdateTextureViewSize(TextureViewSizeUpdater())
            val mobParams = CoiEventBuilders.buildVideoParams(coiCard, poiBundle, "").builder()
            // Playback events carry "1" or "0" for a recommended card, plus the coi_video tab
            // name.
            mobParams["is_recommend_card"] = if (card.isRecommend()) "1" else "0"
            mobParams["tab_name"] = "coi_video"
            videoView.setVideoPlayMobParams(mobParams)
            videoView.bind(cardAweme)
         }

         // The listener is set on every bind, so it refers to the card just bound.
         ViewUtils.setOnClickListener(this, ACListenerThreeRefs(this, this, card, 7))
         return
      }

      // Image card: make sure the image view is the first child of the media container.
      if (videoContainer.childCount > 0) {
         val firstChild = ViewUtils.getChildAt(0, videoContainer)
         if (firstChild is PoiFeedVideoView) {
            ViewUtils.removeViewAt(0, videoContainer)
         }

         if (firstChild !is PoiCoiImageView) {
            videoContainer.addView(getMCoiImgView(), 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
         }
      } else {
         // An empty container simply receives the image view at index 0.
         videoContainer.addView(getMCoiImgView(), 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
      }

      val maskInfo = card.getDistanceInfo()
      // The contains check keeps the mask from being added twice. The mask is placed after the
      // media view, so it sits on top.
      if (maskInfo?.getStyle() != 0 && !videoContainer.children.contains(getMask())) {
         videoContainer.addView(getMask(), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
      }

      // Same POI-id tag check as for video: the image is rebound only when the POI changes.
      if (getMCoiImgView().tag != card.getPoiInfo()?.getPoiId()) {
         getMCoiImgView().tag = card.getPoiInfo()?.getPoiId()
         getMCoiImgView().bind(card, "poi_coi_grid_image")
      }

      ViewUtils.setOnClickListener(this, ACListenerTwoRefs(this, this, 8))
   }

   fun setAweme(aweme: Aweme?) {
      this.aweme = aweme
   }

   override fun setHalfShown(halfShown: Boolean) {
      this.halfShown = halfShown
   }

   override fun setRandomSelected(randomSelected: Boolean) {
      this.randomSelected = randomSelected
   }

   override fun setStatus(status: Int) {
      this.status = status
   }

   /**
    * Asks the video view to play with its own config, whatever the card type.
    */
   override fun onPageSelected(index: Int) {
      val videoView = getMVideoView()
      videoView.tryPlay(videoView.playConfig)
   }

   override fun onPageScrolled(state: Int) {
      val videoView = getMVideoView()
      val shareInfo = videoView.shareInfo
      if (shareInfo != null) {
         shareInfo.updateSource("")
      }

      // Share info is cleared for every state, but playback is retried only for states 0 and 1.
      if (state != 0 && state != 1) {
         return
      }

      videoView.tryPlay(videoView.playConfig)
   }

   fun sendCardClick(clickArea: String?) {
      // Uses the same 1-based position and "double" style as the show event. clickArea is passed
      // through even when null.
      val builder = CoiEventBuilders.buildCardParams(position + 1, coiCard, poiBundle)
      builder.appendParam("click_area", clickArea)
      builder.appendParam("coi_style", "double")
      ETKit.sendEvent("poi_coi_double_card_click", builder.builder())
   }

   fun openFullScreen(aweme: Aweme?, clickArea: String?) {
      // A null aweme does nothing, and no click event is sent either.
      if (aweme == null) {
         return
      }

      CoiClickTracker.onClick(aweme)
      val lastClick = JSONObject()
      // This stores the 0-based position, unlike the 1-based position in the events.
      lastClick.put("coi_last_click_position", position)
      dataCenter.getLiveData(1, "coi_last_click_position").value = lastClick
      // Throws if the view was never bound to a model.
      CoiEventReporter.report("poi_coi_page", model!!)

      val builder = PoiFeedParam.Builder()
      // Missing bundle or detail values fall back to empty strings. backendType, isIntentionPage
      // and enterId stay nullable.
      builder.poiId = poiBundle?.poiId ?: ""
      builder.enterMethod = "click_coi_full_screen_btn"
      builder.from = poiBundle?.from ?: ""
      builder.enterFrom = "poi_page"
      builder.detailPoiId = poiDetail?.poiId ?: ""
      builder.backendType = poiDetail?.backendType
      val bundleForIds = poiBundle
      builder.awemeId = bundleForIds?.awemeid ?: ""
      builder.fromPoiId = bundleForIds?.poiId ?: ""
      // The cast throws if the trace param exists but is not a String.
      builder.traceSessionId = ditoViewModel.getTraceParams()["dito_trace_session_id"] as String? ?: ""
      // "1" when the detail's city code counts as the local city, otherwise "0".
      builder.setSameCity(if (CityUtils.isLocalCity(poiDetail?.cityCode)) "1" else "0")
      val bundleForIntention = poiBundle
      builder.isIntentionPage = bundleForIntention?.isIntentionPage
      builder.source = "from_recommend_coi"
      builder.enterId = bundleForIntention?.enterId
      val param = builder.setup()
      val fromGroupId = poiBundle?.fromGroupId
      // The group id is set only when the bundle has one.
      if (fromGroupId != null) {
         param.setFromGroupId(fromGroupId)
      }

      param.setCollectTextConfig(poiDetail?.collectTextConfig)
      param.setLogExtra(coiCard?.getLogExtra())

      // Carries the aweme id (empty if absent), the fixed enter and tab values, the wrapped feed
      // param and the current photo position.
      val bundle = BundleParamUtils.bundleOf(
         BundleParamUtils.stringParam("id", aweme.aid ?: ""),
         BundleParam(IntBundleParam("page_type", 10)),
         BundleParamUtils.stringParam("enter_from", "poi_page"),
         BundleParamUtils.stringParam("enter_method", "coi_full_screen"),
         BundleParamUtils.stringParam("video_from", "poi_coi_page"),
         BundleParamUtils.stringParam("tab_name", "coi_video"),
         BundleParamUtils.stringParam("refer", "poi_page"),
         BundleParamUtils.stringParam("previous_page", poiBundle?.from ?: ""),
         BundleParam(PoiFeedParamWrapper(param)),
         BundleParam(IntBundleParam("photos_position", aweme.photosCurPos))
      )
      // The click event is sent before the route opens.
      sendCardClick(clickArea)
      val route = SmartRouter.buildRoute(context, "//detail")
      route.withParam(bundle)
      // The detail page reveals from the media container's top-left corner out to its full size.
      route.withBundleAnimation(
         ActivityOptionsCompat.makeClipRevealAnimation(videoContainer, 0, 0, videoContainer.width, videoContainer.height).toBundle()
      )
      route.open()
   }
}
