/*
 * Drives a profile "explore stores" card entry as a process-wide singleton. initCardEntry keeps
 * the latest view and secUid, parses the card's cardData JSON and redraws the view. It applies a
 * one-time badge and dot on the viewer's own profile, a favoured dot and a release title on other
 * users' profiles, and returns a listener that reports a show event on ON_SHOW. selfCardShown,
 * subtitle and productCount persist across profiles until an account-change callback clears
 * selfCardShown.
 */
package app.model

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.keva.Keva
import com.im.infra.utils.tryCatch
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.model.PoiTradeGoodsLifeComment
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.UserUtils
import com.ss.android.ugc.aweme.utils.hasFollowed
import com.ss.android.ugc.aweme.utils.toJSONObjectOrNull
import com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryService
import com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryView
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventListener
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventMethod
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventParams

import org.json.JSONObject

object ExploreStoresCardEntry : IProfileCardEntryService {
    /**
     * Points at the view from the most recent initCardEntry call, so the account-change callback
     * can hide its dot.
     */
    var currentView: IProfileCardEntryView? = null
    var secUid: String? = null
    /**
     * Once true, bindSelfCard skips all work, so the self badge is applied at most once until an
     * account change resets it.
     */
    private var selfCardShown = false
    private var productCount: Int? = null
    private var subtitle: String? = null

    init {
        Keva.getRepo("ExploreStoresEntryService")
    }

    /**
     * The callback runs only when the action is ACTION_CHANGE_FINISH. It lets the next own-profile
     * bind show the badge again.
     */
    private val subscriber =
        ChangeAccountReceiver({ ac, u -> ac == AccountAction.ACTION_CHANGE_FINISH }, { ev ->
            IMUtils.logd(
                "ExploreStoresEntryService",
                "AccountAction ACTION_CHANGE_FINISH"
            )
            selfCardShown = false
            currentView?.updatePointVisible(false)
        })

    private fun updatePointVisibility(
        params: ProfileCardEventParams?,
        view: IProfileCardEntryView?,
        forceHide: Boolean,
    ) {
        // Own profiles are skipped here entirely, so even forceHide has no effect for them; their
        // dot is set in updateSelfCard.
        if (!UserUtils.isSelf(params?.user)) {
            if (forceHide) {
                view?.updatePointVisible(false)
                return
            }

            // optInt gives 0 for a missing key, so red is null only when cardData cannot be
            // parsed; either case leaves the dot hidden.
            val red = runCatching {
                params?.cardEntry?.cardData.toJSONObjectOrNull()?.optInt("favoured_red_dot")
            }.getOrNull()

            // Only other users' profiles can show the dot
            view?.updatePointVisible(red != null && red == 1)
        }
    }

    override fun initCardEntry(
        params: ProfileCardEventParams?,
        view: IProfileCardEntryView?
    ): ProfileCardEventListener? {
        currentView = view
        secUid = params?.user?.secUid
        // A null cardData parses as an empty string, and a parse failure is caught, leaving json
        // null.
        val json = tryCatch { JSONObject(JSONTokenerGetter.get(params?.cardEntry?.cardData ?: "")) }
        params?.let { pms ->
            view?.let { v ->
                subtitle = pms.cardEntry.subtitle
                v.updateAllView(pms)
                // Runs before the other-user updates. For another user's profile it returns early,
                // so it never touches that card.
                bindSelfCard(pms, v)
                updatePointVisibility(params = pms, view = v, forceHide = false)

                // With json null this stores 0, not null.
                runCatching { productCount = json?.optInt("product_cnt") ?: 0 }
                // Runs last, so a non-empty release title replaces the subtitle set by
                // updateAllView for other users.
                updateReleaseTitle(pms, v)
            }
        }
        return ProfileCardEventListener { params, method, jsonObject ->
            when (method) {
                ProfileCardEventMethod.ON_SHOW ->
                    params?.let { pms ->
                        val extraEventParams = appendEventParams(EventMapBuilder.newBuilder(), pms)
                        extraEventParams.builder().let { p ->
                            ETKit.sendEvent("ec_user_shop_enter_show", p)
                        }
                        if (UserUtils.isSelf(pms.user)) {
                            updatePointVisibility(pms, currentView, true)
                        }
                        if (json?.optString("deeplink_path") == "life_homepage") {
                            ProjectEntranceCardEntry.lastEnterFrom =
                                if (UserUtils.isSelf(pms.user)) "personal_homepage" else "others_homepage"
                        }
                    }
                else -> {}
            }
        }
    }

    override fun isCardNeedRemove(params: ProfileCardEventParams?): Boolean = false

    private fun appendEventParams(
        extra: EventMapBuilder,
        params: ProfileCardEventParams?
    ): EventMapBuilder {
        // is_fans is "1" only when hasFollowed() is true; a null user gives "0".
        extra.appendParam("author_id", params?.user?.uid)
            .appendParam("item_id", params?.params?.get("PARAM_AWEME_ID"))
            .appendParam("user_id", AccountProxyService.userService().curUserId)
            .appendParam("poi_id", getPoiId(params))
            .appendParam("product_id", getProductId(params))
            .appendParam("is_fans", if (params?.user?.hasFollowed() == true) "1" else "0")
        return extra
    }

    private fun getPoiId(params: ProfileCardEventParams?): String? {
        // Returns an id only when the aweme's anchor is a POI anchor; any other anchor or a
        // missing aweme gives null.
        return (params?.params?.get("PARAM_AWEME") as? Aweme)?.takeIf {
            it.anchorInfo?.type == AnchorBusinessType.POI.TYPE
        }?.poiStruct?.poiId
    }

    private fun getProductId(params: ProfileCardEventParams?): String? {
        return (params?.params?.get("PARAM_AWEME") as? Aweme)?.takeIf {
            it.anchorInfo?.type == AnchorBusinessType.POI_TRADE_GOODS_ANCHOR.TYPE
        }?.let {
            // The anchor's extra JSON is read as PoiTradeGoodsLifeComment; a parse failure or a
            // null result yields a null product id.
            runCatching {
                GsonUtil.fromJson(
                    it.anchorInfo?.extra,
                    PoiTradeGoodsLifeComment::class.java
                )?.spuId
            }.getOrNull()
        }
    }

    private fun bindSelfCard(params: ProfileCardEventParams?, view: IProfileCardEntryView?) {
        if (selfCardShown) {
            return
        }
        // Defaults mean a missing or unparseable cardData sends show=false, restoring the server
        // subtitle and hiding the dot.
        var badge = ""
        var isShowRedDot = false
        (params?.cardEntry?.cardData ?: "").let {
            runCatching { JSONObject(JSONTokenerGetter.get(it)) }.getOrNull()
        }?.let {
            isShowRedDot = it.optBoolean("show_red_dot")
            // For example, {"show_red_dot":true,"sub_title":"New"} sets the subtitle to "New" and
            // shows the dot.
            badge = it.optString("sub_title") ?: ""
        }
        updateSelfCard(params = params, view = view, isShowRedDot, badge)
    }

    private fun updateSelfCard(
        params: ProfileCardEventParams?,
        view: IProfileCardEntryView?,
        show: Boolean,
        badge: String
    ) {
        // Other users' profiles return here, so selfCardShown changes only on the viewer's own
        // profile.
        if (!UserUtils.isSelf(params?.user)) {
            return
        }
        selfCardShown = show
        subtitle = if (show) {
            badge
        } else {
            params?.cardEntry?.subtitle
        }
        view?.let {
            if (show) {
                it.updateSubTitle(badge)
                it.updatePointVisible(true)
            } else {
                it.updateSubTitle(params?.cardEntry?.subtitle)
                it.updatePointVisible(false)
            }
        }
    }

    /**
     * Shows the card's release title on other users' profiles.
     */
    private fun updateReleaseTitle(
        params: ProfileCardEventParams?,
        view: IProfileCardEntryView?
    ) {
        view ?: return
        params ?: return
        if (!UserUtils.isSelf(params.user)) {
            val json = runCatching { params.cardEntry?.cardData.toJSONObjectOrNull() }.getOrNull()
            val title = runCatching { json?.optString("release_title") }.getOrNull()

            // A missing or empty release_title leaves the existing subtitle unchanged.
            if (!title.isNullOrEmpty()) {
                subtitle = title
                view.updateSubTitle(title)
            }
        }
    }
}
