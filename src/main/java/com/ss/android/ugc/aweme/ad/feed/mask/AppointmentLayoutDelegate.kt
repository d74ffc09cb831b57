/*
 * Binds the mask layout for "live_appoint" ads: description, avatar, author name, appointment
 * count and a status button whose text and color follow the ad's appointed flag. bindViews copies
 * the button texts, count and flag from the raw ad. bindStatusText and styleButton then use those
 * values to draw the button. Tapping the appointment button needs a logged-in user and then
 * toggles the appointment through the live appoint manager, with a shared Ref flag and mode codes
 * passed to the consumers. Other tapped views report events or log ad info.
 */
package com.ss.android.ugc.aweme.ad.feed.mask

import X.AdLogUtils
import X.AdTrackSender
import X.LoginResultListener
import X.MaskLayoutCallback
import X.ReplayUtils
import X.StatusTextViewFactory
import X.TextStyleUtils
import X.ViewUtils2
import Y.AppointConsumer
import Y.AppointErrorConsumer
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.account.service.IAccountService
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.AppImageUri
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.commercialize.ad.CircleDrawable
import com.ss.android.ugc.aweme.commercialize.uikit.DescTextView
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker
import kotlin.jvm.internal.Ref

class AppointmentLayoutDelegate(
    group: ViewGroup,
    callback: MaskLayoutCallback
) : BaseMaskLayoutDelegate(group, callback) {

    /**
     * Created lazily by the factory on first access, so the view is not built until a bind or
     * style step asks for it.
     */
    private val statusTextView by lazy(StatusTextViewFactory(group))

    var appointCountView: TextView? = null

    /**
     * This flag is nullable and is null when the raw ad is missing. Every check compares it with
     * true, so null behaves like not appointed.
     */
    var appointed: Boolean? = false
    var appointCount: Long = 0
    /**
     * These are the default texts. bindViews replaces each one only when the raw ad supplies a
     * non-null value.
     */
    var appointedText: String = "已预约"
    var appointText: String = "立即预约"
    var notifyText: String = "开播后马上通知"
    var cancelledText: String = "预约已取消"
    private val appointProcessing = Ref.BooleanRef()

    fun getStatusView(): TextView? {
        return statusTextView as TextView?
    }

    override fun bindStatusText() {
        super.bindStatusText()

        val ad = aweme?.let { AwemeRawAdExtensions.getRawAd(it) }
        val adType = ad?.getType()
        // Only "live_appoint" ads get appointment text. Other types keep whatever the base class
        // bound.
        if (adType != "live_appoint") {
            return
        }

        if (appointed == true) {
            getStatusView()?.setText(appointedText)
        } else {
            getStatusView()?.setText(appointText)
        }
    }

    override fun styleButton() {
        TextStyleUtils.resetStyle(getStatusView())

        val outerBgColor = ViewUtils2.getColor(
            context.resources,
            2131101591
        )
        val bgDrawable = CircleDrawable(UnitUtils.dp2px(2.0), outerBgColor)

        val textMargin = ViewUtils2.getDimenPx(
            2131104048,
            context
        )

        // The flag is refreshed from the raw ad before the color is picked, so styling follows the
        // ad's current appointed state rather than one cached earlier.
        val isAppointed = AwemeRawAdExtensions.getRawAd(aweme)?.isAppointed()
        appointed = isAppointed

        val textColor = if (appointed == true) {
            ViewUtils2.parseColor(AwemeRawAdExtensions.getRawAd(aweme)?.getAppointedColor())
        } else {
            ViewUtils2.parseColor(AwemeRawAdExtensions.getRawAd(aweme)?.getAppointColor())
        }

        TextStyleUtils.applyStyle(
            getStatusView(),
            bgDrawable,
            textMargin,
            textColor
        )
    }

    override fun bindViews() {
        super.bindViews()

        val inflatedLayout = inflateView(2131561544)

        val desView = ViewUtils2.findChildView(R.id.gx, inflatedLayout) as DescTextView

        // A more-string is attached only when a description exists, so an ad with a more-string
        // but an empty desc shows neither.
        if (TextUtils.isEmpty(aweme.desc).not()) {
            desView.setText(aweme.desc)

            val rawAd = AwemeRawAdExtensions.getRawAd(aweme)
            if (TextUtils.isEmpty(rawAd?.getMoreString()).not()) {
                val moreString = rawAd!!.getMoreString()!!
                desView.setMoreString(moreString)
            }
        }
        ViewUtils2.bindClick(desView, this)

        val avatarView = ViewUtils2.findChildView(R.id.hq, inflatedLayout) as RemoteImageView
        val author = aweme.author
        // Falls back to the local default avatar when the author or the medium avatar is missing.
        if (author != null && author.avatarMedium != null) {
            FrescoHelper.bindImage(avatarView, author.avatarMedium)
        } else {
            FrescoHelper.bindLocalImage(
                avatarView,
                AppImageUri.parse(R.drawable.ic_img_signin_defaultavatar)
            )
        }
        ViewUtils2.bindClick(avatarView, this)

        // Without a raw ad the name, count and appointment texts are never bound and the fields
        // keep their earlier values.
        if (AwemeRawAdExtensions.getRawAd(aweme) == null) {
            return
        }

        val nameView = ViewUtils2.findChildView(R.id.ij, inflatedLayout) as TextView
        nameView.setText(aweme.author?.nickname)

        appointCountView = ViewUtils2.findChildView(R.id.tt, inflatedLayout) as TextView?
        // A missing count becomes 0, which stays below the 100 display threshold.
        appointCount = AwemeRawAdExtensions.getRawAd(aweme)?.getAppointCount() ?: 0
        if (appointCount >= 100) {
            appointCountView?.setVisibility(View.VISIBLE)
            appointCountView?.setText(
                StringBuilderCache.release(StringBuilderCache.get().append(appointCount).append("人已预约"))
            )
        }
        ViewUtils2.bindClick(nameView, this)

        // The explicit null records that the ad has no appointed flag, instead of keeping the
        // previous value.
        appointed = AwemeRawAdExtensions.getRawAd(aweme)?.isAppointed() ?: null

        appointText = AwemeRawAdExtensions.getRawAd(aweme)?.getAppointText() ?: appointText
        appointedText = AwemeRawAdExtensions.getRawAd(aweme)?.getAppointedText() ?: appointedText

        notifyText = AwemeRawAdExtensions.getRawAd(aweme)?.getNotifyText() ?: notifyText
        cancelledText = AwemeRawAdExtensions.getRawAd(aweme)?.getCancelledText() ?: cancelledText
    }

    override fun trackViewClick(view: View?) {
        // Description, avatar, name and count clicks all report the same event code.
        when (view?.id) {
            R.id.gx -> {
                reportEvent(59)
            }
            R.id.hq -> {
                reportEvent(59)
            }
            R.id.ij -> {
                reportEvent(59)
            }
            R.id.tt -> {
                reportEvent(59)
            }
        }
    }

    fun toggleLiveAppoint(rawAd : AwemeRawAd, appointId: Long) {
        // The Ref is handed to both consumers, which receive the same processing flag as the code
        // here.
        val processing = appointProcessing
        if (processing.element) {
            return
        }
        processing.element = true

        // The two branches pass mode code 0 or 1 to the consumers so their callbacks know which
        // call they answer. Only the cancelAppoint branch logs the button tag and sends the click
        // tracking URLs.
        if (appointed != true) {
            LiveOuterService.getService()?.getILiveAllService()?.getLiveAppointManager()
                ?.appoint(
                    appointId,
                    AppointConsumer(processing,
                        this,
                        rawAd,
                        0
                    ),
                    AppointErrorConsumer(
                        processing,
                        this,
                        0
                    )
                )
        } else {
            LiveOuterService.getService()?.getILiveAllService()?.getLiveAppointManager()
                ?.cancelAppoint(
                    appointId,
                    AppointConsumer(processing,
                        this,
                        rawAd,
                        1
                    ),
                    AppointErrorConsumer(
                        processing,
                        this,
                        1
                    )
                )

            val ad = AwemeRawAdExtensions.getRawAd(aweme)
            ad?.let {
                val creativeId = it.getAdId()
                val ext = it.getLogExtra()
                AdLogUtils.logTag("click", creativeId, "bg_live_appoint_button", ext)
            }

            AdTrackSender.getInstance().sendTrack(
                "click",
                rawAd.clickUrls,
                rawAd.creativeId,
                rawAd.getLogExtra()
            )
        }
    }

    override fun onClick(view: View?) {
        ViewEventTracker.onViewClick(view)
        // The base class decides whether this click is dropped before any branch runs.
        if (shouldSkipClick()) {
            return
        }

        when (view?.id) {
            R.id.c17 -> {
                val rawAd = Ref.ObjectRef<AwemeRawAd?>().apply {
                    this.element = AwemeRawAdExtensions.getRawAd(aweme)
                }
                val appointId = Ref.LongRef().apply {
                    // The !! throws when there is no raw ad or it has no appoint id, so this
                    // button assumes a live appointment ad.
                    this.element = rawAd.element?.getAppointId()?.toLong()!!
                }

                // A logged-out user is sent to login instead. The listener holds the raw ad and id
                // refs so the toggle can continue after login, and this click returns without
                // toggling.
                if (!AccountProxyService.userService().isLogin()) {
                    val loginService = AccountProxyService.loginService()
                    val builder = IAccountService.LoginParamBuilder()
                    builder.setActivity(context as Activity)
                    builder.enterFrom = "enter_from"
                    builder.setOnLoginAndLogoutResult(LoginResultListener(rawAd,
                        this,
                        appointId
                    ))
                    loginService.showLoginAndRegisterView(builder.build())
                    return
                }

                toggleLiveAppoint(rawAd.element ?: return, appointId.element)
            }
            2131368065,
            R.id.c1_,
            2131368068,
            R.id.c15 -> {
                // For ads, replays log a "replay" tag and other clicks log the ad info. The
                // reporter action below runs for these four ids whether or not the item is an ad.
                if (feedItem.isAd) {
                    if (ReplayUtils.isReplay(replayInfo)) {
                        val rawAd = AwemeRawAdExtensions.getRawAd(aweme)
                        rawAd?.let {
                            val creativeId = it.getAdId()
                            val ext = it.getLogExtra()
                            AdLogUtils.logTag("replay", creativeId, "background", ext)
                        }
                    } else {
                        AdLogUtils.logAdInfo(AwemeRawAdExtensions.getRawAd(aweme))
                    }
                }

                reporter.reportAction(true, false)
            }
            else -> {
                // Unlisted ids go to trackViewClick, which reports only the description, avatar,
                // name and count views.
                trackViewClick(view)
            }
        }
    }
}
