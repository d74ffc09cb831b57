/*
 * Base for marketing-style inner-push banners. Subclasses fill text fields through setters in
 * bindBannerContent, and showBannerContent then packs them into a BannerViewParams and asks the
 * inner-push service for a view creator matching the marketing style. The icon and background
 * setters store nothing, so those params are always null. The mob params from providerMobParams
 * are kept after showing and feed logInnerPushEvent, which merges event-specific maps and sends
 * them through the same service. Window show and upward dismissal are logged automatically. Events
 * logged before showBannerContent are dropped because mobParams is still null.
 */
package com.ss.android.ugc.aweme.innerpush.api.banner

import X.BannerViewParams
import X.InnerPushServiceHolder
import X.MarketingLeftClickAction
import X.MarketingRightClickAction
import X.MarketingThemeColors
import android.text.TextUtils
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.innerpush.api.handler.IInnerPushHandler
import com.ss.android.ugc.aweme.innerpush.api.model.InnerPushMobParams
import com.ss.android.ugc.aweme.innerpush.api.model.NormativeBannerMobParams
import java.util.LinkedHashMap

/**
 * A marketing style must be set before showBannerContent reads it, for example from
 * bindBannerContent.
 */
abstract class BaseBannerViewMarketing : BaseBannerView() {

    private var mainTitle: String? = null
    private var mainDesc: String? = null
    private var tailAction: String? = null
    private var rootViewClickListener: (() -> Unit)? = null
    private var tailActionClickListener: (() -> Unit)? = null
    /**
     * Assigned only in showBannerContent; while it is null, logInnerPushEvent sends nothing.
     */
    private var mobParams: NormativeBannerMobParams? = null
    private var marketingStyle: String? = null
    /**
     * Stays null unless setThemeColor receives a value listed in MarketingThemeColors.themeColors.
     */
    private var themeColor: String? = null
    private var header: String? = null
    private var frontTitleLeft: String? = null
    private var frontTitleRight: String? = null
    private var frontDesc: String? = null

    override fun getBannerViewStyle(): BannerViewStyle {
        return BannerViewStyle.PUSH
    }

    fun setMarketingStyle(marketingStyle: String) {
        this.marketingStyle = marketingStyle
    }

    /**
     * This and the other icon and background overloads discard their argument.
     */
    fun setMainTitleIcon(url: String) {}

    fun setMainTitleIcon(url: UrlModel) {}

    fun setMainTitleIcon(resId: Int) {}

    fun setMainDesc(mainDesc: String) {
        this.mainDesc = mainDesc
    }

    fun setMainDescIcon(url: String) {}

    fun setMainDescIcon(url: UrlModel) {}

    fun setMainDescIcon(resId: Int) {}

    /**
     * Unknown colors are ignored, and any color accepted earlier is kept.
     */
    fun setThemeColor(themeColor: String) {
        if (MarketingThemeColors.themeColors.contains(themeColor)) {
            this.themeColor = themeColor
        }
    }

    fun setHeader(header: String) {
        this.header = header
    }

    fun setHeaderIcon(headerIcon: String) {}

    fun setHeaderIcon(headerIcon: UrlModel) {}

    fun setHeaderIcon(headerIcon: Int) {}

    fun setFullBg(fullBg: String) {}

    fun setFullBg(fullBg: UrlModel) {}

    fun setFullBg(fullBg: Int) {}

    fun setContentLeftBg(contentLeftBg: String) {}

    fun setContentRightBg(contentRightBg: String) {}

    fun setContentLeftBg(contentLeftBg: UrlModel) {}

    fun setContentRightBg(contentRightBg: UrlModel) {}

    fun setContentLeftBg(contentLeftBg: Int) {}

    fun setContentRightBg(contentRightBg: Int) {}

    fun setFrontTitleLeft(frontTitleLeft: String) {
        this.frontTitleLeft = frontTitleLeft
    }

    fun setFrontTitleRight(frontTitleRight: String) {
        this.frontTitleRight = frontTitleRight
    }

    fun setFrontDesc(frontDesc: String) {
        this.frontDesc = frontDesc
    }

    fun setMainTitle(mainTitle: String) {
        this.mainTitle = mainTitle
    }

    fun setTailAction(tailAction: String) {
        this.tailAction = tailAction
    }

    fun setRootViewClickListener(root: (() -> Unit)?) {
        this.rootViewClickListener = root
    }

    fun setTailActionClickListener(click: (() -> Unit)?) {
        this.tailActionClickListener = click
    }

    /**
     * The empty override means action listeners passed here are not kept.
     */
    override fun setActionListener(actionListener: ((Int) -> Unit)?) {
    }

    fun getInnerPushHandler(): IInnerPushHandler? {
        return null
    }

    @Deprecated("业务方无需继承")
    final override fun showBannerContent(bannerInfo: BannerInfo) {
        bindBannerContent(bannerInfo)
        mobParams = providerMobParams().also {
            it.setInnerPushRequestId(innerPushRequestId)
        }
        val bannerViewParams = BannerViewParams().also {
            // Throws NullPointerException if setMarketingStyle was never called.
            it.marketingStyle = marketingStyle!!
            it.themeColor = themeColor
            it.header = header
            it.headerIcon = null
            it.fullBg = null
            it.contentLeftBg = null
            it.contentRightBg = null
            it.frontTitleLeft = frontTitleLeft
            it.frontTitleRight = frontTitleRight
            it.frontDesc = frontDesc
            it.mainTitle = mainTitle
            it.mainTitleIcon = null
            it.mainDesc = mainDesc
            it.mainDescIcon = null
            it.tailAction = tailAction
            // Both click actions receive this banner instance.
            it.leftClickAction = MarketingLeftClickAction(this)
            it.rightClickAction = MarketingRightClickAction(this)
        }
        // If the service has no creator for the style, or the creator yields no view, nothing is
        // added and the banner stays empty.
        val creator =
            InnerPushServiceHolder.service.getBannerViewCreator(context, marketingStyle!!)
        creator?.createView(bannerViewParams)?.let { addView(it) }
    }

    abstract fun providerMobParams(): NormativeBannerMobParams

    abstract fun bindBannerContent(bannerInfo: BannerInfo)

    /**
     * Final, so every marketing banner logs "show" when its window appears.
     */
    final override fun onWindowShow() {
        logInnerPushEvent("show")
    }

    /**
     * Only an upward dismissal is logged; other dismissals send nothing.
     */
    final override fun onWindowDismiss(slideUp: Boolean) {
        if (slideUp) {
            logInnerPushEvent("slide_up")
        }
    }

    /**
     * Params are built in layers: general params first, then the event's own maps. A later putAll
     * overwrites keys of the same name. For example, with general {a=1}, click {a=2} and detail
     * {b=3}, "click_detail" yields {a=2, b=3}. Event names not matched below get only the general
     * params.
     */
    fun logInnerPushEvent(event: String) {
        mobParams?.let { mobParams ->
            val params = LinkedHashMap<String, String>()
            if (mobParams.generalParams.isNotEmpty()) {
                params.putAll(mobParams.generalParams)
            }
            when (event) {
                "show" -> {
                    if (mobParams.showParams.isNotEmpty()) {
                        params.putAll(mobParams.showParams)
                    }
                }
                "click_detail" -> {
                    if (mobParams.clickParams.isNotEmpty()) {
                        params.putAll(mobParams.clickParams)
                    }
                    if (mobParams.detailParams.isNotEmpty()) {
                        params.putAll(mobParams.detailParams)
                    }
                }
                "slide_up" -> {
                    if (mobParams.slideParams.isNotEmpty()) {
                        params.putAll(mobParams.slideParams)
                    }
                }
                "click_others" -> {
                    if (mobParams.clickParams.isNotEmpty()) {
                        params.putAll(mobParams.clickParams)
                    }
                    if (mobParams.otherParams.isNotEmpty()) {
                        params.putAll(mobParams.otherParams)
                    }
                }
                else -> {}
            }

            // Tags are added only when non-empty, and template_id only when it is positive, so a
            // templateId of 0 is left out.
            mobParams.pushMessage?.let {
                it.getTemplateInfo()?.let { templateInfo ->
                    if (TextUtils.isEmpty(templateInfo.getGroupTag()).not()) {
                        params.put("group_tag", templateInfo.getGroupTag() ?: "")
                    }
                    if (TextUtils.isEmpty(templateInfo.getTypeTag()).not()) {
                        params.put("type_tag", templateInfo.getTypeTag() ?: "")
                    }
                    if (mobParams.pushMessage?.templateId != null && mobParams.pushMessage?.templateId!! > 0) {
                        params.put("template_id", mobParams.pushMessage?.templateId.toString())
                    }
                }
            }
            // show_duration from the config overwrites any same-named key taken from the maps.
            getConfig()?.let {
                params["show_duration"] = it.duration.toString()
            }
            // action_type is removed last, so none of the maps can pass it through.
            params.remove("action_type")
            // The push message is passed separately from the flat params, together with the event
            // name and request id.
            InnerPushServiceHolder.service.logInnerPush(
                InnerPushMobParams(event, params, innerPushRequestId),
                mobParams.pushMessage
            )
        }
    }
}
