/*
 * Shows a share card for a POI with a title, up to three images and click handlers, driven by the
 * view model's card data. onCreate reads the extras, builds a PoiExpCollectShareLayout and adds it
 * as GONE with the card style's margins, padding and radius. bindShareLayout fills it on the first
 * onBindData call, and again on a matching collect event while the layout is still GONE. Each bind
 * that gets past its guards also sends a share_alert_show analytics event. The view registers on
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.ShareLayoutClickListener
import X.ShareCardModel
import X.FeatureFlags4
import X.TextSizeUtils
import X.ShareFriendDitoModel
import X.ViewUtils2
import X.CardStyleMargins
import X.CardStyle2
import X.AbilityProvider
import X.ViewInflaterManager
import X.PoiCollectEvent
import X.CityCodeUtils
import X.ViewPostHelper

import Y.ShareDetailClickListener
import Y.ShareCollectClickListener

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.commerce.base.richtext.SpanUtils
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.i18n.I18nUiKit
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiExpCollectShareLayout
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PoiShareFriendDitoView(context: Context, attrs: AttributeSet?, defStyle: Int) :
   BaseDitoView<ShareFriendDitoModel>(context, attrs, defStyle) {
   var poiBundle: PoiBundle? = null
   var poiDetail: PoiDetail? = null
   var cardStyle: CardStyle2? = null
   /**
    * Count shown in the title. It is 0 until onEvent copies it from a qualifying event, so the
    * first bind shows the configured or default title.
    */
   var collectCount: Int = 0
   /**
    * Created in onCreate; while it is null, bindShareLayout returns at once.
    */
   var shareLayout: PoiExpCollectShareLayout? = null
   /**
    * Cleared before the first bind, so a bind that returns early is not retried by later
    * onBindData calls; only onEvent can bind again.
    */
   var needsLoad: Boolean = true

   constructor(context: Context) : this(context, null, 0)

   override fun onBindData() {
      super.onBindData()
      if (needsLoad) {
         needsLoad = false
         bindShareLayout()
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      EventBus.getDefault().unregister(this)
   }

   override fun onCreate() {
      super.onCreate()
      EventBus.getDefault().register(this)
      poiBundle = ditoViewModel.getExtras()["poi_bundle"] as? PoiBundle
      poiDetail = ditoViewModel.getExtras()["poi_detail"] as? PoiDetail
      cardStyle = ditoViewModel.getExtras()["card_style"] as? CardStyle2
      // May be null when the extra is missing or of another type; the layout is still created with
      // it.
      val inflaterManager = ditoViewModel.getExtras()["inflater_manager"] as? ViewInflaterManager

      val layout = PoiExpCollectShareLayout(context, inflaterManager)
      layout.setViewModel(ditoViewModel)
      // If the extras hold an AbilityProvider, prepare is called before the layout is attached.
      val abilityProvider = ditoViewModel.getExtras()["ability_provider"]
      if (abilityProvider is AbilityProvider) {
         abilityProvider.prepare()
      }

      layout.setEtKit(null)
      shareLayout = layout
      // Margins are converted from dp, e.g. 16
      // dp at density 2 gives 32 px.
      val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      val margins: IntArray = CardStyleMargins.getMargins(cardStyle)
      params.setMargins(
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, margins[0].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt(),
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, margins[1].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt(),
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, margins[2].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt(),
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, margins[3].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt()
      )
      // The padding array is handed to the layout as given; only the radius is converted from dp
      // here.
      shareLayout?.setCardPadding(CardStyleMargins.getPaddings(cardStyle))
      shareLayout?.setRadius(
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, CardStyleMargins.getRadius(cardStyle).toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt()
      )
      // Starts GONE. onEvent rebinds only while it is still GONE, and bindShareLayout moves it to
      // INVISIBLE.
      shareLayout?.visibility = View.GONE
      addView(shareLayout, params)
   }

   /**
    * Fills the share layout from the current card model. It returns without changes if the model,
    * its data, the layout or the image list is missing. Otherwise it sets the layout INVISIBLE,
    * which makes later collect events skip rebinding. It then fills the title, wires the click
    * listeners, shows one image group, posts ShareLayoutClickListener on the layout and logs the
    * show event.
    */
   fun bindShareLayout() {
      val ditoModel = model ?: return
      val cardModel = ditoModel.getData() as ShareCardModel? ?: return
      val layout = shareLayout ?: return
      val bundle = poiBundle
      val detail = poiDetail
      val images = cardModel.getImages()
      val count = collectCount
      if (images == null) {
         return
      }

      layout.visibility = View.INVISIBLE
      val configTitle: String? = detail?.collectTextConfig?.getTitle()
      // A non-empty configured title takes precedence over the count-based title and is sized 12.
      if (!configTitle.isNullOrEmpty()) {
         layout.tvTitle?.text = configTitle
         val titleView = layout.tvTitle
         if (titleView != null) {
            TextSizeUtils.applyTextSize(titleView, 12.0F)
         }
      } else {
         val defaultTitle = layout.resources.getString(2131836642)
         // With a zero count, the default string is the whole title. Otherwise the title is the
         // prefix, then the count with a space on each side, then the suffix, sized 12, 15 and 12
         // in that order.
         if (count == 0) {
            layout.tvTitle?.text = defaultTitle
            val titleView = layout.tvTitle
            if (titleView != null) {
               TextSizeUtils.applyTextSize(titleView, 12.0F)
            }
         } else {
            // The count text comes from I18nUiKit.getDisplayCount rather than the raw number.
            val displayCount = I18nUiKit.getDisplayCount(count)
            val prefix = layout.resources.getString(2131836640)
            val suffix = layout.resources.getString(2131836641)
            if (FeatureFlags4.isEnabled()) {
               // Font sizes follow the system font scale, capped at 1.15
               val spanUtils = SpanUtils.with(layout.tvTitle)
               spanUtils.append(prefix)
               val normalSize = 12f
               // For example, a font scale of 1.3 is cut to 1.15, so 12 × 1.15 = 13.8 dp, which is
               // 41.4 at density 3 and rounds to 41 px. The count at 15 gives 17.25 dp, 51.75, and
               // rounds to 52 px.
               spanUtils.setFontSize(
                  TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     ViewUtils2.getAppResources().configuration.fontScale.coerceAtMost(1.15F) * normalSize,
                     ViewUtils2.getAppResources().displayMetrics
                  ).roundToInt()
               )
               spanUtils.append(
                  StringBuilderCache.release(
                     StringBuilderCache.get().append(' ').append(displayCount).append(' ')
                  )
               )
               spanUtils.setFontSize(
                  TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     15 * ViewUtils2.getAppResources().configuration.fontScale.coerceAtMost(1.15F),
                     ViewUtils2.getAppResources().displayMetrics
                  ).roundToInt()
               )
               spanUtils.append(suffix)
               spanUtils.setFontSize(
                  TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     normalSize * ViewUtils2.getAppResources().configuration.fontScale.coerceAtMost(1.15F),
                     ViewUtils2.getAppResources().displayMetrics
                  ).roundToInt()
               )
               spanUtils.create()
            } else {
               // Without the flag, sizes go through UIUtils.sp2px, and this branch applies no cap
               // of its own.
               val spanUtils = SpanUtils.with(layout.tvTitle)
               spanUtils.append(prefix)
               spanUtils.setFontSize(UIUtils.sp2px(layout.context, 12.0F).toInt())
               spanUtils.append(
                  StringBuilderCache.release(
                     StringBuilderCache.get().append(' ').append(displayCount).append(' ')
                  )
               )
               spanUtils.setFontSize(UIUtils.sp2px(layout.context, 15.0F).toInt())
               spanUtils.append(suffix)
               spanUtils.setFontSize(UIUtils.sp2px(layout.context, 12.0F).toInt())
               spanUtils.create()
            }
         }
      }

      val collectIcon = layout.ivCollectIcon
      if (collectIcon != null) {
         // The collect icon and the close and arrow views get ShareCollectClickListener with
         // different codes, while the collect text gets ShareDetailClickListener; a null view is
         // skipped.
         ViewUtils2.setClickListener(collectIcon, ShareCollectClickListener(bundle, detail, layout, 25))
      }

      val collectText = layout.tvCollect
      if (collectText != null) {
         ViewUtils2.setClickListener(collectText, ShareDetailClickListener(layout, bundle, detail, 56))
      }

      // The image count picks the group: 1 shows the single view, 2 the double, and 3 or more the
      // triple with only the first three images. An empty list shows no group, but the rest of the
      // bind still runs.
      if (images.size == 1) {
         layout.singlePoiImg?.visibility = View.VISIBLE
         val single = layout.singlePoiImg
         FrescoHelper.bindImage(
            if (single != null) ViewUtils2.findView(R.id.c9j, single) as RemoteImageView? else null,
            images[0].getImage()
         )
      } else if (images.size == 2) {
         layout.doublePoiImgs?.visibility = View.VISIBLE
         val doubleFirst = layout.doublePoiImgs
         val firstImage = if (doubleFirst != null) ViewUtils2.findView(R.id.c9l, doubleFirst) as RemoteImageView? else null
         val doubleSecond = layout.doublePoiImgs
         val secondImage = if (doubleSecond != null) ViewUtils2.findView(R.id.ihg, doubleSecond) as RemoteImageView? else null
         FrescoHelper.bindImage(firstImage, images[0].getImage())
         FrescoHelper.bindImage(secondImage, images[1].getImage())
      } else if (images.size >= 3) {
         layout.triplePoiImgs?.visibility = View.VISIBLE
         val tripleFirst = layout.triplePoiImgs
         val firstImage = if (tripleFirst != null) ViewUtils2.findView(R.id.c9k, tripleFirst) as RemoteImageView? else null
         val tripleSecond = layout.triplePoiImgs
         val secondImage = if (tripleSecond != null) ViewUtils2.findView(R.id.ihf, tripleSecond) as RemoteImageView? else null
         val tripleThird = layout.triplePoiImgs
         val thirdImage = if (tripleThird != null) ViewUtils2.findView(2131379676, tripleThird) as RemoteImageView? else null
         FrescoHelper.bindImage(firstImage, images[0].getImage())
         FrescoHelper.bindImage(secondImage, images[1].getImage())
         FrescoHelper.bindImage(thirdImage, images[2].getImage())
      }

      // One listener instance is shared by the close and arrow views.
      val detailClickListener = ShareCollectClickListener(bundle, detail, layout, 26)
      val closeView = layout.ivClose
      if (closeView != null) {
         ViewUtils2.setClickListener(closeView, detailClickListener)
      }

      val arrowView = layout.ivArrow
      if (arrowView != null) {
         ViewUtils2.setClickListener(arrowView, detailClickListener)
      }

      ViewPostHelper.post(layout, ShareLayoutClickListener(layout))
      val builder = EventMapBuilder.newBuilder()
      builder.appendParam("type", "card")
      // Missing detail values are sent as empty strings, and the same-city flag is "1" or "0" from
      // the city code. poi_enter_page is passed even when the bundle is null.
      builder.appendParam("poi_id", detail?.poiId ?: "")
      builder.appendParam("poi_backend_type", detail?.backendType ?: "")
      val cityCode: String? = detail?.poiStruct?.getCityCode()
      builder.appendParam("poi_device_samecity", if (CityCodeUtils.isSameCity(cityCode)) "1" else "0")
      builder.appendParam("poi_enter_page", bundle?.from)
      ETKit.sendEvent("share_alert_show", builder.builder())
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   /**
    * Runs on the main thread. It rebinds only for an event with a non-zero type that asks to show
    * the recommendation, only for this bundle's POI, and only while the layout is GONE. The
    * event's collectCount is stored first so the new title shows it. For example, type 1 for the
    * same POI with collectCount 5 passes 5 through getDisplayCount into the title. Unlike the
    * recommendation view, it updates no per-item state.
    */
   fun onEvent(event: PoiCollectEvent) {
      val bundle = poiBundle ?: return
      if (event.type == 0) {
         return
      }

      if (!event.shouldShowRecommend) {
         return
      }

      if (event.getPoiStruct()?.poiId != bundle.poiId) {
         return
      }

      val layout = shareLayout
      if (layout != null && layout.visibility == View.GONE) {
         collectCount = event.collectCount
         bindShareLayout()
      }
   }
}
