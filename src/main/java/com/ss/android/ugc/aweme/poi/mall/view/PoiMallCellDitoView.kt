/*
 * Renders one shopping-mall POI cell in a dito list and reports how long it took to bind and when
 * it was first seen. onCreate inflates the layout and reads the page-level PoiBundle from the
 * shared params. onBindData then fills the name, tag, score, distance, center region, first
 * banner, first deal (with an optional countdown) and divider from the PoiMallCellModel, builds a
 * per-cell PoiBundle and sends a load-timing event. onViewShow joins the page bundle and the
 * per-cell bundle into a show event that is sent once per model. The two countdown animators
 * follow window attach, detach and pause, and the position counters in the companion object are
 * shared by every cell.
 */
package com.ss.android.ugc.aweme.poi.mall.view

import common.PoiMallAnimatorHolder
import common.PoiMallCellModel
import common.PoiMallCellViewModel
import common.PoiMallCountdownTickerOne
import common.PoiMallCountdownTickerTwo
import common.PoiSameCityHelper
import common.PriceFormatter
import common.SessionIdUtils
import common.ViewUtils
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.utils.getDp
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.memoryx.StringBuilderCache
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setSpacing
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.lifeservices.R
import org.json.JSONObject
import kotlin.math.max

class PoiMallCellDitoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDitoView<PoiMallCellViewModel>(context, attrs, defStyleAttr) {

    /**
     * Reset to 0 at the start of every bind and set only when a countdown is started, as the
     * seconds from the model times 1000.
     */
    private var countdownStartMillis: Long = 0L
    private var countdownEndMillis: Long = 0L
    /**
     * Page-level bundle read from shared params in onCreate; it supplies the city, enter id,
     * session id and previous-page fields of the events.
     */
    private var poiBundle: PoiBundle? = null
    /**
     * Per-cell bundle rebuilt on each bind from the cell's POI info; onViewShow reads its poiId
     * and backendType.
     */
    private var currentPoiBundle: PoiBundle? = null
    /**
     * Set in onCreate and cleared in onUnBindData, so only the first bind after creation still
     * sees a value.
     */
    private var loadStartTime: Long? = null

    /**
     * Maps view ids to views already found, so the many lookups during a bind don't walk the view
     * tree again.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()


    /**
     * Type 2 countdowns start this animator and type 1 countdowns start secondCountdown, as chosen
     * in onBindData.
     */
    private val firstCountdown = PoiMallAnimatorHolder(PoiMallCountdownTickerOne(this))
    private val secondCountdown = PoiMallAnimatorHolder(PoiMallCountdownTickerTwo(this))

    /**
     * Clearing the start time marks the next onBindData as a reuse of this view, with reuseLevel 1
     * in the load event.
     */
    override fun onUnBindData() {
        super.onUnBindData()
        loadStartTime = null
    }

    /**
     * The counters are companion fields, so destroying any one cell resets the depth and direction
     * tracking for every cell.
     */
    override fun onDestroy() {
        super.onDestroy()
        maxDepth = -1
        currentPosition = -1
        previousPosition = -1
    }

    /**
     * Restarts both countdowns when the cell comes back on screen, after onDetachedFromWindow
     * paused them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        firstCountdown.resume()
        secondCountdown.resume()
    }

    /**
     * Cancels both countdowns rather than pausing them; onDetachedFromWindow then leaves a
     * cancelled animator alone.
     */
    override fun onPause() {
        super.onPause()
        firstCountdown.animator.cancel()
        secondCountdown.animator.cancel()
    }

    /**
     * Returns "-1" when location permission is missing, otherwise the model's device distance, or
     * "" when there is no model or no distance.
     */
    fun getPoiDeviceSameCityM(): String {
        if (!SimpleLocationHelper.isLocationPermissionsGranted()) {
            return "-1"
        }
        return (model?.data() as PoiMallCellModel?)?.deviceDistance() ?: ""
    }

    /**
     * Only an animator that is still running is paused, so a finished or cancelled countdown is
     * not moved back into a paused state.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!firstCountdown.animator.isFinished() && !firstCountdown.animator.isCancelled()) {
            firstCountdown.animator.pause()
        }
        if (!secondCountdown.animator.isFinished() && !secondCountdown.animator.isCancelled()) {
            secondCountdown.animator.pause()
        }
    }

    /**
     * The timer starts before inflation, so the first bind's duration also counts layout inflation
     * and shared-param setup.
     */
    override fun onCreate() {
        super.onCreate()
        loadStartTime = SystemClock.elapsedRealtime()
        LayoutInflater.from(context).inflate(2131562821, this)
        poiBundle = ditoViewModel.sharedParams()["poi_bundle"] as? PoiBundle

        // The flag lives in the shared params, so only the first mall cell created under those
        // params posts the "hasMallPoiCell" property to the live data.
        if (ditoViewModel.sharedParams()["flag_mall_poi_cell_add_property_to_Fps"] != true) {
            ditoViewModel.sharedParams()["flag_mall_poi_cell_add_property_to_Fps"] = true
            dataCenter.getLiveData<Any>(1, "dito_fps_update_property")
                .setValue(JSONObject().apply {
                    put("key", "hasMallPoiCell")
                    put("value", true)
                })
        }
    }


    /**
     * Binds the cell model into the views; every optional part is either shown with its data or
     * set to GONE, so a reused view keeps no stale rows from its last model.
     */
    override fun onBindData() {
        super.onBindData()

        // The companion counters record where scrolling came from; maxDepth keeps the deepest
        // position bound so far, e.g. binding 5, 3, 7 leaves maxDepth at 7.
        previousPosition = currentPosition
        currentPosition = position
        maxDepth = max(maxDepth, currentPosition)

        // A missing start time means the view was unbound and is now being reused
        val bindStart: Long
        val isReuseView: Boolean
        if (loadStartTime == null) {
            isReuseView = true
            bindStart = SystemClock.elapsedRealtime()
        } else {
            bindStart = loadStartTime!!
            isReuseView = false
        }

        // Cleared before binding so a model without a countdown doesn't keep the times of the
        // model this view showed before.
        countdownStartMillis = 0
        countdownEndMillis = 0

        (model?.data() as PoiMallCellModel?)?.let bind@{
            //bindPoiName
            it.poiInfo()?.let { info ->
                if (info.poiName().isNotNullOrEmpty()) {
                    // The name view is shown only for a non-empty name; on Android P and later its
                    // typeface is rebuilt at weight 500 and keeps its italic state.
                    findCachedView(R.id.lqj)!!.visibility = View.VISIBLE
                    (findCachedView(R.id.lqj) as TextView).text = info.poiName()
                    val paint = (findCachedView(R.id.lqj) as TextView?)?.paint
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && paint != null) {
                        paint.typeface =
                            Typeface.create(paint.typeface, 500, paint.typeface?.isItalic == true)
                    }
                } else {
                    findCachedView(R.id.lqj)!!.visibility = View.GONE
                }
                //bindPoiTagName
                if (info.backendType()?.name?.isNotNullOrEmpty() == true) {
                    info.backendType()?.name?.let {
                        // Keeps only the text after the last ';', e.g. "Food;Hotpot" gives
                        // "Hotpot"; with no ';' lastIndexOf returns -1 and the whole name is kept.
                        val sub = it.subSequence(it.lastIndexOf(";") + 1, it.length)
                        (findCachedView(R.id.jz7) as TextView).text = sub
                        findCachedView(R.id.jz7)!!.visibility = View.VISIBLE
                    }
                } else {
                    findCachedView(R.id.jz7)!!.visibility = View.GONE
                }
                // bindPoiPoiScoreName
                if (info.score() != null && info.score()!!.toInt() > 0) {
                    findCachedView(R.id.jz1)!!.visibility = View.VISIBLE
                    (findCachedView(R.id.jz1) as TextView).text =
                        String.format(context.resources.getString(2131836666), info.score().toString())
                } else {
                    findCachedView(R.id.jz1)!!.visibility = View.GONE
                }
                // bindPoiAvatarImageUrl
                info.avatar()?.let { imageUrl ->
                    FrescoHelper
                        .bindImage(findCachedView(R.id.d2i) as SimpleDraweeView?, imageUrl)
                }
                //bindPoiDistanceName
                if (info.distanceText().isNotNullOrEmpty()) {
                    findCachedView(R.id.j56)!!.visibility = View.VISIBLE
                    (findCachedView(R.id.j56) as TextView).text =
                        String.format(context.resources.getString(2131836879), info.distanceText())
                } else {
                    findCachedView(R.id.j56)!!.visibility = View.GONE
                }
            }

            // bindCenterRegion
            if (it.poiInfo()?.locationName().isNotNullOrEmpty()) {
                findCachedView(R.id.dy3)!!.visibility = View.VISIBLE
                val locationName = (it.poiInfo()?.locationName() ?: "")

                if (locationName.isNotEmpty()) {
                    // The location part is hidden when the name is empty, and the area then gets
                    // the full width.
                    findCachedView(2131376144)!!.visibility = View.VISIBLE
                    (findCachedView(R.id.kb7) as TextView).text = locationName
                } else {
                    findCachedView(2131376144)!!.visibility = View.GONE
                }

                // bindCenterArea
                val areaText = it.areaText() ?: ""
                if (areaText.isNotEmpty()) {
                    // The text is measured with a paint one pixel larger than the area view's text
                    // size, which leaves a small margin in the fit test.
                    val textPaint = Paint().apply {
                        textSize = (findCachedView(R.id.kcg) as TextView).textSize + 1
                    }

                    val areaTextString =
                        java.lang.String.format(context.resources.getString(2131836682), areaText)
                    val areaTextWidth = textPaint.measureText(areaTextString)

                    val locationTextWidth = if (locationName.isNotEmpty())
                        textPaint.measureText(locationName) + getDp(30)
                    else 0f

                    // The area text is shown only if it fits next to the location; e.g. at 3 px
                    // per dp on a 1080 px screen with a 200 px location name,
                    // 1080-96-258-36-(200+90)-24 leaves 376 px, so a 400 px area string is hidden.
                    val maxAvailableWidth = ScreenUtils.getScreenWidth(context) -
                            getDp(32) - getDp(86) - getDp(12) - locationTextWidth - getDp(8)

                    if (maxAvailableWidth >= areaTextWidth) {
                        findCachedView(R.id.kcg)!!.visibility = View.VISIBLE
                        (findCachedView(R.id.kcg) as TextView).text = areaTextString
                    } else {
                        findCachedView(R.id.kcg)!!.visibility = View.GONE
                    }
                } else {
                    findCachedView(R.id.kcg)!!.visibility = View.GONE
                }
            } else if (it.areaText().isNotNullOrEmpty()) {
                // Reached only when there is no location name, so the location part is hidden and
                // the area gets all the measured width.
                findCachedView(R.id.dy3)!!.visibility = View.VISIBLE
                val locationName = (it.poiInfo()?.locationName() ?: "")

                if (locationName.isNotEmpty()) {
                    findCachedView(2131376144)!!.visibility = View.VISIBLE
                    (findCachedView(R.id.kb7) as TextView).text = locationName
                } else {
                    findCachedView(2131376144)!!.visibility = View.GONE
                }

                // bindCenterArea
                val areaText = it.areaText() ?: ""
                if (areaText.isNotEmpty()) {
                    val textPaint = Paint().apply {
                        textSize = (findCachedView(R.id.kcg) as TextView).textSize + 1
                    }

                    val areaTextString =
                        java.lang.String.format(context.resources.getString(2131836682), areaText)
                    val areaTextWidth = textPaint.measureText(areaTextString)

                    val locationTextWidth = if (locationName.isNotEmpty())
                        textPaint.measureText(locationName) + getDp(30)
                    else 0f

                    val maxAvailableWidth = ScreenUtils.getScreenWidth(context) -
                            getDp(32) - getDp(86) - getDp(12) - locationTextWidth - getDp(8)

                    if (maxAvailableWidth >= areaTextWidth) {
                        findCachedView(R.id.kcg)!!.visibility = View.VISIBLE
                        (findCachedView(R.id.kcg) as TextView).text = areaTextString
                    } else {
                        findCachedView(R.id.kcg)!!.visibility = View.GONE
                    }
                } else {
                    findCachedView(R.id.kcg)!!.visibility = View.GONE
                }
            } else {
                findCachedView(R.id.dy3)!!.visibility = View.GONE
            }
            //bindBottomTagName
            if (it.bottomTagText().isNotNullOrEmpty() && it.bottomTagType() != null && it.bottomTagType()?.compareTo(1) == 0) {
                findCachedView(R.id.kam)!!.visibility = View.VISIBLE

                (findCachedView(R.id.kam) as TextView).text = it.bottomTagText()
            } else {
                findCachedView(R.id.kam)!!.visibility = View.GONE
            }

            // bindBannerImageUrl
            it.banners()?.let { bannersArr ->
                if (bannersArr.size > 0) {
                    // Only the first banner is used; a null or empty list hides the description
                    // row.
                    val banner = bannersArr[0]

                    banner.image()?.let { imageUrl ->
                        FrescoHelper
                            .bindImage(findCachedView(2131375767) as SimpleDraweeView?, imageUrl)
                    }
                    // bindBannerDescription

                    if (!banner.description().isNullOrEmpty()) {
                        findCachedView(R.id.bti)!!.visibility = View.VISIBLE

                        (findCachedView(R.id.j7g) as TextView).text = banner.description()
                    } else {
                        findCachedView(R.id.bti)!!.visibility = View.GONE
                    }
                } else {
                    findCachedView(R.id.bti)!!.visibility = View.GONE
                }
            } ?: run {
                findCachedView(R.id.bti)!!.visibility = View.GONE
            }

            // bindDealInfo
            it.dealItems()?.let deal@{ dealList ->
                if (dealList.size > 0) {
                    // Only the first deal item is bound; the rows below all read its deal info.
                    val dealInfo = dealList.get(0).dealInfo()
                    // Without deal info the deal and countdown rows are hidden, and binding goes
                    // on with the divider, spacing and currentPoiBundle.
                    if (dealInfo == null) {
                        findCachedView(R.id.i4g)!!.visibility = View.GONE
                        findCachedView(R.id.ihb)!!.visibility = View.GONE
                        return@deal
                    }
                    findCachedView(R.id.i4g)!!.visibility = View.VISIBLE

                    if (dealInfo.label().isNotNullOrEmpty()) {
                        (findCachedView(R.id.kgd) as TextView).text = dealInfo.label()

                        findCachedView(R.id.kgd)!!.visibility = View.VISIBLE
                    } else {
                        findCachedView(R.id.kgd)!!.visibility = View.GONE
                    }
                    //bindDealDiscountPrice
                    if (dealInfo.discountPrice() != null && dealInfo.discountPrice()!! > 0) {
                        (findCachedView(R.id.kgh) as TextView).text = formatPrice(dealInfo.discountPrice()!!)
                        findCachedView(R.id.kgh)!!.visibility = View.VISIBLE
                    } else {
                        findCachedView(R.id.kgh)!!.visibility = View.GONE
                    }

                    //bindDealTitle
                    if (dealInfo.title().isNotNullOrEmpty()) {
                        (findCachedView(R.id.kge) as TextView).text = dealInfo.title()
                        findCachedView(R.id.kge)!!.visibility = View.VISIBLE
                    } else {
                        findCachedView(R.id.kge)!!.visibility = View.GONE
                    }

                    // bindDealPrice
                    if (dealInfo.originalPrice() != null && dealInfo.originalPrice()!! > 0) {
                        (findCachedView(R.id.kgf) as TextView?)?.let { textView ->
                            textView.text = formatPrice(dealInfo.originalPrice()!!)
                            textView.visibility = View.VISIBLE
                            textView.paint?.apply {
                                flags = Paint.STRIKE_THRU_TEXT_FLAG
                                isAntiAlias = true
                            }
                        }
                    } else {
                        findCachedView(R.id.kgf)!!.visibility = View.GONE
                    }
                    //bindDealImageUrl
                    val dealItem = it.dealItems()!!.get(0)
                    if (dealItem.imageUrl().isNotNullOrEmpty()) {
                        findCachedView(R.id.erg)!!.visibility = View.VISIBLE
                        FrescoHelper.bindImage(
                            findCachedView(R.id.erg) as SimpleDraweeView?,
                            it.dealItems()!!.get(0).imageUrl()
                        )
                    } else {
                        findCachedView(R.id.erg)!!.visibility = View.GONE
                    }

                    // The countdown is only shown when the cell has a name, a tag or score, a banner text and a center region
                    val countdown = dealInfo.countdownHolder()?.countdown()
                    // Without a countdown holder or countdown, the countdown row is hidden.
                    if (countdown != null) {
                        val cellModel = model?.data() as PoiMallCellModel?
                        if (cellModel != null) {
                            val hasPoiName = cellModel.poiInfo()?.poiName().isNotNullOrEmpty()
                            // The checks below read the model again and repeat the rules that
                            // showed the name, tag or score, banner description and center region
                            // rows above.
                            val hasBannerDescription = cellModel.banners().let { banners ->
                                banners != null && banners.isNotEmpty() &&
                                        banners[0].description().isNotNullOrEmpty()
                            }
                            val hasCenterRegion = cellModel.poiInfo()?.locationName().isNotNullOrEmpty() ||
                                    cellModel.areaText().isNotNullOrEmpty()
                            val hasTagOrScore = cellModel.poiInfo()?.backendType()?.name.isNotNullOrEmpty() ||
                                    (cellModel.poiInfo()?.score() != null &&
                                            cellModel.poiInfo()!!.score()!!.toInt() > 0)
                            if (hasPoiName && hasTagOrScore && hasBannerDescription && hasCenterRegion) {
                                // A countdown with a null type leaves the row's visibility as the
                                // last bind set it.
                                countdown.type()?.let { type ->
                                    countdownStartMillis = (countdown.startTime() ?: 0L) * 1000
                                    countdownEndMillis = (countdown.endTime() ?: 0L) * 1000
                                    // Type 1 and type 2 set different label strings and start
                                    // different animators; any other type hides the row.
                                    when (type) {
                                        1 -> {
                                            findCachedView(R.id.ihb)!!.visibility = View.VISIBLE
                                            (findCachedView(R.id.ihe) as TextView).setText(2131837085)
                                            secondCountdown.animator.start()
                                        }
                                        2 -> {
                                            findCachedView(R.id.ihb)!!.visibility = View.VISIBLE
                                            (findCachedView(R.id.ihe) as TextView).setText(2131837084)
                                            firstCountdown.animator.start()

                                        }
                                        else -> findCachedView(R.id.ihb)!!.visibility = View.GONE
                                    }
                                }
                            } else {
                                findCachedView(R.id.ihb)!!.visibility = View.GONE
                            }
                        } else {
                            findCachedView(R.id.ihb)!!.visibility = View.GONE
                        }
                    } else {
                        findCachedView(R.id.ihb)!!.visibility = View.GONE
                    }
                } else {
                    findCachedView(R.id.i4g)!!.visibility = View.GONE
                    findCachedView(R.id.ihb)!!.visibility = View.GONE
                }
            } ?: run {
                findCachedView(R.id.i4g)!!.visibility = View.GONE
                findCachedView(R.id.ihb)!!.visibility = View.GONE
            }
            // Every cell but the first shows a divider whose width is the screen width minus 32,
            // 86 and 12 dp, and the cell gets 16 dp of spacing instead of 8.
            if (position != 0) {
                findCachedView(R.id.g3f)!!.visibility = View.VISIBLE
                val lineView = findCachedView(R.id.g3f)
                val layoutParams = findCachedView(R.id.g3f)?.layoutParams?.apply {
                    width =
                        ScreenUtils.getScreenWidth(context) - getDp(32) - getDp(86) - getDp(12)
                }
                ViewUtils.applyLayoutParams(lineView, layoutParams)

                findCachedView(R.id.an8).setSpacing(getDp(16))

            } else {
                findCachedView(R.id.g3f)!!.visibility = View.GONE
                findCachedView(R.id.an8).setSpacing(getDp(8))
            }


            // Rebuilt on each bind so onViewShow reports the POI this view now shows, not one it
            // held earlier.
            currentPoiBundle = PoiBundle().apply {
                poiId = it.poiInfo()?.poiId()
                backendType = it.poiInfo()?.backendType()?.typeCode()
                poiName = it.poiInfo()?.poiName()
                from = "life_mall_channel"
                // The group id is carried over from the page bundle; the other fields come from
                // this cell's POI info.
                fromGroupId = poiBundle?.fromGroupId
                distanceInfo = it.poiInfo()?.distanceInfo()
            }
        }
        // Registers a callback that reports exposure through onViewShow with the position at the
        // time it runs.
        ViewUtils.attachListener(this) {
            onViewShow(this.position)
        }

        // On a first bind this counts from onCreate, on a reused view from the top of this bind.
        val duration = SystemClock.elapsedRealtime() - bindStart
        // Building the JSON or sending the event can throw; runCatching keeps such a failure from
        // breaking the bind.
        runCatching {
            JSONObject().apply {
                put("duration", duration)
                put("reuseLevel", if (isReuseView) 1 else 0)
                put("maxDepth", maxDepth)
                // Equal positions, as when the same position is bound again, are reported as "up".
                put("direction", if (currentPosition > previousPosition) "down" else "up")
            }.run {
                ETKit.sendEvent("mall_poi_cell_load", this)
            }
        }
    }

    /**
     * Looks up a view by id and caches it; a missing id returns null and is not cached, so later
     * calls search again.
     */
    fun findCachedView(id: Int): View? {
        val cacheView = viewCache[id]
        val result = if (cacheView == null) {
            val view = ViewUtils.findView<View?>(id, this) ?: return null
            viewCache[id] = view
            view
        } else {
            cacheView
        }
        return result
    }

    /**
     * Turns a price in hundredths into a yen string: 1500 gives "¥15", 1250 is formatted with one
     * decimal (12.5) and 1234 with two (12.34).
     */
    fun formatPrice(price: Long): String {
        // The builder comes from StringBuilderCache and is handed back through release, which also
        // returns its text.
        return StringBuilderCache.release(StringBuilderCache.get().append('¥').let {
            if (price % 100 == 0L) {
                it.append((price / 100).toString())
            } else {
                if (price % 10 == 0L) {
                    it.append(PriceFormatter.format((price.toFloat() / 100), 1))
                } else {
                    it.append(PriceFormatter.format((price.toFloat() / 100), 2))
                }
            }
        })
    }

    /**
     * Builds the show id from the filter session id and the 1-based rank, e.g. "abc" at position 2
     * gives "abc3"; with no filter session id the page's enter id is used instead.
     */
    fun buildShowId(filterJSON: JSONObject?): String {
        filterJSON?.let { json ->
            json.optString("life_mall_filter_session_id").takeIf { it.isNotEmpty() }?.let { id ->
                return StringBuilderCache.release(StringBuilderCache.get().append(id).append(position + 1))
            }
        }

        return StringBuilderCache.release(StringBuilderCache.get().append(poiBundle?.enterId).append(position + 1))
    }

    /**
     * Sends the show event at most once per model, and only while the cell has a visible area on
     * screen.
     */
    override fun onViewShow(view: Int) {
        super.onViewShow(view)

        val poiCellModel = model?.data() as PoiMallCellModel?

        if (poiCellModel?.isShowReported == false && getGlobalVisibleRect(Rect())) {
            // Without a session id from the page bundle, no show event is sent and the model stays
            // unreported, so a later call can try again.
            val sessionId = poiBundle?.sessionId ?: return
            val filterSessionIdJSON = SessionIdUtils.getFilterParams(sessionId)
            val lifeMallShowId = buildShowId(filterSessionIdJSON)

            val itemBundle = poiBundle
            val bundle = currentPoiBundle
            // "0" only when the model has a deal list that is empty; a missing deal list or model
            // counts as "1".
            val hasService = kotlin.run {
                poiCellModel?.dealItems()?.let {
                    if (poiCellModel != null && it.isEmpty()) {
                        "0"
                    } else {
                        "1"
                    }
                } ?: "1"
            }

            // The per-cell values are collected here and then copied into the event by key.
            val osLogMap = mutableMapOf(
                "rank" to (position + 1).toString(),
                "has_service" to hasService,
                "req_id" to (poiCellModel?.reqId() ?: ""),
                "sort_id" to (poiCellModel?.sortId() ?: ""),
                "sort_session_id" to (poiCellModel?.sortSessionId() ?: ""),
                "poi_device_distance_m" to getPoiDeviceSameCityM(),
                "life_mall_poi_show_id" to lifeMallShowId
            )


            EventMapBuilder
                .newBuilder()
                .appendParam("enter_from", "life_mall_channel")
                .appendParam("channel_city", itemBundle?.cityCode)
                .appendParam("life_mall_session_id", itemBundle?.enterId)
                .appendParam("life_mall_filter_session_id", filterSessionIdJSON?.optString("life_mall_filter_session_id"))
                .appendParam("poi_id", bundle?.poiId)
                .appendParam("poi_backend_type", bundle?.backendType)
                .appendParam(
                    "poi_device_samecity",
                    PoiSameCityHelper.sameCityFlag(itemBundle)
                )
                .appendParam("poi_device_distance_m", osLogMap["poi_device_distance_m"])
                .appendParam("has_service", osLogMap["has_service"])
                .appendParam("rank", osLogMap["rank"])
                .appendParam("rank_type", filterSessionIdJSON?.optString("rank_type"))
                .appendParam("hot_type", filterSessionIdJSON?.optString("hot_type"))
                .appendParam("region_type", filterSessionIdJSON?.optString("region_type"))
                .appendParam("life_mall_poi_show_id", osLogMap["life_mall_poi_show_id"])
                .appendParam("sort_id", osLogMap["sort_id"])
                .appendParam("req_id", osLogMap["req_id"])
                .appendParam("sort_session_id", osLogMap["sort_session_id"])
                .appendParam("previous_enter_from", "shangchang_poi_page")
                .appendParam("previous_enter_method", "bottom_list")
                .appendParam("frontend_typecode_l1", "000000")
                .appendParam("to_filter_text", "全部")
                .appendParam("previous_page_poi_enter_id", itemBundle?.enterId)
                .appendParam("previous_page_poi_id", itemBundle?.poiId)
                .appendParam("previous_page_poi_backend_type", itemBundle?.backendType)
                .appendParam("previous_page_poi_device_samecity", PoiSameCityHelper.sameCityFlag(itemBundle))
                .appendParam("group_id", itemBundle?.awemeid)
                .appendParam("author_id", itemBundle?.authorId)
                .builder()
                .let {
                    ETKit.sendEvent("life_mall_channel_poi_show", it)
                }

            (model?.data() as PoiMallCellModel?)?.apply {
                // Marking the model reported stops later scroll callbacks from sending the same
                // show event again.
                isShowReported = true
            }
            // The enter event is sent once, from the first cell, and the shared-params flag stops
            // other cells under the same params from sending it again.
            if (position == 0) {
                if (ditoViewModel.sharedParams()["enter_life_mall_channel"] != true) {
                    val launchPoiBundle = poiBundle

                    EventMapBuilder
                        .newBuilder()
                        .appendParam("channel_city", launchPoiBundle?.cityCode)
                        .appendParam("life_mall_session_id", launchPoiBundle?.enterId)
                        .appendParam("life_mall_filter_session_id", filterSessionIdJSON?.optString("life_mall_filter_session_id"))
                        .appendParam("enter_from", "shangchang_poi_page")
                        .appendParam("enter_method", "bottom_list")
                        .appendParam("frontend_typecode_l1", "000000")
                        .appendParam("to_filter_text", "全部")
                        .appendParam("previous_page_poi_enter_id", launchPoiBundle?.enterId)
                        .appendParam("previous_page_poi_id", launchPoiBundle?.poiId)
                        .appendParam("previous_page_poi_backend_type", launchPoiBundle?.backendType)
                        .appendParam(
                            "previous_page_poi_device_samecity",
                            PoiSameCityHelper.sameCityFlag(launchPoiBundle)
                        )
                        .appendParam("group_id", launchPoiBundle?.awemeid)
                        .appendParam("author_id", launchPoiBundle?.authorId)
                        .builder()
                        .let {
                            ETKit.sendEvent("enter_life_mall_channel", it)
                        }
                    ditoViewModel.sharedParams()["enter_life_mall_channel"] = true
                }
            }
        }
    }
    /**
     * Shared by every instance of this class, so depth and direction describe the whole list and
     * not one view.
     */
    companion object {
        private var maxDepth: Int = -1
        private var currentPosition: Int = -1
        private var previousPosition: Int = -1
    }

}
