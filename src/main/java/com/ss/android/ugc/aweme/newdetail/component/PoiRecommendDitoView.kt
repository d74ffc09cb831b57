/*
 * Shows a recommendation card on a POI detail page. The card is built in onCreate from the view
 * model's extras and filled by a network request. onCreate must run first: it registers on
 * EventBus, reads the bundle, detail and card style, inflates the content and applies margins,
 * paddings and corner radius. The first onBindData call and matching collect events both go
 * through loadRecommendList, whose result reaches RecommendListConsumer on the main thread.
 * onDestroy unregisters from EventBus and disposes any pending request.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.DitoViewState
import X.ViewUtils2
import X.CardStyleMargins
import X.CardStyle2
import X.RecommendApi
import X.ViewInflaterManager
import X.PoiCollectEvent

import Y.RecommendListConsumer

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.views.RoundedLinearLayout
import com.ss.android.ugc.lifeservices.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PoiRecommendDitoView(context: Context, attrs: AttributeSet?, defStyle: Int) :
   BaseDitoView<DitoViewState>(context, attrs, defStyle) {
   /**
    * Copied from a qualifying collect event in onEvent just before a reload; it stays 0 for the
    * first load triggered from onBindData.
    */
   var collectCount: Int = 0
   var selectedCount: Int = 0
   var recommendList: List<SimplePoiInfoStruct>? = null
   var poiBundle: PoiBundle? = null
   var poiDetail: PoiDetail? = null
   var cardStyle: CardStyle2? = null
   /**
    * Nullable lookup cache for findCachedView, keyed by view id; if it is set to null, the next
    * lookup starts a fresh map.
    */
   var viewCache: MutableMap<Int, View>? = LinkedHashMap()
   /**
    * Item views keyed by POI id; onEvent reads it to update the collected state of the matching
    * item.
    */
   val itemViews: MutableMap<String, PoiRecommendDitoItemView> = LinkedHashMap()
   val shownPoiIds: MutableSet<String> = LinkedHashSet()
   /**
    * Cleared before the first load, so later onBindData calls never send the request again.
    */
   var needsLoad: Boolean = true
   /**
    * Holds request subscriptions so onDestroy can cancel one still in flight and drop its callback
    * to this view.
    */
   private val disposables = CompositeDisposable()

   constructor(context: Context) : this(context, null, 0)

   override fun onBindData() {
      super.onBindData()
      if (needsLoad) {
         needsLoad = false
         loadRecommendList()
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      EventBus.getDefault().unregister(this)
      disposables.dispose()
   }

   /**
    * Requests recommendations for the bundle's POI id, running the call on the IO scheduler and
    * delivering the result on the main thread; with no bundle nothing is sent. Each call adds a
    * new subscription, so repeated calls from onEvent can overlap.
    */
   fun loadRecommendList() {
      val bundle = poiBundle ?: return

      disposables.add(RetrofitFactory.obtain(false)
         .create(CommonConstants.API_URL_PREFIX_SI)
         .create(RecommendApi::class.java)
         .requestCollectRecommendList(bundle.poiId, 0, 3)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(RecommendListConsumer(this, 21)))
   }

   override fun onCreate() {
      EventBus.getDefault().register(this)
      super.onCreate()
      // A missing extra or one of another type leaves the field null, since as? does not throw.
      poiBundle = ditoViewModel.getExtras()["poi_bundle"] as? PoiBundle
      poiDetail = ditoViewModel.getExtras()["poi_detail"] as? PoiDetail
      cardStyle = ditoViewModel.getExtras()["card_style"] as? CardStyle2

      val inflaterManager = ditoViewModel.getExtras()["inflater_manager"]
      var contentView: View? = null
      if (inflaterManager is ViewInflaterManager) {
         // Without an inflater manager in the extras, contentView stays null and no content layout
         // is inflated here.
         contentView = inflaterManager.inflate(context, 2131562608, this)
      }

      // The arrays are read by index in left, top, right, bottom order, matching setMargins and
      // setPadding.
      val margins: IntArray = CardStyleMargins.getMargins(cardStyle)
      val paddings: IntArray = CardStyleMargins.getPaddings(cardStyle)
      val radius: Int = CardStyleMargins.getRadius(cardStyle)
      val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      // Each margin becomes pixels, e.g. 12 dp at density 2.75 gives 33 px.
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
      addView(contentView, params)
      // The inflated content must contain these ids with these view types; the !! and the casts
      // throw otherwise.
      findCachedView(R.id.g25)!!.setPadding(
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, paddings[0].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt(),
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, paddings[1].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt(),
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, paddings[2].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt(),
         0
      )
      (findCachedView(R.id.j61) as TextView)
         .setPadding(
            TypedValue.applyDimension(
               TypedValue.COMPLEX_UNIT_DIP, paddings[0].toFloat(), ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            0,
            TypedValue.applyDimension(
               TypedValue.COMPLEX_UNIT_DIP, paddings[2].toFloat(), ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            0
         )
      // The bottom padding is 8 dp less than the card style's, e.g. 20 dp becomes 12 dp.
      findCachedView(R.id.gss)!!.setPadding(
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, paddings[0].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt(),
         0,
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, paddings[2].toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt(),
         TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, (paddings[3] - 8).toFloat(), ViewUtils2.getAppResources().displayMetrics
         ).roundToInt()
      )
      (findCachedView(R.id.gt4) as RoundedLinearLayout)
         .setRadius(
            TypedValue.applyDimension(
               TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), ViewUtils2.getAppResources().displayMetrics
            ).roundToInt()
         )
   }

   /**
    * Searches the view tree only on a cache miss and stores what it finds. A view that is not
    * found returns null and is not cached, so the next call searches again.
    */
   fun findCachedView(id: Int): View? {
      var cache = viewCache
      if (cache == null) {
         cache = LinkedHashMap()
         viewCache = cache
      }

      var view = cache[id]
      if (view == null) {
         view = ViewUtils2.findView(id, this) ?: return null
         cache[id] = view
      }

      return view
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   /**
    * Runs on the main thread for every collect event while registered. First, if the card is
    * visible and an item with the event's POI id exists, its collected flag becomes type != 0
    * (type 0 clears it, type 1 sets it) and it redraws. Then it reloads only when the event asks
    * for recommendations, the type is not 0, the POI id equals this bundle's and the card is GONE.
    * For example, type 1 for the same POI while the card is hidden stores collectCount and sends
    * the request.
    */
   fun onEvent(event: PoiCollectEvent) {
      val bundle = poiBundle ?: return
      val cardView = findCachedView(R.id.gt4)
      if (cardView != null && cardView.visibility == View.VISIBLE) {
         val poiId = event.getPoiStruct()?.poiId
         val type = event.type
         if (poiId != null) {
            val itemView = itemViews[poiId]
            if (itemView != null) {
               itemView.collected = type != 0
               itemView.refreshCollectState()
            }
         }
      }

      if (!event.shouldShowRecommend) {
         return
      }

      if (event.type == 0) {
         return
      }

      if (event.getPoiStruct()?.poiId != bundle.poiId) {
         return
      }

      val recommendCard = findCachedView(R.id.gt4)
      if (recommendCard != null && recommendCard.visibility == View.GONE) {
         collectCount = event.collectCount
         loadRecommendList()
      }
   }
}
