/*
 * Fills in and handles a mask layer for a download ad. bindViews reads the raw ad from the current
 * aweme and fills in the description, avatar, app name, rating, tags, permission and privacy
 * links, version and developer tips, and a coupon label. Each part whose data is missing or empty
 * is hidden, and each visible part is registered for clicks and exposure tracking. onShow sends
 * show logs and, when AccessibilityUtil.LIZ(context) is true, posts ShowDownloadRunnable on the
 * avatar after 600 ms, so it relies on bindViews having set avatarView first. onClick either only
 * logs an event code, or logs and opens the permission or privacy page.
 */
package com.ss.android.ugc.aweme.ad.feed.mask

import X.AdCloseEvent
import X.AdComplianceLogger
import X.AdRouterTaskBuilder
import X.AdStyleHelper
import X.DelegateHost
import X.ShowDownloadRunnable
import X.TrackServiceProvider
import X.ViewPostHelper
import X.ViewUtils

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.AccessibilityUtil

import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.ad.view.AdTagGroup
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.AppImageUri
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.commercialize.ad.AdRatingView
import com.ss.android.ugc.aweme.commercialize.depend.CommercializeFeedDepend
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.commercialize.service.IAdRouterTaskFactoryService
import com.ss.android.ugc.aweme.commercialize.uikit.DescTextView
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R

class DownloadLayoutDelegate(rootView: ViewGroup, host: DelegateHost) : BaseMaskLayoutDelegate(rootView, host) {

    /**
     * Set by bindViews and used by onShow as the view the delayed runnable is posted on. While it
     * is still null, onShow posts nothing.
     */
    @JvmField
    var avatarView: RemoteImageView? = null

    override fun onShow() {
        super.onShow()
        aweme?.let {
            val rawAd = AwemeRawAdExtensions.getAwemeRawAd(it)
            // The "othershow" compliance log is sent only when the raw ad carries pkgInfos. Its
            // tag is "draw_ad" for draw style and "background_ad" otherwise.
            rawAd?.pkgInfos?.let {
                val adTag = if (AdStyleHelper.isDrawStyle(adParams)) "draw_ad" else "background_ad"
                val log = AdLogService.getLogService().createLog(AwemeRawAdExtensions.getAwemeRawAd(aweme), adTag, "othershow", null)
                log.appendParam("refer", "download_compliance")
                log.send()
            }
        }

        // The coupon show log reads awemeProvider.aweme rather than the aweme field, and it fires
        // only when a first qpon exists.
        val logForQpon = AwemeRawAdExtensions.getAwemeRawAd(awemeProvider.aweme)
        logForQpon?.qpons?.firstOrNull()?.let {
            AdComplianceLogger.logShow(AwemeRawAdExtensions.getAwemeRawAd(awemeProvider.aweme))
        }
        if (AccessibilityUtil.LIZ(context)) {
            avatarView?.let { ViewPostHelper.postDelayed(it, ShowDownloadRunnable(this), 600L) }
        }
    }

    override fun bindViews() {
        super.bindViews()
        // Most children are looked up under anchorView. The download-tips container further down
        // is looked up from rootView instead.
        val anchorView = findView(2131561545)

        // 应用介绍
        val descTextView = ViewUtils.findChild(R.id.gx, anchorView) as DescTextView
        // The text and "more" string are set only when desc is non-empty, and moreText is applied
        // only when it is non-empty as well. The click and exposure bindings below run in every
        // case.
        if (!TextUtils.isEmpty(aweme.desc)) {
            descTextView.text = aweme.desc
            if (!TextUtils.isEmpty(AwemeRawAdExtensions.getAwemeRawAd(aweme)?.moreText)) {
                descTextView.setMoreString(AwemeRawAdExtensions.getAwemeRawAd(aweme)!!.moreText!!)
            }
        }
        ViewUtils.bindClick(descTextView, this)
        BaseMaskLayoutDelegate.trackExposure(descTextView)

        // 作者头像
        avatarView = ViewUtils.findChild(R.id.hq, anchorView) as RemoteImageView
        // Falls back to the bundled default avatar when there is no author or no medium avatar.
        if (aweme.author == null || aweme.author.avatarMedium == null) {
            FrescoHelper.bindImageUri(avatarView, AppImageUri.parse(R.drawable.ic_img_signin_defaultavatar))
        } else {
            FrescoHelper.bindImage(avatarView, aweme.author.avatarMedium)
        }
        avatarView?.let { ViewUtils.bindClick(it, this) }
        BaseMaskLayoutDelegate.trackExposure(avatarView)

        // 应用名称
        if (AwemeRawAdExtensions.getAwemeRawAd(aweme) == null) {
            return
        }
        val tvAppName = ViewUtils.findChild(R.id.ij, anchorView) as TextView
        // Fallback chain: the package app name, then the author nickname, then an empty string.
        tvAppName.text = AwemeRawAdExtensions.getAwemeRawAd(aweme)?.pkgInfos?.appName ?: (aweme.author?.nickname ?: "")
        ViewUtils.bindClick(tvAppName, this)
        BaseMaskLayoutDelegate.trackExposure(tvAppName)

        // 评分
        val llRateContainer = ViewUtils.findChild(R.id.h_, anchorView)
        val ratingView = ViewUtils.findChild(R.id.jj, anchorView) as AdRatingView
        val rateView = ViewUtils.findChild(R.id.fd, anchorView) as TextView
        val mBackgroundRateShadow = ViewUtils.findChild(R.id.h8, anchorView)
        val rating = AwemeRawAdExtensions.getAwemeRawAd(aweme)?.rating
        // 如果小于4且没有配置文案，不展示分数
        if (TextUtils.isEmpty(AwemeRawAdExtensions.getAwemeRawAd(aweme)?.ratingText) && rating != null && rating < 4) {
            llRateContainer.visibility = View.GONE
        }
        // An empty rating text hides both the text view and the shadow behind it, whatever the
        // rating.
        if (TextUtils.isEmpty(AwemeRawAdExtensions.getAwemeRawAd(aweme)?.ratingText)) {
            rateView.visibility = View.GONE
            mBackgroundRateShadow.visibility = View.GONE
        } else {
            rateView.text = AwemeRawAdExtensions.getAwemeRawAd(aweme)?.ratingText
        }
        // A null rating draws the stars at 0 progress and never reaches the hide check below.
        ratingView.setRatingProgress(rating ?: 0f)
        if (rating != null && rating < 4) {
            ratingView.visibility = View.GONE
            mBackgroundRateShadow.visibility = View.GONE
        }
        ViewUtils.bindClick(llRateContainer, this)
        BaseMaskLayoutDelegate.trackExposure(llRateContainer)

        // 标签
        AwemeRawAdExtensions.getAwemeRawAd(aweme)?.let {
            val tags = it.tags
            val appTags = ViewUtils.findChild(R.id.j1, anchorView) as AdTagGroup
            // An empty tag list hides the group. Otherwise only tags of at most 6 characters are
            // passed to addTag. For ["abc", "abcdefg"], only "abc" is offered. If every tag is
            // longer, the group is shown with an empty array.
            if (tags.isEmpty()) {
                appTags.visibility = View.GONE
            } else {
                val cntWithRoleName = ArrayList<String>()
                for (tag in tags) {
                    if (tag.length <= 6) {
                        ViewUtils.addTag(tag, cntWithRoleName)
                    }
                }
                appTags.setTagList(cntWithRoleName.toTypedArray())
            }
            ViewUtils.bindClick(appTags, this)
            BaseMaskLayoutDelegate.trackExposure(appTags)
        }

        // 应用权限详情 URL
        val pkgInfo = AwemeRawAdExtensions.getAwemeRawAd(aweme)?.pkgInfos
        val tv_pkg_permission = ViewUtils.findChild(R.id.jzk, anchorView)
        // isNullOrEmpty is true when pkgInfo itself is null, so the link is hidden in that case
        // too.
        if (pkgInfo?.permissionUrl.isNullOrEmpty()) {
            tv_pkg_permission.visibility = View.GONE
        } else {
            tv_pkg_permission.visibility = View.VISIBLE
            ViewUtils.bindClick(tv_pkg_permission, this)
            BaseMaskLayoutDelegate.trackExposure(tv_pkg_permission)
        }

        // 应用隐私信息 URL
        val tv_pkg_privacy = ViewUtils.findChild(R.id.jzl, anchorView)
        if (pkgInfo?.privacyUrl.isNullOrEmpty()) {
            tv_pkg_privacy.visibility = View.GONE
        } else {
            tv_pkg_privacy.visibility = View.VISIBLE
            ViewUtils.bindClick(tv_pkg_privacy, this)
            BaseMaskLayoutDelegate.trackExposure(tv_pkg_privacy)
        }
        // && binds tighter than ||, so fb0 is hidden when pkgInfo is null or both URLs are empty.
        // If either link is present, its visibility is left untouched.
        if ((pkgInfo == null) || pkgInfo.privacyUrl.isNullOrEmpty() && pkgInfo.permissionUrl.isNullOrEmpty()) {
            ViewUtils.findChild(R.id.fb0, anchorView).visibility = View.GONE
        }

        // 下载提示：版本号与开发者
        val flDownloadTips = ViewUtils.findChild(R.id.fl_download_tips, rootView) as ViewGroup
        // Clearing the container first keeps repeated bindViews calls from stacking copies of the
        // tips. View.inflate with a parent attaches the layout and returns that parent, so tips is
        // the container itself.
        ViewUtils.removeAllViews(flDownloadTips)
        ViewUtils.bindClick(rootView, this)
        val tips = View.inflate(context, 2131561546, flDownloadTips)
        val tv_version_name = ViewUtils.findChild(R.id.jzh, tips) as TextView
        if (pkgInfo?.versionName.isNullOrEmpty()) {
            tv_version_name.visibility = View.GONE
        } else {
            tv_version_name.visibility = View.VISIBLE
            // The version text comes from a formatted string resource, with versionName passed as
            // its argument.
            tv_version_name.text = tv_version_name.context.resources.getString(
                    2131828845, pkgInfo?.versionName ?: ""
            )
        }
        val tv_developer_name = ViewUtils.findChild(R.id.jzm, tips) as TextView
        if (pkgInfo?.developerName.isNullOrEmpty()) {
            tv_developer_name.visibility = View.GONE
        } else {
            tv_developer_name.visibility = View.VISIBLE
            tv_developer_name.text = pkgInfo?.developerName ?: ""
        }
        val adRefer = AwemeRawAdExtensions.getAwemeRawAd(awemeProvider.aweme)
        val splashLabelInfo = adRefer?.splashInfo
        // Padding is 0 when there is no ad, no splashInfo, or isSkipPadding is set. Otherwise the
        // dp value is converted to pixels: 58 when isDrawPadding is true, else 47. For example, 47
        // dp at density 3 gives 141 px.
        val padding = if (adRefer == null || splashLabelInfo == null || splashLabelInfo.isSkipPadding) {
            0
        } else {
            UIUtils.dip2Px(context, if (CommercializeFeedDepend.isDrawPadding()) largeTipsPadding else defaultTipsPadding).toInt()
        }
        tips.setPadding(0, 0, 0, padding)

        // 优惠券标签
        val log = AwemeRawAdExtensions.getAwemeRawAd(awemeProvider.aweme)
        val qpon = log?.qpons?.firstOrNull()
        val qponContainer = ViewUtils.findChild(R.id.j0k, anchorView) as TextView
        // With no first coupon the label is hidden. This is the last part, so the return only ends
        // the method early.
        if (qpon == null) {
            qponContainer.visibility = View.GONE
            return
        }
        qponContainer.text = qpon.text
        // Puts the coupon drawable on the left side; the zeros leave no drawable on the other
        // sides.
        qponContainer.setCompoundDrawablesWithIntrinsicBounds(2131235157, 0, 0, 0)
        qponContainer.visibility = View.VISIBLE
        ViewUtils.bindClick(qponContainer, this)
        BaseMaskLayoutDelegate.trackExposure(qponContainer)
    }

    override fun onClick(v: View?) {
        // The first when handles the views that only log, and returns. Each draw-style code is the
        // other code plus 16, for example 28 versus 12. The second when handles the views that
        // navigate or log compliance.
        when (v?.id) {
            R.id.gx -> {
                if (AdStyleHelper.isDrawStyle(adParams)) {
                    logger.logEvent(28)
                } else {
                    logger.logEvent(12)
                }
                return
            }
            R.id.hq -> {
                if (AdStyleHelper.isDrawStyle(adParams)) {
                    logger.logEvent(27)
                } else {
                    logger.logEvent(11)
                }
                return
            }
            R.id.ij -> {
                if (AdStyleHelper.isDrawStyle(adParams)) {
                    logger.logEvent(30)
                } else {
                    logger.logEvent(14)
                }
                return
            }
            R.id.h_ -> {
                if (AdStyleHelper.isDrawStyle(adParams)) {
                    logger.logEvent(29)
                } else {
                    logger.logEvent(13)
                }
                return
            }
            R.id.j1 -> {
                if (AdStyleHelper.isDrawStyle(adParams)) {
                    logger.logEvent(31)
                } else {
                    logger.logEvent(15)
                }
                return
            }
        }
        when (v?.id) {
            R.id.jzk -> {
                // Order used here: post a close event, stop any pending cancelTask (cancel its
                // timer, then call onCancel), send the "otherclick" log tagged with permission,
                // then open the permission URL through an ad router task.
                EventBusWrapper.post(AdCloseEvent(context))
                val adtag = if (AdStyleHelper.isDrawStyle(adParams)) "draw_ad" else "background_ad"
                cancelTask?.apply {
                    timer.cancel()
                    callback.onCancel()
                }

                val log = AdLogService.getLogService().createLog(AwemeRawAdExtensions.getAwemeRawAd(aweme), adtag, "otherclick", null)
                log.appendParam("refer", "download_compliance")
                log.addParam("permission", "click_type")
                log.send()

                val service: IAdRouterTaskFactoryService = TrackServiceProvider.getService()
                service.getAdRouterTaskWithAdLog(context, AdRouterTaskBuilder().apply {
                    setAweme(aweme)
                    // A missing raw ad passes 0 for both the ad id and the creative id, and null
                    // for the log extra and the URL.
                    setAdId(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.adId ?: 0L)
                    setLogExtra(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.logExtra)
                    setCreativeId(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.creativeId ?: 0L)
                    setWebUrl(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.pkgInfos?.permissionUrl)
                }.request).execute()
            }
            // Same sequence as the permission link, except that the log is tagged with privacy and
            // the router opens privacyUrl.
            R.id.jzl -> {
                EventBusWrapper.post(AdCloseEvent(context))
                val adtag = if (AdStyleHelper.isDrawStyle(adParams)) "draw_ad" else "background_ad"
                cancelTask?.apply {
                    timer.cancel()
                    callback.onCancel()
                }
                val log = AdLogService.getLogService().createLog(AwemeRawAdExtensions.getAwemeRawAd(aweme), adtag, "otherclick", null)
                log.appendParam("refer", "download_compliance")
                log.addParam("privacy", "click_type")
                log.send()

                val service: IAdRouterTaskFactoryService = TrackServiceProvider.getService()
                service.getAdRouterTaskWithAdLog(context, AdRouterTaskBuilder().apply {
                    setAweme(aweme)
                    setAdId(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.adId ?: 0L)
                    setLogExtra(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.logExtra)
                    setCreativeId(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.creativeId ?: 0L)
                    setWebUrl(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.pkgInfos?.privacyUrl)
                }.request).execute()
            }
            // The coupon label only logs: event code 60 plus the compliance click log for the
            // current awemeProvider aweme. It does not navigate anywhere.
            R.id.j0k -> {
                logger.logEvent(60)
                AdComplianceLogger.logClick(AwemeRawAdExtensions.getAwemeRawAd(awemeProvider.aweme))
            }
        }
    }

    /**
     * Bottom padding in dp for the download tips, converted with dip2Px in bindViews;
     * largeTipsPadding applies when isDrawPadding is true.
     */
    @JvmField
    val defaultTipsPadding = 47F

    @JvmField
    val largeTipsPadding = 58F
}
