/*
 * A share-panel action that sends the user from an Aweme to a DouPlus promotion page and reports
 * tracking events along the way. Callers get the single shared instance from obtain() and must
 * call bind first, because every later method reads the lateinit activity, aweme, enterFrom,
 * sharePackage and presenter. execute either routes straight to a URL built from settings or hands
 * the request to DouPlusPresenter with this object bound as its view; openDouPlusPage and
 * onShareError then deal with a ShareResult or an error. startTime and isDouPlusAnimShow are set
 * in execute and read by those callbacks, so the order of calls matters.
 */
package com.ss.android.ugc.aweme.refactor.douyin.share.improve.action.doushareaction

import Y.ADListenerS157S0300000_13
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.model.AmateurFeedConfigHolder
import app.model.DouPlusAwemeChecker
import app.model.DouPlusEnabledFlag
import app.model.DouPlusExperimentHolder
import app.model.DouPlusGuideHelper
import app.model.DouPlusIconUrls
import app.model.DouPlusPermissionChecker
import app.model.DouPlusPresenter
import app.model.DouPlusShareEvent
import app.model.EnterpriseFeedConfigHolder
import app.model.IconStyleHelper
import app.model.LabelTextHelper
import app.model.ScaleEndAction
import app.model.ShareResult
import app.model.ViewUtils
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.aweme.horizon.utils.HorizonUtils
import com.bytedance.lighten.core.Lighten
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.router.SmartRouter
import com.ss.android.newmedia.data.AppBaseUtils
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException
import com.ss.android.ugc.aweme.common.MobClick
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.enterprise.service.EnterpriseServiceImpl
import com.ss.android.ugc.aweme.experiment.DouPlusFeedConfig
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.live.LiveAdSupportService
import com.ss.android.ugc.aweme.services.MainServiceImpl
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.share.ShareDependServiceImpl
import com.ss.android.ugc.aweme.share.improve.action.IDouShareAction
import com.ss.android.ugc.aweme.share.improve.douplus.AwemeAdStatusModel
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.util.CrashlyticsLog

/**
 * 抖+入口
 */
class DouShareActionDefaultImpl : IDouShareAction {
    /**
     * Assigned only through bind; reading it before bind throws
     * UninitializedPropertyAccessException, as do the other lateinit fields.
     */
    lateinit var aweme: Aweme
        private set
    private lateinit var activity: Activity
    lateinit var enterFrom: String
        private set
    lateinit var sharePackage: SharePackage
        private set
    /**
     * -1 means no click is being timed. execute stores the click time, and openDouPlusPage or
     * onShareError turns it into a duration and resets it. For example, a click at 1000 ms and a
     * result at 1350 ms report 350, and a second callback without a new click reports -1.
     */
    var startTime = -1L
    /**
     * Set from the share extras in execute and never cleared by bind. When true, the medium is
     * "popover", the entrance type is 0 and the level is 1; when false they are 1 and 2.
     */
    var isDouPlusAnimShow = false

    /**
     * Rebuilt in bind for each new aweme, then given its model and view in execute.
     */
    private lateinit var presenter: DouPlusPresenter
    override fun key(): String = douPlusChannelKey

    /**
     * Only awemeType 0 and 68 have names; any other type is sent as "undefine" in events and URLs.
     */
    val orderType: String
        get() = when (aweme.awemeType) {
            0 -> "video"
            68 -> "photo"
            else -> "undefine"
        }

    /**
     * Picks one of two string resources, depending on whether the current user authored the aweme.
     */
    override fun labelId(): Int = if (AwemeUtils.isSelfAweme(aweme)) {
        2131828179
    } else {
        2131830670
    }

    /**
     * Asks LabelTextHelper for variant 1 on the user's own aweme and 2 otherwise. A null or empty
     * answer falls back to the interface's default label.
     */
    override fun setLabel(textView: TextView) {
        val label = LabelTextHelper.getLabel(
            if (AwemeUtils.isSelfAweme(
                    aweme
                )
            ) 1 else 2
        )
        if (label.isNullOrEmpty()) {
            super.setLabel(textView)
        } else {
            textView.text = label
        }
    }

    /**
     * The order of checks decides the result: the animation flag wins even on a long press, then
     * enter_method "long_press" gives "press_panel". A missing enter_method reads as "" and gives
     * "share_panel".
     */
    val douPlusMedium: String
        get() = if (isDouPlusAnimShow) "popover" else if (TextUtils.equals(
                "long_press",
                sharePackage.extras.getString("enter_method", "")
            )
        ) "press_panel" else "share_panel"

    /**
     * Four icons, chosen by the experiment variant and by whether the user is a registered DouPlus
     * user.
     */
    override fun iconId(): Int {
        return if (DouPlusExperimentHolder.isVariantEnabled) {
            if (LiveAdSupportService.get().isDouPlusRegisteredUser) {
                2131241109
            } else 2131241108
        } else if (LiveAdSupportService.get().isDouPlusRegisteredUser) {
            2131241107
        } else 2131241106
    }

    /**
     * Grows the icon to 106% over 150 ms; what happens afterwards is left to ScaleEndAction.
     */
    fun playScaleAnimation(view: ImageView) {
        view.animate().scaleX(1.06f).scaleY(1.06f)
            .setDuration(150L).withEndAction(ScaleEndAction(view)).start()
    }

    /**
     * anchor_type is 0 when the main service reports 0 for this aweme and entry. Otherwise it is
     * the aweme's anchorInfo type, or 0 when there is no anchorInfo.
     */
    override fun onFirstVisibleToUser(context: Context) {
        val anchorType = if (MainServiceImpl.get()
                .getAnchorType(context, aweme, enterFrom) == 0
        ) 0 else (if (aweme.anchorInfo != null) aweme.anchorInfo.type else 0)
        // These keys mirror the query parameters built in openDouPlusPage and execute, so a change
        // to one should be made to all of them.
        val eventMapBuilder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom)
            .appendParam(
                "enter_method",
                sharePackage.extras.getString("enter_method", "")
            )
            .appendParam("group_id", aweme.aid)
            .appendParam("author_id", aweme.authorUid)
            .appendParam("anchor_type", anchorType)
            .appendParam("is_photo", if (aweme.isMultiImage) 1 else 0)
            .appendParam("target_step", 1)
            .appendParam("dou_plus_medium", douPlusMedium)
            .appendParam("dou_plus_entrance_type", if (isDouPlusAnimShow) 0 else 1)
            .appendParam("dou_plus_entrance_level", if (isDouPlusAnimShow) 1 else 2)
            .appendParam("dou_plus_referer", enterFrom)
            .appendParam(
                "dou_plus_serving_type",
                if (AwemeUtils.isSelfAweme(aweme)) "my_group" else "other_group"
            )
            .appendParam("dou_plus_order_type", orderType)
        MobClickHelper.onEventV3("show_dou_plus", eventMapBuilder.builder())
    }

    /**
     * Highlights the icon in only two cases. The first is the personal homepage when the aweme
     * came from a DouPlus guide animation or bubble, and the guide may still be shown. The second
     * is the user's own aweme, reached from the follow, familiar, fresh or message entries with
     * the guide-animation flag. All other entries return without any effect.
     */
    override fun onIconViewAttachedToWindow(iconView: ImageView) {
        val isProfileFeed = TextUtils.equals("personal_homepage", enterFrom) &&
                (aweme.isFromDouPlusGuideAnimate || aweme.isFromDouPlusBubbleGuide)
        val isFriend = (
                enterFrom == "homepage_follow" ||
                        enterFrom == "homepage_familiar" ||
                        enterFrom == "homepage_fresh" ||
                        enterFrom == "message"
                ) &&
                AwemeUtils.isSelfAweme(aweme) &&
                aweme.isFromDouPlusGuideAnimate
        // On the profile path the guide is recorded as shown before the checks below; those checks
        // only apply to "message", so they never stop this path.
        if (isProfileFeed) {
            if (!DouPlusGuideHelper.canShow()) {
                return
            }
            DouPlusGuideHelper.showGuide()
        } else if (!isFriend) {
            return
        }
        // The message entry also needs its own guide to be ready, and it is marked shown only once
        // that check has passed.
        if (TextUtils.equals("message", enterFrom) &&
            !DouPlusGuideHelper.isMessageGuideReady()
        ) {
            return
        }
        if (TextUtils.equals("message", enterFrom)) {
            DouPlusGuideHelper.markMessageGuideShown()
        }
        // Icon styles 4 and 2 from the message entry download a day or night icon with Lighten
        // instead of animating. The listener receives this object, the view and the request.
        if (IconStyleHelper.getStyle() == 4 ||
            IconStyleHelper.getStyle() == 2
        ) {
            if (TextUtils.equals("message", enterFrom)) {
                val url =
                    if (TiktokSkinHelper.isNightMode()) DouPlusIconUrls.getNightIconUrl() else DouPlusIconUrls.getDayIconUrl()
                val requestBuilder = Lighten.load(UrlModelConverter.convert(url))
                requestBuilder.with(activity)
                requestBuilder.bitmapConfig(Bitmap.Config.ARGB_8888)
                requestBuilder.download(ADListenerS157S0300000_13(this, iconView, requestBuilder, 0))
                // Returning here keeps the scale animation from also playing on the
                // downloaded-icon path.
                return
            }
        }
        playScaleAnimation(iconView)
    }

    /**
     * The event is reported before the null check, so a null result still logs the click duration.
     */
    override fun openDouPlusPage(result: ShareResult?) {
        val duration = if (startTime == -1L) -1L else System.currentTimeMillis() - startTime
        startTime = -1L
        reportShareEvent(result, null, duration)
        if (result == null) return
        val srcUri = Uri.parse(result.schema)
        // The entrance sequence defaults to 0 when the share extras lack it.
        val seq = sharePackage.extras.getInt("dou_plus_entrance_seq", 0)
        if ("aweme" == srcUri.scheme && "webview" == srcUri.host) {
            val url = srcUri.getQueryParameter("url")
            val rnUrl = srcUri.getQueryParameter("rn_schema")
            // Text is appended with a leading "&", so the inner url is expected to already have a
            // query string. The rn_schema value gets the same suffix below.
            val targetUrl = StringBuilderCache.release(
                StringBuilderCache.get().append(url)
                    .append("&from=").append(enterFrom)
                    .append("&dou_plus_source=douyin")
                    .append("&dou_plus_sub_source=origin_entrance")
            )
            val targetUrlRn = StringBuilderCache.release(
                StringBuilderCache.get().append(rnUrl)
                    .append("&from=").append(enterFrom)
                    .append("&dou_plus_source=douyin")
                    .append("&dou_plus_sub_source=origin_entrance")
            )
            // The tracking suffix is built once and added to both the web and the RN targets, so
            // both pages get the same parameters.
            val append = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append("&target_step=1")
                    .append("&dou_plus_medium=").append(douPlusMedium)
                    .append("&dou_plus_entrance_type=").append(if (isDouPlusAnimShow) 0 else 1)
                    .append("&dou_plus_entrance_level=").append(if (isDouPlusAnimShow) 1 else 2)
                    .append("&dou_plus_referer=").append(enterFrom)
                    .append("&dou_plus_serving_type=")
                    .append(if (AwemeUtils.isSelfAweme(aweme)) "my_group" else "other_group")
                    .append("&dou_plus_order_type=").append(orderType)
                    .append("&dou_plus_entrance_seq=").append(seq)
            )
            // Whatever appendDouPlusIconClickTime returns for the suffix is what both targets end
            // with.
            val append_click_type = EnterpriseServiceImpl.get()
                .appendDouPlusIconClickTime(append)
            val release1 = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append(targetUrl).append(append_click_type)
            )
            val release2 = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append(targetUrlRn).append(append_click_type)
            )
            val bundle = Bundle()
            bundle.putBoolean("hide_nav_bar", true)
            bundle.putInt(
                "bundle_webview_background",
                ViewUtils.getColor(AppContextManager.INSTANCE.applicationContext.resources, 2131099653)
            )
            // These flags are added only for one device model whose brand matches ignoring case.
            // The same check is repeated in the other branch.
            if (TextUtils.equals("MX4 Pro", Build.MODEL)) {
                if (TextUtils.equals("meizu", Build.BRAND.toLowerCase())) {
                    bundle.putBoolean("is_adjust_pan", true)
                    bundle.putBoolean("bundle_fix_webview", false)
                }
            }
            // The unmodified inner url is what gets stored for failure monitoring. Any exception
            // here is ignored, so monitoring can never stop the navigation.
            try {
                val failUrl: String? = srcUri.getQueryParameter("url")
                if (failUrl != null) {
                    bundle.putString("dou_plus_fail_monitor_url", failUrl)
                }
            } catch (e: Throwable) {
            }
            if (ShareDependServiceImpl.get().isFullProcessMonitor) {
                bundle.putBoolean("enable_dou_plus_full_process_monitor", true)
            }
            // Rebuilds the query in its original key order and swaps in the extended url and
            // rn_schema; Uri.Builder encodes the values. A repeated key ends up once, with its
            // first value. If anything throws, the failure is logged and the unmodified schema is
            // opened instead.
            val schema = try {
                val queryParameterNames = srcUri.queryParameterNames
                val builder = srcUri.buildUpon().clearQuery()
                for (key in queryParameterNames) {
                    if ("url" == key) {
                        builder.appendQueryParameter("url", release1)
                    } else if ("rn_schema" == key) {
                        builder.appendQueryParameter("rn_schema", release2)
                    } else {
                        builder.appendQueryParameter(key, srcUri.getQueryParameter(key))
                    }
                }
                val dstUri = builder.build()
                dstUri.toString()
            } catch (e: Exception) {
                CrashlyticsLog.log(
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append("enter dou+ failed, error srcUri: ")
                            .append(srcUri)
                    )
                )
                srcUri.toString()
            }
            SmartRouter.buildRoute(activity, schema)
                .withParam(bundle).open()
        } else {
            // A null or empty baseUrl falls back to Api.API_URL_PREFIX_SI. The schema is appended
            // as raw text, so base B and schema S give B + S + "&from=" + enterFrom.
            val baseUrl = result.baseUrl.let { if (it.isNullOrEmpty()) Api.API_URL_PREFIX_SI else it }

            val destUrl = StringBuilderCache.release(
                StringBuilderCache.get().append(baseUrl)
                    .append(result.schema)
                    .append("&from=").append(enterFrom)
                    .append("&hide_status_bar=0&status_bar_color=ffffff")
            )
            val transUrl = EnterpriseServiceImpl.get().appendDouPlusIconClickTime(destUrl)
            // From here on, parameters go through Uri.Builder and are encoded, unlike the raw
            // concatenation above.
            val builder = Uri.parse(transUrl).buildUpon()
            builder.appendQueryParameter("dou_plus_source", "douyin")
                .appendQueryParameter("dou_plus_sub_source", "origin_entrance")
                .appendQueryParameter("target_step", "1")
                .appendQueryParameter("dou_plus_medium", douPlusMedium)
                .appendQueryParameter(
                    "dou_plus_entrance_type",
                    if (isDouPlusAnimShow) "0" else "1"
                )
                .appendQueryParameter(
                    "dou_plus_entrance_level",
                    if (isDouPlusAnimShow) "1" else "2"
                ).appendQueryParameter("dou_plus_referer", enterFrom)
                .appendQueryParameter(
                    "dou_plus_serving_type",
                    if (AwemeUtils.isSelfAweme(aweme)) "my_group" else "other_group"
                )
                .appendQueryParameter("dou_plus_order_type", orderType)
                .appendQueryParameter("dou_plus_entrance_seq", seq.toString())
            val webUrl = builder.toString()
            val intent = Intent()
            intent.data = Uri.parse(webUrl)
            intent.putExtra("hide_nav_bar", true)

            intent.putExtra(
                "bundle_webview_background",
                ViewUtils.getColor(AppContextManager.INSTANCE.applicationContext.resources,
                    2131099653
                )
            )
            if (TextUtils.equals("MX4 Pro", Build.MODEL)) {
                if (TextUtils.equals("meizu", Build.BRAND.toLowerCase())) {
                    intent.putExtra("is_adjust_pan", true)
                    intent.putExtra("bundle_fix_webview", false)
                }
            }
            if (ShareDependServiceImpl.get().isFullProcessMonitor) {
                intent.putExtra("enable_dou_plus_full_process_monitor", true)
            }
            // Unlike the webview branch, the failure-monitor value here is the full final URL.
            intent.putExtra("dou_plus_fail_monitor_url", webUrl)
            AppBaseUtils.openDefaultWebContainer(activity, intent)
        }
    }

    override fun execute(context: Context, shareInfo: SharePackage) {
        // A failed permission check ends the click before timing or any click event.
        if (!DouPlusPermissionChecker.check(this, context, aweme, enterFrom)) {
            return
        }
        // An eligible aweme owned by the user only shows a neutral toast; nothing is timed, opened
        // or logged.
        if (DouPlusAwemeChecker.isEligible(aweme) && AwemeUtils.isSelfAweme(
                aweme
            )
        ) {
            DmtToast.makeNeutralToast(
                context,
                2131823273
            ).show()
            return
        }
        isDouPlusAnimShow =
            shareInfo.extras.getBoolean("is_dou_plus_anim_show", false)
        // The presenter gets a fresh AwemeAdStatusModel on each click and reports back to this
        // object.
        presenter.bindModel(AwemeAdStatusModel())
        presenter.bindView(this)
        // 1 when the current user has no uid, else 0; used only on the presenter path.
        val needRequest = if (AccountProxyService.userService().curUser.uid == null) 1 else 0
        startTime = System.currentTimeMillis()
        // Timing and the click-time reset run on both paths, before the route or request is
        // started.
        EnterpriseServiceImpl.get().restoreDouPlusIconClickTime()
        if (DouPlusEnabledFlag.enabled.value as Boolean) {
            val douplusUserType = aweme.douplusUserType
            // A positive douplusUserType selects the enterprise settings key, and any other value
            // selects the amateur key. A null from settings falls back to that holder's default
            // config.
            val dou_plus_feed_config = if (douplusUserType > 0) {
                SettingsManager.getInstance().getValueSafely(
                    "douplus_feed_enterprise",
                    DouPlusFeedConfig::class.java,
                    EnterpriseFeedConfigHolder.CONFIG
                ) ?: EnterpriseFeedConfigHolder.CONFIG
            } else {
                SettingsManager.getInstance().getValueSafely(
                    "douplus_feed_amateur",
                    DouPlusFeedConfig::class.java,
                    AmateurFeedConfigHolder.CONFIG
                ) ?: AmateurFeedConfigHolder.CONFIG
            }
            val baseUrl =
                EnterpriseServiceImpl.get().appendDouPlusIconClickTime(dou_plus_feed_config.url)
            val shareSeq = sharePackage.extras.getInt("dou_plus_entrance_seq", 0)
            val builder = Uri.parse(baseUrl).buildUpon()
            builder.appendQueryParameter("dou_plus_source", "douyin")
                .appendQueryParameter("dou_plus_sub_source", "origin_entrance")
                .appendQueryParameter("target_step", "1")
                .appendQueryParameter("dou_plus_medium", douPlusMedium)
                .appendQueryParameter(
                    "dou_plus_entrance_type",
                    if (isDouPlusAnimShow) "0" else "1"
                )
                .appendQueryParameter(
                    "dou_plus_entrance_level",
                    if (isDouPlusAnimShow) "1" else "2"
                ).appendQueryParameter("dou_plus_referer", enterFrom)
                .appendQueryParameter(
                    "dou_plus_serving_type",
                    if (AwemeUtils.isSelfAweme(aweme)) "my_group" else "other_group"
                )
                .appendQueryParameter("dou_plus_order_type", orderType)
                .appendQueryParameter("dou_plus_entrance_seq", shareSeq.toString())
                .appendQueryParameter(
                    "sec_uid",
                    aweme.author?.secUid
                ) //作者id
                .appendQueryParameter(
                    "order_sec_uid",
                    AccountProxyService.userService().curUser?.secUid
                ) //下单人id
                .appendQueryParameter("item_id", aweme.aid)
                .appendQueryParameter("douplus_user_type", douplusUserType.toString()) //是否是企业号
            // The whole inner URL is encoded as one value so that its own query survives inside
            // the outer "?url=". The config's params are then appended raw after "&".
            val encodedUrl = Uri.encode(builder.toString())
            val source_uri = StringBuilderCache.release(
                StringBuilderCache.get().append("aweme://")
                    .append(dou_plus_feed_config.route)
                    .append("?url=").append(encodedUrl)
                    .append('&').append(dou_plus_feed_config.params)
            )
            SmartRouter.buildRoute(activity, source_uri).open()
        } else {
            presenter.sendRequest(aweme.aid, needRequest)
        }
        // Click events are sent on both paths, after the route has opened or the request has been
        // sent.
        val eventValue = MobClick.obtain()
        eventValue.setEventName("click_dou_plus")
        eventValue.setLabelName(enterFrom)
        eventValue.setAwemeId(aweme.aid)
        MobClickHelper.onEvent(eventValue)

        // Same anchor_type rule as onFirstVisibleToUser.
        val anchorType = if (MainServiceImpl.get()
                .getAnchorType(context, aweme, enterFrom) == 0
        ) 0 else (if (aweme.anchorInfo != null) aweme.anchorInfo.type else 0)
        val eventMapBuilder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom)
            .appendParam(
                "enter_method",
                shareInfo.extras.getString("enter_method", "")
            )
            .appendParam("group_id", aweme.aid)
            .appendParam("author_id", aweme.authorUid)
            .appendParam("aweme_type", aweme.awemeType)
            .appendParam("is_self", if (AwemeUtils.isSelfAweme(aweme)) "1" else "0")
            .appendParam("anchor_type", anchorType)
            .appendParam("is_photo", if (aweme.isMultiImage) 1 else 0)
            .appendParam("target_step", 1)
            .appendParam("dou_plus_medium", douPlusMedium)
            .appendParam("dou_plus_entrance_type", if (isDouPlusAnimShow) 0 else 1)
            .appendParam("dou_plus_entrance_level", if (isDouPlusAnimShow) 1 else 2)
            .appendParam("dou_plus_referer", enterFrom)
            .appendParam("share_position", shareInfo.extras.getInt("dou_plus_entrance_seq", 0))
            .appendParam(
                "original_position",
                shareInfo.extras.getInt("original_position", 0)
            )
            .appendParam("is_move", shareInfo.extras.getBoolean("is_move", false))
            .appendParam(
                "dou_plus_serving_type",
                if (AwemeUtils.isSelfAweme(aweme)) "my_group" else "other_group"
            )
            .appendParam("dou_plus_order_type", orderType)
            .appendParam(
                "dou_plus_entrance_seq",
                shareInfo.extras.getInt("dou_plus_entrance_seq", 0)
            )
            .appendParam("is_slides", HorizonUtils.isSlides(aweme))
        MobClickHelper.onEventV3("click_dou_plus", eventMapBuilder.builder())
    }

    /**
     * Bundles the current bound state with the result, exception and duration for the share
     * service. openDouPlusPage passes a null exception; onShareError passes only
     * ApiServerException.
     */
    fun reportShareEvent(result: ShareResult?, e: Exception?, duration: Long) {
        val service = ShareDependServiceImpl.get()
        val event = DouPlusShareEvent()
        event.aweme = aweme
        event.shareResult = result
        event.exception = e
        event.enterFrom = enterFrom
        event.enterMethod = sharePackage.extras.getString("enter_method", "")
        event.douPlusMedium = douPlusMedium
        event.orderType = orderType
        event.duration = duration
        event.isDouPlusAnimShow = isDouPlusAnimShow
        service.reportDouPlusShare(event)
    }

    /**
     * Replaces all per-share state on the shared instance and gives it a new presenter for this
     * aweme. startTime and isDouPlusAnimShow carry over until execute sets them.
     */
    override fun bind(
        activity: Activity,
        aweme: Aweme,
        sharePackage: SharePackage,
        enterFrom: String
    ) {
        this.activity = activity
        this.aweme = aweme
        this.enterFrom = enterFrom
        this.sharePackage = sharePackage
        presenter = DouPlusPresenter(aweme)
    }

    /**
     * The parameter aweme shadows the field, so author_id comes from the caller, or "" when it
     * passes null. Every error resets the timer, but only ApiServerException reports the share
     * event. CronetIOException only shows a toast, and other or null errors do nothing more.
     */
    override fun onShareError(
        e: Exception?,
        result: ShareResult?,
        groupId: String?,
        aweme: Aweme?
    ) {
        val duration =
            if (startTime == -1L) -1L else System.currentTimeMillis() - startTime
        startTime = -1L
        if (e is ApiServerException) {
            DmtToast.makeNegativeToast(
                AppContextManager.INSTANCE.applicationContext,
                e.errorMsg
            ).show()
            val builder = EventMapBuilder.newBuilder()
            builder.appendParam("enter_from", enterFrom).appendParam(
                "group_id", groupId
            ).appendParam("author_id", if (aweme == null) "" else aweme.authorUid)
            MobClickHelper.onEventV3("dou_promote_layer_show", builder.builder())
            // Error code 2352 adds a second event whose content is "gd_promoted".
            if (e.errorCode == 2352) {
                val builder2 = EventMapBuilder.newBuilder()
                builder2.appendParam("enter_from", enterFrom).appendParam(
                    "content",
                    "gd_promoted"
                ).appendParam("group_id", groupId)
                MobClickHelper.onEventV3("promote_layer_show", builder2.builder())
            }
            reportShareEvent(result, e, duration)
        } else if (e is CronetIOException) {
            DmtToast.makeNegativeToast(
                AppContextManager.INSTANCE.applicationContext,
                2131828195
            ).show()
            return
        }
    }

    companion object {
        @Volatile
        private var instance: DouShareActionDefaultImpl? = null
        /**
         * Read once when the companion loads; key() returns it for this channel.
         */
        private val douPlusChannelKey = ChannelKey.douPlus.value

        @JvmStatic
        fun obtain(): DouShareActionDefaultImpl {
            return instance ?: synchronized(
                DouShareActionDefaultImpl::class.java
            ) {
                instance ?: DouShareActionDefaultImpl().also { instance = it }
            }
        }
    }
}
