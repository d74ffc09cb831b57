/*
 * Shows the user rating list for a point of interest. onCreate takes a PoiBundle from the intent,
 * or builds one from many separate extras, then parses the "page_tabs" extra. A non-empty tab list
 * picks the grouped layout with a tab strip, a ViewPager and UgcRateListPagerAdapter; an empty
 * list picks the plain layout with one list fragment tagged "DITO_POI_UGC_LIST". The state set up
 * in onCreate lives in public @JvmField fields, and the activity passes itself to its click, tab,
 * page-change, resume and destroy helpers. getCurrentTabId and sendPoiEvent build tracking values
 * from the pager's current page, and onDestroy releases what popupHelper holds.
 */
package com.ss.android.ugc.aweme.poi.ugc

import X.ActivityInitializer
import X.ActivityStateHolder
import X.ActivityStopHook
import X.BooleanUtils
import X.ConfigFlags
import X.DCardHelper
import X.DestroyTask
import X.DitoUrlUtils
import X.FeedAnchorUtils
import X.HookState
import X.ImageDisplayCallback
import X.JsonMapUtils
import X.KeyEventTracker
import X.LifeShareUtils
import X.PageChangeListener
import X.PoiBundleIntentHelper
import X.PoiRateConfig
import X.PoiRateParams
import X.PoiUgcOptionType
import X.PoiUgcSearchOption
import X.PoiUgcSortType
import X.ResumeTask
import X.SchemaMonitor
import X.SelectivePoiBarParser
import X.SessionIdUtils
import X.StringUtils2
import X.TabClickListener
import X.UgcRateListPagerAdapter
import X.ViewUtils2

import Y.PoiClickListener
import Y.ToolbarIconClickListener

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.commerce.base.dimens.dp
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.dmt.ui.widget.tablayout.DmtTabLayout
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.core.ISmartImageView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.timon.scenecontext.SceneContextTracker
import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.activity.AmeSSActivity
import com.ss.android.ugc.aweme.common.ui.ViewUtils
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.plugin.hook.HivePluginActivityHook
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiBundleBuilder
import com.ss.android.ugc.aweme.poi.ugc.model.UgcPageTab
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.lifeservices.R

import java.util.Date

import org.json.JSONObject

class DitoUgcRateListActivity : AmeSSActivity() {

    /**
     * Set once in onCreate; it stays null only when the activity has no intent.
     */
    @JvmField
    var poiBundle: PoiBundle? = null
    @JvmField
    var createTimeMillis: Long = 0L
    @JvmField
    var rootView: View? = null
    /**
     * Parsed from the "page_tabs" extra; a parse failure gives an empty list, which selects the
     * plain list layout.
     */
    @JvmField
    var pageTabs: List<UgcPageTab>? = null
    /**
     * Created only in the tabbed branch, so onDestroy returns early when this is null.
     */
    @JvmField
    var popupHelper: UgcListPopupHelper? = null
    /**
     * Written only when the selective bar params carry a non-empty brand id.
     */
    @JvmField
    var currentBrandId: String? = null
    @JvmField
    var actionTextView: DmtTextView? = null
    @JvmField
    var pagerAdapter: UgcRateListPagerAdapter? = null
    @JvmField
    var viewPager: ViewPager? = null
    @JvmField
    var tabLayout: DmtTabLayout? = null
    @JvmField
    var currentPosition: Int = 0
    /**
     * Null when "selective_poi_bar_params" is missing or empty, or when parsing throws.
     */
    @JvmField
    var selectivePoiBarParams: PoiRateParams? = null
    @JvmField
    var selectivePoiBarLayout: LinearLayout? = null
    @JvmField
    var contentFrameLayout: FrameLayout? = null
    /**
     * Filled lazily by findCachedView; it is nullable, so that method rebuilds it if it was
     * cleared.
     */
    @JvmField
    var viewCache: MutableMap<Int, View>? = LinkedHashMap()
    /**
     * Becomes "system" once the system back press has been handled.
     */
    @JvmField
    var backPressSource = ""
    /**
     * The moduleType of the tab to open first, from the "selected_tab" extra.
     */
    @JvmField
    var selectedTab = ""
    @JvmField
    val stateHolder = ActivityStateHolder()
    /**
     * Replaced only when the intent carries a non-empty "trace_session_id".
     */
    @JvmField
    var traceSessionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so whatever it sets is in place before the base activity
        // restores any fragments.
        ActivityInitializer.init(this)
        DitoUrlUtils.setPageId(this, "a2552.b2176")
        super.onCreate(savedInstanceState)
        SchemaMonitor.record(intent.data?.toString())

        // Monitoring event for page creation; the schema falls back to an empty string when the
        // intent has no data URI.
        val monitorBuilder = EventMapBuilder.newBuilder()
        monitorBuilder.appendParam("page_name", "DitoUgcRateListActivity")
        monitorBuilder.appendParam("scene", "create")
        monitorBuilder.appendParam("schema", intent.data?.toString() ?: "")
        ETKit.sendEvent("life_comment_page_monitor_tech", monitorBuilder.builder())
        createTimeMillis = Date().time

        val bundle: PoiBundle? = if (intent == null) {
            null
        } else {
            // A serialized "poi_bundle" extra wins; only when it is absent or of another type is a
            // bundle built from the separate extras below.
            val resolved = intent.getSerializableExtra("poi_bundle") as? PoiBundle ?: run {
                val sourceAid = intent.getStringExtra("source_aid")
                val awemeId = intent.getStringExtra("aweme_id")
                var groupId = intent.getStringExtra("group_id")
                // When "group_id" is missing or empty, it falls back to "source_aid".
                if (groupId.isNullOrEmpty()) {
                    groupId = sourceAid
                }

                // The aweme is looked up by aweme_id first, then by groupId. For example, aweme_id
                // "123" not found with group_id "456" leads to a lookup of "456". With neither id
                // set, aweme stays null and isFeedAnchor ends up false.
                var aweme: Aweme? = null
                if (StringUtils2.isNonEmpty(awemeId)) {
                    aweme = AwemeService.getInstance().getAwemeById(awemeId)
                }

                if (aweme == null && StringUtils2.isNonEmpty(groupId)) {
                    aweme = AwemeService.getInstance().getAwemeById(groupId)
                }

                val poiIdExtra = intent.getStringExtra("id")
                // A scan entry forces enterFrom to "scan" and takes enterMethod from "scan_from"
                // instead of "enter_method".
                val fromScan = DCardHelper.isFromScan(intent.getStringExtra("is_from_scan"))
                val enterFrom = if (fromScan) "scan" else intent.getStringExtra("enter_from")
                val previousEnterFrom = intent.getStringExtra("previous_enter_from")
                val previousEnterMethod = intent.getStringExtra("previous_enter_method")
                val contentSource = intent.getStringExtra("content_source")
                val enterMethod = if (fromScan) intent.getStringExtra("scan_from") else intent.getStringExtra("enter_method")
                val enterSource = intent.getStringExtra("enter_source")
                intent.getStringExtra("groupon_id")
                val authorId = intent.getStringExtra("author_id")
                val searchParams = intent.getStringExtra("search_params")
                val extraSessionParams = intent.getStringExtra("extra_session_params")
                val fromRoomId = intent.getStringExtra("from_room_id")
                val forwardParams = intent.getStringExtra("forward_params")
                // The flag may arrive either as an int extra or as a numeric string
                val showGrouponModelView = if (intent.hasExtra("show_groupon_model_view")) {
                    // getIntExtra returns 0 when the extra was put as a String, so a 0 triggers a
                    // string parse. "1" gives 1, and non-numeric text gives 0. Only the value 1
                    // later turns into true, so an int 2 ends up false.
                    val value = intent.getIntExtra("show_groupon_model_view", 0)
                    if (value == 0) {
                        runCatching {
                            intent.getStringExtra("show_groupon_model_view")?.toInt() ?: 0
                        }.getOrDefault(0)
                    } else {
                        value
                    }
                } else {
                    0
                }
                // Same int-or-string rule as the groupon flag above.
                val showIronmanModalView = if (intent.hasExtra("show_ironman_modal_view")) {
                    val value = intent.getIntExtra("show_ironman_modal_view", 0)
                    if (value == 0) {
                        runCatching {
                            intent.getStringExtra("show_ironman_modal_view")?.toInt() ?: 0
                        }.getOrDefault(0)
                    } else {
                        value
                    }
                } else {
                    0
                }
                val grouponModalUrl = intent.getStringExtra("groupon_modal_url")
                // "product_id" takes priority, and "groupon_product_id" is read only when it is
                // missing or empty.
                var grouponProductId = intent.getStringExtra("product_id")
                if (grouponProductId.isNullOrEmpty()) {
                    grouponProductId = intent.getStringExtra("groupon_product_id")
                }
                // The plural key is read first and 0 falls back to the singular key, so an
                // explicit 0 behaves the same as a missing value.
                val spuPlatformSources = intent.getIntExtra("spu_platform_sources", 0).let {
                    if (it == 0) {
                        return@let intent.getIntExtra("spu_platform_source", 0)
                    } else {
                        return@let it
                    }
                }
                val serviceIcon = intent.getIntExtra("service_icon", 0)
                val replyCommentId = intent.getLongExtra("reply_comment_id", 0L)
                val outerGroupId = intent.getStringExtra("outer_group_id")
                val outerGroupType = intent.getStringExtra("outer_group_type")
                val poiMapTraceSessionId = intent.getStringExtra("poi_map_trace_session_id")
                val poiMapCardShowId = intent.getStringExtra("poi_map_card_show_id")
                val poiMapPageCardDistanceM = intent.getStringExtra("poi_map_page_card_distance_m")
                val poiBackendType = intent.getStringExtra("poi_backend_type")
                val tabId = intent.getStringExtra("tab_id")
                val tabScene = intent.getStringExtra("tab_scene")
                val scrollToComponent = intent.getStringExtra("scroll_to_component")
                val scrollOffset = intent.getIntExtra("scroll_offset", 0)
                val tabName = intent.getStringExtra("tab_name") ?: ""
                val tabRank = intent.getIntExtra("tab_rank", -1)
                val traceSessionIdExtra = intent.getStringExtra("trace_session_id")
                val lifeShareExt = LifeShareUtils.normalize(intent.getStringExtra("life_share_ext"))
                val externalBdpLog = intent.getStringExtra("external_bdp_log") ?: ""
                val bizCode = intent.getStringExtra("biz_code") ?: ""
                val lifeExtraInfo = intent.getStringExtra("life_extra_info")

                // Missing or unparseable "life_extra_info" gives an empty object. JSONObject.put
                // returns the same object, so the serialized result holds every parsed key plus
                // offline_type "poi".
                val extraInfoJson = lifeExtraInfo?.let {
                    runCatching { JSONObject(JSONTokenerGetter.get(it)) }.getOrNull()
                } ?: JSONObject()
                val offlineJson = runCatching { extraInfoJson.put("offline_type", "poi") }
                    .getOrNull()
                    ?.let { ViewUtils2.toJsonString(it) }

                val attachedActivityId = intent.getStringExtra("attached_activity_id")
                val toUserId = intent.getStringExtra("to_user_id")
                val fromUserId = intent.getStringExtra("from_user_id")
                val couponId = intent.getStringExtra("coupon_id")
                val creativeId = intent.getStringExtra("creative_id") ?: ""
                val logExtra = intent.getStringExtra("log_extra") ?: ""
                val isOtherChannel = intent.getStringExtra("is_other_channel") ?: ""
                val systemOrigin = intent.getStringExtra("system_origin") ?: ""
                val logParams = HashMap<String, String>()
                ViewUtils2.putParam(logParams, "log_extra", logExtra)
                ViewUtils2.putParam(logParams, "creative_id", creativeId)
                ViewUtils2.putParam(logParams, "is_other_channel", isOtherChannel)
                ViewUtils2.putParam(logParams, "system_origin", systemOrigin)
                val adExtraData = intent.getStringExtra("ad_extra_data")
                val carryExtraParams = intent.getStringExtra("carry_extra_params") ?: ""
                val lifeBdxTag = intent.getStringExtra("life_bdx_tag") ?: ""
                val cityCode = intent.getStringExtra("city_code") ?: ""
                val poiDeviceSameCity = intent.getIntExtra("poi_device_samecity", -1)
                // A missing "header_params" parses as "{}" and gives an empty map, and malformed
                // JSON also gives an empty LinkedHashMap.
                val headerParams: HashMap<String, String> = runCatching {
                    val headerJson = intent.getStringExtra("header_params") ?: "{}"
                    JsonMapUtils.toMap(JSONObject(JSONTokenerGetter.get(headerJson)))
                }.getOrNull() ?: LinkedHashMap()
                // Only the exact string "true" counts. It picks which FeedAnchorUtils check is run
                // on the aweme; a null aweme always gives false.
                val isNewFeedAnchor = intent.getStringExtra("is_new_feed_anchor") == "true"
                val isFeedAnchor = if (isNewFeedAnchor) {
                    if (aweme != null) FeedAnchorUtils.checkNewFeedAnchor(aweme) else false
                } else {
                    if (aweme != null) FeedAnchorUtils.checkFeedAnchor(aweme) else false
                }

                val poiBundleBuilder = PoiBundleBuilder()
                poiBundleBuilder.setAweme(aweme)
                poiBundleBuilder.poiId(poiIdExtra)
                poiBundleBuilder.cityCode = cityCode
                poiBundleBuilder.fromPage(enterFrom)
                poiBundleBuilder.previousEnterFrom = previousEnterFrom
                poiBundleBuilder.previousEnterMethod = previousEnterMethod
                poiBundleBuilder.traceSessionId = traceSessionIdExtra
                poiBundleBuilder.contentSource = contentSource
                poiBundleBuilder.awemeId = awemeId
                poiBundleBuilder.groupId = groupId
                poiBundleBuilder.outerGroupId = outerGroupId
                poiBundleBuilder.outerGroupType = outerGroupType
                poiBundleBuilder.showIronmanModalView = showIronmanModalView == 1
                poiBundleBuilder.showGrouponModelView = showGrouponModelView == 1
                poiBundleBuilder.isFeedAnchor = isFeedAnchor
                poiBundleBuilder.setGrouponModalUrl(grouponModalUrl)
                poiBundleBuilder.enterSource = enterSource
                poiBundleBuilder.setGrouponProductId(grouponProductId)
                poiBundleBuilder.spuPlatformSources = spuPlatformSources
                poiBundleBuilder.enterMethod = enterMethod
                poiBundleBuilder.authorId = authorId
                poiBundleBuilder.searchParams = searchParams
                poiBundleBuilder.serviceIcon = serviceIcon
                poiBundleBuilder.fromRoomId = fromRoomId
                // The JSON object is flattened into a string map through optString. Nested values
                // become their string form, and any parse failure gives null rather than an empty
                // map.
                poiBundleBuilder.extraSessionParams = if (extraSessionParams != null) {
                    try {
                        val sessionJson = JSONObject(JSONTokenerGetter.get(extraSessionParams))
                        val keys = sessionJson.keys()
                        val sessionMap = HashMap<String, String>()

                        while (keys.hasNext()) {
                            val key = keys.next()
                            sessionMap[key] = sessionJson.optString(key)
                        }

                        sessionMap
                    } catch (t: Throwable) {
                        null
                    }
                } else {
                    null
                }
                poiBundleBuilder.replyCommentId = replyCommentId
                poiBundleBuilder.poiMapTraceSessionId = poiMapTraceSessionId
                poiBundleBuilder.poiMapCardShowId = poiMapCardShowId
                poiBundleBuilder.poiMapPageCardDistanceM = poiMapPageCardDistanceM
                poiBundleBuilder.poiBackendType = poiBackendType
                poiBundleBuilder.tabId = tabId
                poiBundleBuilder.tabScene = tabScene
                poiBundleBuilder.tabName = tabName
                poiBundleBuilder.tabRank = tabRank
                poiBundleBuilder.scrollToComponent = scrollToComponent
                poiBundleBuilder.scrollOffset = scrollOffset
                poiBundleBuilder.forwardParams = forwardParams
                poiBundleBuilder.lifeShareExt = lifeShareExt
                poiBundleBuilder.externalBdpLog = externalBdpLog
                poiBundleBuilder.bizCode = bizCode
                poiBundleBuilder.headerParams = headerParams
                // Set only when non-empty, so the builder keeps its own default otherwise.
                if (!offlineJson.isNullOrEmpty()) {
                    poiBundleBuilder.offlineJson = offlineJson
                }

                // -1 marks the extra as absent and leaves the builder's default. Any other value
                // maps to true only when it is 1.
                if (poiDeviceSameCity != -1) {
                    poiBundleBuilder.isPoiDeviceSameCity = poiDeviceSameCity == 1
                }

                poiBundleBuilder.attachedActivityId = attachedActivityId
                poiBundleBuilder.toUserId = toUserId
                poiBundleBuilder.fromUserId = fromUserId
                poiBundleBuilder.couponId = couponId
                poiBundleBuilder.logParams = logParams
                // Receives the same enterMethod value as the field above.
                poiBundleBuilder.enterMethodAlt = enterMethod
                poiBundleBuilder.carryExtraParams = carryExtraParams
                poiBundleBuilder.lifeBdxTag = lifeBdxTag
                poiBundleBuilder.isNewFeedAnchor = isNewFeedAnchor

                // adExtraData is written on the built bundle rather than on the builder.
                val builtBundle = poiBundleBuilder.setup()
                builtBundle.adExtraData = adExtraData
                builtBundle
            }
            // Runs for both the deserialized and the built bundle, using the aweme found by the
            // bundle's own aweme id.
            PoiBundleIntentHelper.complete(AwemeService.getInstance().getAwemeById(resolved.awemeid), resolved, intent)
            resolved
        }

        poiBundle = bundle
        // A missing extra is parsed as an empty string. Any parse failure gives an empty list, and
        // the size of this list decides which layout is used.
        val tabs: List<UgcPageTab> = runCatching {
            val jsonStr = intent.extras?.getString("page_tabs") ?: ""
            GsonUtil.toList(jsonStr, Array<UgcPageTab>::class.java)
        }.getOrNull() ?: emptyList()
        pageTabs = tabs

        if (tabs.size > 0) {
            // Parse failures are swallowed, so bad bar params only mean there are no params.
            val barParams = runCatching {
                val sp = intent?.extras?.getString("selective_poi_bar_params")
                if (!sp.isNullOrEmpty()) SelectivePoiBarParser.parse(sp) else null
            }.getOrNull()
            selectivePoiBarParams = barParams

            val grouponProductId = poiBundle?.grouponProductId
            val mobParams = poiBundle?.ugcMobParams
            popupHelper = UgcListPopupHelper(this, grouponProductId, barParams, mobParams)

            // Inflated without a parent, so the bar and the content frame are looked up inside
            // rootView before it becomes the content view.
            rootView = ViewUtils2.inflate(R.layout.activity_poi_dito_rate_list_grouped, layoutInflater, null, false)
            selectivePoiBarLayout = rootView?.let { ViewUtils2.findViewByIdIn(R.id.gp8, it) as LinearLayout? }
            contentFrameLayout = rootView?.let { ViewUtils2.findViewByIdIn(R.id.g8v, it) as FrameLayout? }
            ViewUtils2.setContentView(this, rootView)

            // findViewById works from here on because the content view is now set.
            ViewUtils.fitStatusBar(findViewById<View>(R.id.status_bar))

            ViewUtils2.setClickListener(findViewById<View>(R.id.jqy), PoiClickListener(this, 46))

            // The extra may be of any type and is converted by BooleanUtils. Only a true result
            // shows the bar; anything else keeps the layout's own visibility.
            val showSelectorBar = intent.extras?.get("show_selective_poi_bar")
            if (showSelectorBar != null) {
                val showBar = BooleanUtils.toBooleanOrNull(showSelectorBar)
                if (showBar == true) {
                    selectivePoiBarLayout?.visibility = View.VISIBLE
                }
            }

            actionTextView = findViewById(R.id.j73)
            // displayMode 1 picks one string resource and every other mode picks the other. A
            // non-empty actionText from the params overrides both a few lines below.
            if (selectivePoiBarParams?.displayMode == 1) {
                actionTextView?.text = getString(2131837136)
            } else {
                actionTextView?.text = getString(2131837137)
            }
            actionTextView?.let { ViewUtils2.setClickListener(it, PoiClickListener(this, 126)) }

            // Apply the brand id and action text carried by the selective poi bar params
            val rawBrandId = selectivePoiBarParams?.brandId
            val rawActionText = selectivePoiBarParams?.actionText
            // The brand id the pager adapter gets once it is created below; null gives it none.
            val adapterBrandId = if (selectivePoiBarParams?.displayMode == 1) {
                // With displayMode 1 and an empty brand id, the adapter falls back to the bundle's
                // brand id, for example "b7", or "" with no bundle, while currentBrandId stays
                // unset. In other modes an empty brand id gives null, and setCurrentBrandId is
                // skipped.
                if (!rawBrandId.isNullOrEmpty()) {
                    currentBrandId = rawBrandId
                    rawBrandId
                } else {
                    poiBundle?.brandId ?: ""
                }
            } else if (!rawBrandId.isNullOrEmpty()) {
                currentBrandId = rawBrandId
                rawBrandId
            } else {
                null
            }
            if (!rawActionText.isNullOrEmpty()) {
                actionTextView?.text = rawActionText
            }

            // Creation timestamp passed to the adapter; it falls back to elapsedRealtime now when
            // the caller did not supply one.
            val timestamp = intent.getLongExtra("activity_create_timestamp", SystemClock.elapsedRealtime())
            // Any failure in session parsing, JSON mapping, the view casts or the image request
            // ends the remaining toolbar-icon steps without failing onCreate.
            runCatching {
                val traceId = intent.getStringExtra("trace_session_id")
                if (traceId != null && traceId.isNotEmpty()) {
                    traceSessionId = traceId
                    val session = SessionIdUtils.parseSession(traceId)
                    // The toolbar icon settings come from a "poi_rate_info" string inside the
                    // parsed trace session.
                    val poiRateInfoStr = session?.optString("poi_rate_info")
                    if (poiRateInfoStr != null) {
                        val poiInfo = GsonUtil.fromJson(poiRateInfoStr, PoiRateInfo::class.java)
                        val iconUrl = poiInfo.toolbarRightIcon?.iconUrl
                        if (iconUrl != null) {
                            (findCachedView(R.id.esx) as SmartImageView).visibility = View.VISIBLE
                            val requestBuilder = Lighten.load(UrlModelConverter.convert(iconUrl))
                            requestBuilder.with(this)
                            requestBuilder.callerId("iv_ugc_toolbar_icon")
                            requestBuilder.actualImageScaleType(ScaleType.FIT_XY)
                            requestBuilder.into(findCachedView(R.id.esx) as ISmartImageView)
                            requestBuilder.display(ImageDisplayCallback(this))
                        }

                        // Both width and height must be present. They are taken as dp and
                        // converted to pixels before the layout params are applied.
                        val width = poiInfo.toolbarRightIcon?.width
                        val height = poiInfo.toolbarRightIcon?.height
                        if (width != null && height != null) {
                            val targetImageView = findCachedView(R.id.esx) as SmartImageView
                            val lp = (findCachedView(R.id.esx) as SmartImageView).layoutParams
                            lp.width = width.dp
                            lp.height = height.dp
                            ViewUtils2.updateLayoutParams(targetImageView, lp)
                        }

                        // The click listener is attached whenever poi_rate_info exists, even if no
                        // icon URL was given.
                        ViewUtils2.setClickListener(
                            findCachedView(R.id.esx) as SmartImageView,
                            ToolbarIconClickListener(poiInfo, this, 113)
                        )
                    }
                }
            }

            tabLayout = findViewById(R.id.lj6)
            tabLayout?.setSelectedTabHorizontalPadding(20.dp)
            // With exactly one tab, its title is shown as plain text and the tab strip is hidden,
            // while the pager still hosts that tab.
            if (tabs.size == 1) {
                val titleView = findViewById<TextView>(R.id.title)!!
                titleView.text = tabs[0].title
                titleView.visibility = View.VISIBLE
                tabLayout?.visibility = View.GONE
            }
            viewPager = findViewById(R.id.lt8)

            val optionBundle = poiBundle
            // Option type 0 is replaced by a sort-by option with the server default order. A
            // bundle with any other type passes its own sort, filter and impression values, and a
            // missing bundle gives all zeros.
            val opt = if (optionBundle != null && optionBundle.optionType == 0) {
                PoiUgcSearchOption(PoiUgcOptionType.SORT_BY.value, PoiUgcSortType.SERVER_DEFAULT.value)
            } else if (optionBundle != null) {
                PoiUgcSearchOption(optionBundle.optionType, optionBundle.sortBy, optionBundle.filterBy, optionBundle.impressionId)
            } else {
                PoiUgcSearchOption(0, 0, 0, 0L)
            }

            selectedTab = intent.extras?.getString("selected_tab") ?: ""
            // selectedTab and the brand id are put on the adapter before it is attached to the
            // pager below.
            pagerAdapter = UgcRateListPagerAdapter(tabs, poiBundle, selectivePoiBarParams, timestamp, opt, supportFragmentManager).also {
                it.selectedTab = selectedTab
                adapterBrandId?.let { id -> it.setCurrentBrandId(id) }
            }
            viewPager?.adapter = pagerAdapter
            // Called after the adapter is set, so the tab strip is linked to a pager that already
            // has its pages.
            tabLayout?.setupWithViewPager(viewPager)
            // Opens the tab whose moduleType equals selected_tab; with no match, the pager stays
            // on item 0.
            val selectedIndex = tabs.indexOfFirst { tab -> tab.moduleType == selectedTab }
            if (selectedIndex != -1) viewPager?.setCurrentItem(selectedIndex)
            tabLayout?.setOnTabClickListener(TabClickListener(this))
            viewPager?.addOnPageChangeListener(PageChangeListener(this))
        } else {
            rootView = ViewUtils2.inflate(R.layout.activity_poi_dito_rate_list, layoutInflater, null, false)
            ViewUtils2.setContentView(this, rootView)
            // Skips adding when the FragmentManager already restored a list with this tag after
            // recreation, so the list is not added twice.
            if (supportFragmentManager.findFragmentByTag("DITO_POI_UGC_LIST") == null) {
                val ts = intent.getLongExtra("activity_create_timestamp", SystemClock.elapsedRealtime())
                val optionBundle = poiBundle
                // Same option rule as in the tabbed branch.
                val listOpt = if (optionBundle != null && optionBundle.optionType == 0) {
                    PoiUgcSearchOption(PoiUgcOptionType.SORT_BY.value, PoiUgcSortType.SERVER_DEFAULT.value)
                } else if (optionBundle != null) {
                    PoiUgcSearchOption(optionBundle.optionType, optionBundle.sortBy, optionBundle.filterBy, optionBundle.impressionId)
                } else {
                    PoiUgcSearchOption(0, 0, 0, 0L)
                }
                val listArgs = poiBundle
                // The fragment receives the timestamp, the bundle, its poi id, the search option
                // and every intent extra.
                val fragment = PoiRateConfig.create(
                    ts,
                    listArgs,
                    listArgs?.poiId,
                    searchOption = listOpt,
                    extras = intent.extras
                )
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.kou, fragment, "DITO_POI_UGC_LIST")
                // Commits even if state was already saved, so the list is still added in that
                // case.
                transaction.commitAllowingStateLoss()
            }
        }

        // Transparent status bar with dark icons, applied in both layout branches.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.Transparent)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Written after super.onBackPressed, which may already have started finishing the
        // activity.
        backPressSource = "system"
    }

    override fun onResume() {
        super.onResume()
        // Queues a ResumeTask on the background executor on every resume.
        ThreadPoolHelper.getBackgroundExecutor().execute(ResumeTask(this))
    }

    /**
     * Uses item 0 when there is no pager. Returns null when there are no tabs, as in the plain
     * layout, or when the index is out of range.
     */
    fun getCurrentTabId(): String? = pageTabs?.getOrNull(viewPager?.currentItem ?: 0)?.moduleType

    override fun onStop() {
        super.onStop()
        // A pre-draw pass on the decor view is dispatched only when HookState.current is set; any
        // failure there is ignored.
        if (HookState.current != null) {
            runCatching { ViewUtils2.decorViewOf(window).viewTreeObserver.dispatchOnPreDraw() }
        }
        ActivityStopHook.hook(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
        // The destroy work runs on a background executor, after ImmersionBar has been released.
        ThreadPoolHelper.getBackgroundExecutor().execute(DestroyTask(this))
        val popupHelper = popupHelper ?: return
        val rd = popupHelper.requestDisposable
        // Disposes the pending request only when it is still active, then clears the helper's
        // references to the activity, its data, its callbacks and its view.
        if (rd != null && !rd.isDisposed) popupHelper.requestDisposable?.dispose()
        popupHelper.activityRef = null
        popupHelper.dataSource = null
        popupHelper.callbackHolder = null
        popupHelper.boundView = null
    }

    /**
     * Looks up the view in the cache first. On a miss it uses findViewById and caches the result,
     * but a null result is not cached, so later calls look again.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = LinkedHashMap()
        return viewCache?.get(id) ?: run {
            val view = this.findViewById<View>(id) ?: return null
            viewCache?.put(id, view)
            view
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The push and the pop bracket the creation of the base context; the value returned by
        // push is what pop receives.
        val pushed = SceneContextTracker.push(this, "attachBaseContext", "activity")
        // When minScale is positive, a copy of the configuration gets a fixed mcc, and a context
        // is created from it. The original mcc is then written back onto that context's
        // configuration before the resource metrics are updated and the context is attached.
        if (newBase != null && ConfigFlags.minScale > 0f) {
            val originalMcc = newBase.resources.configuration.mcc
            val config = Configuration(newBase.resources.configuration)
            config.mcc = 305627614
            val configContext = ViewUtils2.createConfigContext(newBase, config)
            val resources = configContext.resources
            val contextConfig: Configuration? = configContext.resources.configuration
            contextConfig?.mcc = originalMcc
            val displayMetrics = configContext.resources.displayMetrics
            ViewUtils2.updateResourcesMetrics(resources, contextConfig, displayMetrics)
            super.attachBaseContext(configContext)
        } else {
            super.attachBaseContext(newBase)
        }
        SceneContextTracker.pop(pushed)
        // Runs only after the base context has been attached on either path.
        HivePluginActivityHook.attachBaseContext(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Records the key before default handling and returns the base class result unchanged.
        KeyEventTracker.track(keyCode, DitoUgcRateListActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * module_type is the current tab, or null without tabs. first_landing_tab is read again from
     * the intent extras. A null or blank score is sent as "0": for example " " becomes "0", while
     * "4.5" is sent as is.
     */
    fun sendPoiEvent(eventName: String, scoreStr: String?) {
        val builder = EventMapBuilder.newBuilder()
        builder.appendParam("module_type", getCurrentTabId())
        builder.appendParam("first_landing_tab", intent.extras?.getString("selected_tab") ?: "")
        builder.appendParam(poiBundle?.ugcMobParams)
        builder.appendParam("poi_score", scoreStr?.takeIf { it.isNotBlank() } ?: "0")
        ETKit.sendEvent(eventName, builder.builder())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The hook runs before the base class handles the new configuration.
        HivePluginActivityHook.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfig)
    }
}
