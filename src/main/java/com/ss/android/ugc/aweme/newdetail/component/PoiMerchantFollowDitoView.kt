/*
 * Renders a merchant follow card on a POI page. onCreate reads shared parameters, inflates and
 * styles the layout from the card style, and registers for events. onBindData fills the avatar,
 * badge, name, content and follow button from the bound MerchantFollowModel. The first bind also
 * wires the click handlers and posts a FollowStateRefresher, while later binds only re-sync the
 * follow button. PoiCollectEvent arrivals for the same POI can post another refresher while the
 * card is GONE, and onDestroy unregisters the view so the subscription lasts exactly as long as
 * the view.
 */
package com.ss.android.ugc.aweme.newdetail.component

import common.CardStyle2
import common.CardStyleMargins
import common.FeatureFlags4
import common.FollowDefaultDrawableBuilder
import common.FollowDitoViewModel
import common.FollowPressedDrawableBuilder
import common.FollowStateRefresher
import common.MerchantFollowModel
import common.PoiCollectEvent
import common.SchemaUtils
import common.TextSizeUtils
import common.ValueCheckUtils
import common.ViewInflaterManager
import common.ViewPostHelper
import common.ViewUtils2
import common.DitoMapUtils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bytedance.commerce.base.drawable.createDrawable
import com.bytedance.dux.largefont.limitLayout
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.btm.btmToken
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.CircleImageView
import com.ss.android.ugc.aweme.mix.experiment.appendParam
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.views.RoundedLinearLayout
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PoiMerchantFollowDitoView : BaseDitoView<FollowDitoViewModel> {

    /**
     * Filled in onCreate from sharedParams; it stays null when the key is missing or holds another
     * type, and onEvent then ignores every event.
     */
    private var poiBundle: PoiBundle? = null

    private var poiDetail: PoiDetail? = null

    private var cardStyle: CardStyle2? = null

    private var isEnabled: Boolean = false

    private var cardRadius: Int = 0


    private var rootView: View? = null

    private var titleView: DmtTextView? = null

    private var actionIcon: AppCompatImageView? = null

    private var container: LinearLayout? = null

    private var avatarView: CircleImageView? = null

    private var badgeView: AppCompatImageView? = null

    private var nameView: DmtTextView? = null

    private var contentView: DmtTextView? = null

    private var followButton: DmtTextView? = null

    /**
     * Read and cleared in one step by onBindData, so click wiring and the refresher post happen on
     * the first bind only.
     */
    private var isFirstBind = true

    constructor(context: Context) : this(context, null, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun onCreate() {
        super.onCreate()
        // Registration must come before any PoiCollectEvent can be delivered to onEvent, and it is
        // balanced by the unregister in onDestroy.
        EventBusWrapper.register(this)
        poiBundle =
            ditoViewModel.sharedParams["poi_bundle"] as? PoiBundle
        poiDetail = ditoViewModel.sharedParams["poi_detail"] as? PoiDetail
        cardStyle = ditoViewModel.sharedParams["card_style"] as? CardStyle2
        // If the inflater manager is absent, rootView stays null, every findView below is skipped,
        // and all later view calls become no-ops through the safe calls.
        rootView =
            (ditoViewModel.sharedParams["inflater_manager"] as? ViewInflaterManager)?.inflate(
                context,
                2131562609,
                this
            )
        titleView = rootView?.let { ViewUtils2.findView(R.id.poi_detail_merchant_follow_card_title, it) as DmtTextView? }
        actionIcon = rootView?.let { ViewUtils2.findView(R.id.poi_detail_merchant_follow_card_action_icon, it) as AppCompatImageView? }
        container = rootView?.let { ViewUtils2.findView(R.id.poi_detail_merchant_follow_card_container, it) as LinearLayout? }
        avatarView = rootView?.let { ViewUtils2.findView(R.id.poi_detail_merchant_follow_avatar, it) as CircleImageView? }
        badgeView = rootView?.let { ViewUtils2.findView(R.id.poi_detail_merchant_follow_avatar_badge, it) as AppCompatImageView? }
        nameView = rootView?.let { ViewUtils2.findView(R.id.poi_detail_merchant_follow_name, it) as DmtTextView? }
        contentView = rootView?.let { ViewUtils2.findView(R.id.poi_detail_merchant_follow_content, it) as DmtTextView? }
        followButton = rootView?.let { ViewUtils2.findView(R.id.poi_detail_merchant_follow_button, it) as DmtTextView? }

        val cardStyle = cardStyle
        // Margins and paddings are indexed as left, top, right, bottom to match setMargins and
        // setPadding; each dp value is converted to pixels and rounded, so 12 dp at density 3.0
        // becomes 36 px.
        val margins = CardStyleMargins.getMargins(cardStyle)
        val paddings = CardStyleMargins.getPaddings(cardStyle)
        val radius = CardStyleMargins.getRadius(cardStyle)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margins[0].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margins[1].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margins[2].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margins[3].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt()
        )
        // The root is attached with layout params that carry the margins, while the padding is
        // applied to the root itself.
        addView(rootView, layoutParams)
        rootView?.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddings[0].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddings[1].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddings[2].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddings[3].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt()
        )
        (rootView as? RoundedLinearLayout)?.setRadius(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                radius.toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt()
        )
        // Weight 500 only takes effect on Android P and later; on older versions setFontWeight
        // leaves the paint untouched.
        setFontWeight(500, titleView?.paint)
        setFontWeight(500, nameView?.paint)
        setFontWeight(500, followButton?.paint)
        titleView?.let { TextSizeUtils.setTextSize(it, 12f) }
        nameView?.let { TextSizeUtils.setTextSize(it, 14f) }
        contentView?.let { TextSizeUtils.setTextSize(it, 12f) }
        followButton?.let { TextSizeUtils.setTextSize(it, 14f) }

        // The button's layout is limited only while the flag is on, so the same layout must also
        // work without the limit.
        if (FeatureFlags4.isEnabled()) {
            followButton?.limitLayout(64, 28)
        }
    }

    override fun onBindData() {
        super.onBindData()
        // Published on every bind, before the first-bind check, so subscribers to the subject see
        // the component type on rebinds too.
        dataCenter.getSubject(1, "insert_component_type")
            .setValue(JSONObject().put("insert_component_type", INSERT_COMPONENT_TYPE))
        // The also call returns the old value before clearing it, so the first call sees true and
        // every later call sees false.
        if (isFirstBind.also { isFirstBind = false }) {
            // A null nodeData skips all setup, but the refresher below is still posted; a non-null
            // value of another type makes the cast throw.
            val model =
                model?.nodeData as MerchantFollowModel?
            if (model != null) {
                // setup click event
                titleView?.let {
                    ViewUtils2.setOnClick(it) {
                        SmartRouter.buildRoute(context, getCollectSchema()).open()
                    }
                }
                actionIcon?.let {
                    ViewUtils2.setOnClick(it) {
                        SmartRouter.buildRoute(context, getCollectSchema()).open()
                    }
                }
                container?.let {
                    ViewUtils2.setOnClick(it) { view ->
                        val btmToken = view.btmToken("c915985.c915648")
                        model.userUrl?.let { url ->
                            SmartRouter.buildRoute(
                                context,
                                url.appendParam(KEY_UP_PASS_BACK, model.amazingData)
                                    .appendParam("source_btm_token", btmToken)
                            ).open()
                        }
                    }
                }
                FrescoHelper.bindGifImage(
                    avatarView,
                    model.avatarUrl
                )
                // INVISIBLE keeps the badge's space in the layout, so the avatar row does not
                // shift between models with and without a badge.
                when {
                    model.isBadgeVisible -> {
                        badgeView?.visibility = View.VISIBLE
                    }
                    else -> {
                        badgeView?.visibility = View.INVISIBLE
                    }
                }
                nameView?.text = model.name
                contentView?.text = model.content
                updateFollowState(model.isFollowing)
                followButton?.let {
                    // Each tap sends the follow event and switches the button to the followed look
                    // at once, whatever state it was showing before.
                    ViewUtils2.setOnClick(it) {
                        sendClickEvent(EVENT_USER_FOLLOW)
                        updateFollowState(true)
                    }
                }
            }
            // Posted so the refresher runs after the current pass, once the view has been laid
            // out.
            ViewPostHelper.post(this, FollowStateRefresher(this))
        } else {
            val model =
                model?.nodeData as MerchantFollowModel?
            updateFollowState(model?.isFollowing ?: false)
        }
    }

    /**
     * Builds the schema opened from the title and action icon. A guide_schema in sharedParams wins
     * and gets the token and card_type appended. Otherwise the token is concatenated onto
     * COLLECT_SCHEMA, whose query already ends in source_btm_token=, and then card_type is added.
     */
    fun getCollectSchema(): String {
        val btmToken = rootView?.btmToken("c915985.d10027")
        val params = listOf<Pair<String, String?>>(
            "card_type" to "follow_business"
        )
        // Guards the map read so an invalid sharedParams falls back to the default collect schema.
        if (ValueCheckUtils.isValid(ditoViewModel.sharedParams)) {
            val guideSchema =
                DitoMapUtils.getString(ditoViewModel.sharedParams, KEY_GUIDE_SCHEMA)
            if (guideSchema != null) {
                return SchemaUtils.appendQueryParams(
                    guideSchema.appendParam("source_btm_token", btmToken),
                    params
                )
            }
        }
        return SchemaUtils.appendParams("$COLLECT_SCHEMA$btmToken", params)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusWrapper.unregister(this)
    }

    /**
     * Delivered on the main thread, so the visibility check and the posted refresher touch views
     * safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PoiCollectEvent) {
        val poiBundle = poiBundle ?: return
        // Events of type 0 are ignored whether or not they ask for a recommendation.
        if (event.type == 0) {
            return
        }
        if (event.shouldShowRecommend){
            // poi id doesn't match
            if (event.getPoiStruct()?.poiId != poiBundle.poiId) {
                return
            }
            // the follow card is not visible yet
            if (rootView?.visibility == GONE) {
                ViewPostHelper.post(this, FollowStateRefresher(this))
            }
        }

    }


    /**
     * True selects the followed drawable, text and color, and false selects the default ones. This
     * method is the only place the button's look changes, for the initial bind, rebinds and taps
     * alike.
     */
    fun updateFollowState(isClicked: Boolean) {
        followButton?.background =
            if (isClicked) {
                createDrawable(FollowPressedDrawableBuilder(this))
            } else {
                createDrawable(FollowDefaultDrawableBuilder(this))
            }
        if (isClicked) {
            followButton?.text = context?.getText(2131836656)
            followButton?.setTextColor(ViewUtils2.getColor(2131099986, context))
        } else {
            followButton?.text = context?.getText(2131836654)
            followButton?.setTextColor(ViewUtils2.getColor(2131099964, context))
        }
    }

    /**
     * Entry data comes from poiBundle, POI data from poiDetail and user data from the bound model.
     * The same userId is sent as both merchant_user_id and to_user_id, and missing sources pass
     * null values to the builder.
     */
    fun sendClickEvent(eventName: String) {
        val params = EventMapBuilder.newBuilder().apply {
            appendParam("enter_from", "poi_page")
            appendParam("enter_method", "click_button")
            appendParam("poi_enter_page", poiBundle?.from)
            appendParam("poi_enter_method", poiBundle?.enterMethod)
            appendParam("poi_enter_id", poiBundle?.sessionId)
            appendParam("poi_backend_type", poiDetail?.getBackendType())
            appendParam("poi_id", poiDetail?.getPoiId())
            appendParam(
                "merchant_user_id",
                (model?.nodeData as MerchantFollowModel?)?.userId
            )
            appendParam(
                "to_user_id",
                (model?.nodeData as MerchantFollowModel?)?.userId
            )
            appendParam(
                "account_id",
                (model?.nodeData as MerchantFollowModel?)?.accountId
            )
            appendParam("button_type", "follow_type")
        }.builder()
        ETKit.sendEvent(eventName, params)
    }


    // Font weights are only supported from Android P on; keeps the italic style of the current typeface
    fun setFontWeight(fontWeight: Int, paint: Paint?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && paint != null) {
            // A null typeface counts as not italic, and Typeface.create then starts from the
            // default family.
            val italic = paint.typeface?.isItalic == true
            paint.typeface = Typeface.create(paint.typeface, fontWeight, italic)
        }
    }

    /**
     * Keys and values shared by the bind, click and event-tracking code.
     */
    private companion object {
        const val EVENT_USER_FOLLOW = "user_follow"

        const val INSERT_COMPONENT_TYPE = "poi_detail_merchant_follow"

        const val KEY_UP_PASS_BACK = "up_pass_back"

        const val KEY_GUIDE_SCHEMA = "guide_schema"

        /**
         * The URL ends with an empty source_btm_token value so that getCollectSchema can append
         * the token by plain string concatenation.
         */
        const val COLLECT_SCHEMA =
            "aweme://favorite?enter_from=poi_page&enter_method=click_favourite_hint&tab_name=location&source_btm_token="
    }
}
