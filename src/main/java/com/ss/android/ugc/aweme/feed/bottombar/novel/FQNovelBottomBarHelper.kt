/*
 * Supports a bottom-bar popup that sends viewers to a reading app. It parses the popup settings
 * from the bar's extra JSON, keeps the viewer's "don't ask again" choice, and handles the popup's
 * two exits. The choice lives in cachedChoice and in shared preferences as an int: getSavedChoice
 * loads it lazily and saveChoice writes both places. onGoToAppClick and onPopupClose read the
 * checkbox through actionViewRef, may save a choice, launch or route, log a click event, and
 * finally dismiss the panel held in panelRef.
 */
package com.ss.android.ugc.aweme.feed.bottombar.novel

import X.AppClose
import X.AppLauncher
import X.CloseReason
import X.Dismissed
import X.NovelBarChoice
import X.Remembered
import X.StayPage
import X.SwipeDown
import X.SwipeUp
import X.Tap
import X.Unset
import X.ViewUtils2
import X.ZlinkError
import X.ZlinkSuccess

import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.bytedance.dux.panel.DuxBasicPanel
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.lighten.core.GlobalAppContext
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Url
import com.bytedance.router.SmartRouter
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.BottomBarInfo
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.model.novel.DirectlyDiversionInfo
import com.ss.android.ugc.aweme.keva.KevaSpAopHook
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.ThirdApkUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import org.json.JSONObject

object FQNovelBottomBarHelper {
    /**
     * In-memory copy of the persisted choice; null until the first getSavedChoice or saveChoice
     * call, after which preferences are not read again.
     */
    private var cachedChoice: NovelBarChoice? = null

    @JvmStatic fun isNovelAppInstalled(): Boolean {
        return ThirdApkUtils.isAppInstall(GlobalAppContext.getContext(), "com.belnevio.read")
    }

    /**
     * A missing key reads as 0, so with nothing stored the result is Unset; any stored value other
     * than 1 or 2 also gives Unset.
     */
    @JvmStatic fun getSavedChoice(): NovelBarChoice {
        if (cachedChoice == null) {
            val savedInt = KevaSpAopHook.getSharedPreferences(
                GlobalAppContext.getContext(), "SP_NOVEL_BOTTOM_BAR", 0
            ).getInt("KEY_SET_NEVER_MIND", 0)
            // 0: unset, 1: remembered, 2: dismissed
            cachedChoice = when (savedInt) {
                1 -> Remembered
                2 -> Dismissed
                else -> Unset
            }
        }
        // Not null here, because the branch above assigns it whenever it was null.
        return cachedChoice!!
    }

    /**
     * The cache is set first, so getSavedChoice sees the new value at once even though apply()
     * writes to disk asynchronously; the int mapping mirrors getSavedChoice, so Dismissed saves 2
     * and loads back as Dismissed.
     */
    @JvmStatic fun saveChoice(choice: NovelBarChoice) {
        cachedChoice = choice
        val editor: SharedPreferences.Editor = KevaSpAopHook.getSharedPreferences(
            GlobalAppContext.getContext(), "SP_NOVEL_BOTTOM_BAR", 0
        ).edit()
        val savedInt = when (choice) {
            Unset -> 0
            Remembered -> 1
            Dismissed -> 2
        }
        editor.putInt("KEY_SET_NEVER_MIND", savedInt).apply()
    }

    /**
     * Returns null when extra is null or empty, when popup_attraction is absent or empty, or when
     * JSON or Gson parsing throws, since runCatching turns the exception into null.
     */
    @JvmStatic fun parseDiversionInfo(bottomBarInfo: BottomBarInfo): DirectlyDiversionInfo? {
        val extra = bottomBarInfo.extra
        if (extra.isNullOrEmpty()) {
            return null
        }
        return kotlin.runCatching {
            val jsonString = JSONObject(JSONTokenerGetter.get(extra)).optString("popup_attraction", "")
            if (!jsonString.isNotNullOrEmpty() || jsonString == null) {
                // The lambda is inline, so this return exits parseDiversionInfo itself, not only
                // the runCatching block.
                return null
            }
            GsonUtil.fromJson(jsonString, DirectlyDiversionInfo::class.java)
        }.getOrNull()
    }

    @JvmStatic fun getRelatedGroupId(bottomBarInfo: BottomBarInfo): String {
        val extraMap = bottomBarInfo.extraParams
        if (extraMap != null) {
            // The value is cast to String below, so a stored value of another type throws instead
            // of falling back to "".
            val value = ViewUtils2.getMapValue(extraMap, "related_group_id")
            if (value != null) {
                return value as String
            }
        }
        return ""
    }

    @JvmStatic fun logPopupClick(source: String, groupId: String, bookId: String, clickedContent: String, buttonName: String?) {
        val param = EventMapBuilder.newBuilder()
        param.appendParam("parent_enter_from", "related_novel_bar")
        param.appendParam("source", source)
        param.appendParam("group_id", groupId)
        param.appendParam("book_id", bookId)
        param.appendParam("clicked_content", clickedContent)
        param.appendParam("button_name", buttonName)
        // buttonName may be null, for example on the "remember_me" events.
        MobClickHelper.onEventV3("fanqie_novel_popup_click", param.builder())
    }

    /**
     * Null or empty URLs are skipped; otherwise a GET is sent on the IO scheduler, and its result
     * reaches only the success and error consumers.
     */
    @JvmStatic fun requestZlink(url: String?) {
        if (url.isNotNullOrEmpty() && url != null) {
            RetrofitFactory.getInstance(false)
                .create(CommonConstants.API_URL_PREFIX_SI)
                .create(ZlinkApi::class.java)
                .requestZlink(url)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(ZlinkSuccess.consumer, ZlinkError.consumer)
        }
    }

    @JvmStatic fun onGoToAppClick(
        activity: AppCompatActivity,
        bottomBarInfo: BottomBarInfo,
        params: VideoItemParams,
        diversionInfo: DirectlyDiversionInfo,
        panelRef: Ref.ObjectRef<DuxBasicPanel?>,
        actionViewRef: Ref.ObjectRef<DuxInfoPanelDoubleBtnWithCheckBoxActionView?>
    ) {
        // A missing action view or checkbox counts as unchecked.
        val rememberChecked = actionViewRef.element?.checkBox?.isChecked == true
        if (rememberChecked) {
            saveChoice(Remembered)
            // The arguments put the aweme id in group_id and the related group id in book_id.
            logPopupClick(params.eventType, params.aweme?.aid ?: "", getRelatedGroupId(bottomBarInfo), "remember_me", null)
        } else if (diversionInfo.popup?.rememberMode == "reverse") {
            // "reverse" remembers the choice even when the box is not checked
            saveChoice(Remembered)
        }
        // The zlink request starts before the app launch and does not wait for it.
        requestZlink(diversionInfo.zlinkUrl)
        if (isNovelAppInstalled()) {
            AppLauncher.openSchema(activity, diversionInfo.schema)
        } else {
            // Without the app installed, the store page for the same package opens instead of the
            // schema.
            AppLauncher.openAppMarket(activity, "com.belnevio.read")
        }
        logPopupClick(
            params.eventType,
            params.aweme?.aid ?: "",
            getRelatedGroupId(bottomBarInfo),
            "go_to_app",
            diversionInfo.popup?.confirmText
        )
        // Dismissal comes last, after the choice is saved, the app or store is opened and the
        // click is logged.
        panelRef.element?.dismiss()
    }

    @JvmStatic fun onPopupClose(
        params: VideoItemParams,
        bottomBarInfo: BottomBarInfo,
        diversionInfo: DirectlyDiversionInfo,
        activity: AppCompatActivity,
        panelRef: Ref.ObjectRef<DuxBasicPanel?>,
        actionViewRef: Ref.ObjectRef<DuxInfoPanelDoubleBtnWithCheckBoxActionView?>,
        reason: CloseReason
    ) {
        // Checking the box here saves Dismissed, the opposite of the go-to-app path.
        val rememberChecked = actionViewRef.element?.checkBox?.isChecked == true
        if (rememberChecked) {
            saveChoice(Dismissed)
            logPopupClick(params.eventType, params.aweme?.aid ?: "", getRelatedGroupId(bottomBarInfo), "remember_me", null)
        }
        // the conservative strategy only opens the page when the user chose to stay
        if (diversionInfo.popup?.jumpStrategy != "conservative" || reason == StayPage) {
            // Example: with jumpStrategy "conservative", a Tap close opens nothing, while StayPage
            // opens openUrl; with any other strategy, including null, every reason opens it.
            SmartRouter.buildRoute(activity, bottomBarInfo.openUrl).open()
        }
        // The when covers every CloseReason, so all three swipe and tap closes report the same
        // "glide_close" value.
        val clickedContent = when (reason) {
            AppClose -> "appclose"
            SwipeDown, SwipeUp, Tap -> "glide_close"
            StayPage -> "stay_page"
        }
        // Only the stay-page close reports the popup's cancel button text.
        val buttonName = if (reason == StayPage) diversionInfo.popup?.cancelText else null
        logPopupClick(
            params.eventType,
            params.aweme?.aid ?: "",
            getRelatedGroupId(bottomBarInfo),
            clickedContent,
            buttonName
        )
        panelRef.element?.dismiss()
    }

    interface ZlinkApi {
        @GET
        fun requestZlink(@Url url: String): Observable<Any>
    }
}
