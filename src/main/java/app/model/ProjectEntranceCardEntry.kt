/*
 * Drives a profile "project entrance" card entry as a singleton. initCardEntry redraws the view
 * and returns a listener. On ON_SHOW, that listener reports an entrance-show event only the first
 * time and records the viewing context in lastEnterFrom, which ExploreStoresCardEntry also writes.
 */
package app.model

import android.text.TextUtils

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.im.infra.utils.tryCatch
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.utils.UserUtils
import com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryService
import com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryView
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventListener
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventMethod
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventParams

import org.json.JSONObject

object ProjectEntranceCardEntry : IProfileCardEntryService {

    /**
     * Never cleared here, so the show event is reported once for this object's lifetime, across
     * all profiles.
     */
    private var cardShown = false  // 标记卡片是否已展示
    var lastEnterFrom: String? = null

    override fun initCardEntry(
        params: ProfileCardEventParams?,
        view: IProfileCardEntryView?
    ): ProfileCardEventListener? {
        params?.let { pms ->
            view?.updateAllView(pms)
        }
        val json = tryCatch { parseCardData(params) }
        return ProfileCardEventListener { params, method, jsonObject ->
            when (method) {
                ProfileCardEventMethod.ON_SHOW -> {
                    if (!cardShown) {
                        reportEntranceShow(params = params)
                        cardShown = true
                    }
                    lastEnterFrom = if (UserUtils.isSelf(params?.user)) "personal_homepage" else "others_homepage"
                }
                else -> {}
            }

        }
    }

    override fun isCardNeedRemove(params: ProfileCardEventParams?): Boolean = false

    private fun parseCardData(params: ProfileCardEventParams?): JSONObject? {
        return try {
            JSONObject(JSONTokenerGetter.get(params?.cardEntry?.cardData ?: ""))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null uid with no current user id yields
     * "personal_homepage".
     */
    private fun getEnterFrom(params: ProfileCardEventParams?): String {
        val from = if (TextUtils.equals(params?.user?.uid, AccountProxyService.userService().curUserId)) {
            "personal_homepage"
        } else {
            "others_homepage"
        }
        return from
    }

    private fun reportEntranceShow(params: ProfileCardEventParams?) {
        val enterFrom = getEnterFrom(params)
        // The page is "new" only when the parameter is exactly Boolean true; a missing value gives
        // "old".
        val pageType = (if (params?.params?.get("PARAM_IS_NEW_PROFILE_STYLE") == true) "new" else "old")
        val proSize = try {
            // get throws when product_cnt is missing, which is caught as 0; unparseable cardData
            // instead yields null here.
            parseCardData(params)?.get("product_cnt")
        } catch (e: Exception) {
            0
        }
        val homeType = try {
            parseCardData(params)?.opt("life_homepage_type") ?: null
        } catch (e: Exception) {
            null
        }

        val builder = EventMapBuilder.newBuilder()
        builder.appendParam("enter_from", enterFrom)
        builder.appendParam("merchant_user_id", params?.user?.uid)
        builder.appendParam("action_type", "banner")
        builder.appendParam("page_type", pageType)
        builder.appendParam("product_cnt", proSize)
        builder.appendParam("to_user_id", params?.user?.uid)
        // Values 0 and 1 tag the uid as pro_user_id, and 2 tags it as assi_user_id. A non-Int or
        // any other number adds neither tag.
        if (homeType is Int){
            if (homeType == 0 || 1 == homeType){
                builder.appendParam("life_homepage_type", homeType)
                builder.appendParam("pro_user_id", params?.user?.uid)
            }
            if (2 == homeType){
                builder.appendParam("life_homepage_type", homeType)
                builder.appendParam("assi_user_id", params?.user?.uid)
            }
        }

        ETKit.sendEvent(
            "more_project_entrance_show",
            builder.builder()
        )
    }
}
