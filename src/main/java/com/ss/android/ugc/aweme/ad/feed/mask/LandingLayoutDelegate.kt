/*
 * Builds and binds the ad overlay on a feed item. bindViews fills the description, avatar,
 * nickname and coupon views from the current Aweme and its raw ad, and gives each view a click
 * listener. onViewClick picks the action by view id: it always calls handleAdClick, then logs a
 * click code that depends on whether landingParams is a direct landing. bindViews sets avatarView,
 * and bindAd posts its delayed runnable on it, so bindAd only schedules that runnable after
 * bindViews has run.
 */
package com.ss.android.ugc.aweme.ad.feed.mask

import X.AdLandingChecker
import X.AdLandingHelper
import X.AdLogger
import X.LandingRunnable
import X.MaskCallback
import X.ImageCacheManager
import X.ViewPostHelper
import X.ViewUtils2
import Y.ACListenerS12S0200000_13
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.AccessibilityUtil
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.AppImageUri
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.commercialize.depend.CommercializeFeedDepend
import com.ss.android.ugc.aweme.commercialize.uikit.DescTextView
import com.ss.android.ugc.aweme.feed.model.AdQpons
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.lifeservices.R

/**
 * Uses holder, aweme, context, clickHandler, landingParams and getStubView, none of which are
 * declared in this class.
 */
class LandingLayoutDelegate(container: ViewGroup, maskCallback: MaskCallback) : BaseMaskLayoutDelegate(container, maskCallback) {
    /**
     * Stays null until bindViews assigns it, and every later use checks for null first.
     */
    @JvmField
    var avatarView: RemoteImageView? = null

    /**
     * Set to true when the avatar is filled from ImageCacheManager. Once it is true, a later bind
     * that misses the cache unbinds the avatar instead of leaving it as it was. Nothing here sets
     * it back to false.
     */
    @JvmField
    var adShown = false

    override fun bindAd() {
        super.bindAd()
        // The raw ad here comes from holder.currentAweme(), while the click and bind code reads
        // the aweme field.
        val rawAd: AwemeRawAd? = AwemeRawAdExtensions.getRawAd(holder.currentAweme())
        if (rawAd != null) {
            val qpons: List<AdQpons>? = rawAd.getQpons()
            // Preloads only when the first coupon is not null. An empty list gives null from
            // firstOrNull, so nothing is preloaded.
            if (qpons != null && qpons.firstOrNull() != null) {
                AdLandingHelper.preload(AwemeRawAdExtensions.getRawAd(holder.currentAweme()))
            }
        }
        // When this check is true and the avatar is already bound, LandingRunnable is posted on
        // the avatar 600 ms later.
        if (AccessibilityUtil.LIZ(context)) {
            val remoteImageView = avatarView
            if (remoteImageView != null) {
                ViewPostHelper.postDelayed(remoteImageView, LandingRunnable(this), 600L)
            }
        }
    }

    /**
     * The two checks are independent, so an ad aweme with a live author and raw ad type 11
     * triggers both calls.
     */
    fun handleAdClick() {
        val currentAweme: Aweme? = aweme
        if (currentAweme != null && currentAweme.getAd()) {
            val author: User? = currentAweme.author
            if (author != null && author.isLive()) {
                CommercializeFeedDepend.INSTANCE.processLiveAdOpenUrlIfNeed(aweme, "homepage_hot")
            }
        }
        val adAweme: Aweme? = aweme
        if (adAweme != null && adAweme.getAd()) {
            val rawAd: AwemeRawAd? = AwemeRawAdExtensions.getRawAd(aweme)
            if (rawAd != null && rawAd.getAdType() == 11) {
                CommercializeFeedDepend.INSTANCE.processAdTypeClick(aweme)
            }
        }
    }

    override fun bindViews() {
        super.bindViews()
        val view = getStubView(2131561547)
        val descTextView = ViewUtils2.findViewById(R.id.gx, view) as DescTextView
        // The more string is only added when the description is non-empty. The click listener
        // below is attached either way.
        if (!TextUtils.isEmpty(aweme.desc)) {
            descTextView.setText(aweme.desc)
            val rawAd: AwemeRawAd? = AwemeRawAdExtensions.getRawAd(aweme)
            if (!TextUtils.isEmpty(rawAd?.getMoreString())) {
                val rawAd2: AwemeRawAd? = AwemeRawAdExtensions.getRawAd(aweme)
                // The isEmpty check just above ensures the raw ad and its more string are present
                // before they are unwrapped.
                val moreString: String = rawAd2!!.getMoreString()!!
                descTextView.setMoreString(moreString)
            }
        }
        // Each clickable view gets the same listener type with a different number: 10, 11, 12 or
        // 13.
        ViewUtils2.setClickListener(descTextView, ACListenerS12S0200000_13(descTextView, this, 10))
        val avatar = ViewUtils2.findViewById(R.id.hq, view) as RemoteImageView?
        avatarView = avatar
        val user: User? = aweme.author
        val avatarMedium: UrlModel? = user?.avatarMedium
        // Falls back to the default avatar drawable when the author is null or has no medium
        // avatar.
        if (avatarMedium != null) {
            FrescoHelper.bindImage(avatar, avatarMedium)
        } else {
            FrescoHelper.bindAppImage(avatar, AppImageUri.parse(R.drawable.ic_img_signin_defaultavatar))
        }
        val remoteImageView = avatarView
        if (remoteImageView != null) {
            ViewUtils2.setClickListener(remoteImageView, ACListenerS12S0200000_13(remoteImageView, this, 11))
        }
        BaseMaskLayoutDelegate.setupClickViews(avatarView, descTextView)
        val remoteImageView2 = avatarView
        if (remoteImageView2 != null) {
            // Example: the first bind hits the cache and sets adShown to true. A later bind that
            // misses the cache then unbinds the avatar.
            if (ImageCacheManager.getInstance().bindIfCached(remoteImageView2, holder.currentAweme())) {
                adShown = true
            } else if (adShown) {
                ImageCacheManager.getInstance().unbind(remoteImageView2)
            }
        }
        // Without a raw ad, the nickname and coupon views are left as they were.
        if (AwemeRawAdExtensions.getRawAd(aweme) == null) {
            return
        }
        val dmtTextView2 = ViewUtils2.findViewById(R.id.ij, view) as TextView
        val user2: User? = aweme.author
        dmtTextView2.setText(user2?.nickname)
        ViewUtils2.setClickListener(dmtTextView2, ACListenerS12S0200000_13(dmtTextView2, this, 12))
        val tagTextStr: CharSequence? = dmtTextView2.text
        // The avatar gets a content description only when the nickname text is non-empty. A null
        // nickname leaves it unchanged.
        if (tagTextStr != null && !TextUtils.isEmpty(tagTextStr)) {
            val remoteImageView3 = avatarView
            if (remoteImageView3 != null) {
                remoteImageView3.setContentDescription(context.getString(2131821625, tagTextStr))
            }
        }
        BaseMaskLayoutDelegate.setupClickViews(dmtTextView2)
        // Only the first coupon is shown. If the coupon list is null or empty, the coupon view is
        // set to GONE (8) and binding stops.
        var adQpons: AdQpons? = null
        val rawAd4: AwemeRawAd? = AwemeRawAdExtensions.getRawAd(holder.currentAweme())
        if (rawAd4 != null) {
            val qpons: List<AdQpons>? = rawAd4.getQpons()
            if (qpons != null) {
                adQpons = qpons.firstOrNull()
            }
        }
        val dmtTextView4 = ViewUtils2.findViewById(R.id.j0k, view) as TextView
        if (adQpons == null) {
            dmtTextView4.setVisibility(8)
            return
        }
        dmtTextView4.setText(adQpons.getText())
        // Sets only a left drawable. The other three sides get 0, meaning none.
        dmtTextView4.setCompoundDrawablesWithIntrinsicBounds(2131235157, 0, 0, 0)
        dmtTextView4.setVisibility(0)
        ViewUtils2.setClickListener(dmtTextView4, ACListenerS12S0200000_13(dmtTextView4, this, 13))
    }

    /**
     * Each branch calls handleAdClick before logging. For the description, avatar and nickname, a
     * direct landing also logs "click" via AdLogger and uses a different code. For example, the
     * avatar logs 27 with a direct landing and 11 without one.
     */
    override fun onViewClick(view: View?) {
        val valueOf: Int? = view?.id
        if (valueOf != null) {
            if (valueOf == R.id.gx) {
                if (!AdLandingChecker.isDirectLanding(landingParams)) {
                    handleAdClick()
                    clickHandler.logClick(12)
                    return
                }
                handleAdClick()
                AdLogger.log(aweme, "click")
                clickHandler.logClick(28)
            } else if (valueOf == R.id.hq) {
                if (AdLandingChecker.isDirectLanding(landingParams)) {
                    handleAdClick()
                    AdLogger.log(aweme, "click")
                    clickHandler.logClick(27)
                    return
                }
                handleAdClick()
                clickHandler.logClick(11)
            } else if (valueOf == R.id.ij) {
                if (AdLandingChecker.isDirectLanding(landingParams)) {
                    handleAdClick()
                    AdLogger.log(aweme, "click")
                    clickHandler.logClick(30)
                    return
                }
                handleAdClick()
                clickHandler.logClick(14)
            } else if (valueOf == R.id.j0k) {
                handleAdClick()
                clickHandler.logClick(60)
                AdLandingHelper.handleCouponClick(AwemeRawAdExtensions.getRawAd(holder.currentAweme()))
            }
        }
    }
}
