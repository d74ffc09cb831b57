/*
 * Shows a VS-match panel in a live preview when the room is a merge VS room. onCreate fetches the
 * player and VS data contexts and subscribes to player and preview events with auto disposal.
 * onRoomChanged inflates the panel stub once, creates a LiveVsPanelHolder, binds episode info from
 * the aweme, sets constraint and linear layout params for the panel, card, header and info views
 * from experiment flags, layout style and preview image type, then shows or hides the text group
 * by vsInfoVisible. It also writes pv params into the VS context and registers messageListener for
 * score messages, which onDestroy removes; pause, stop and destroy each stop the holder.
 */
package com.ss.android.ugc.aweme.feed.widget

import common.LiveVsPanelHolder
import common.LiveVsSettings
import common.ScreenUtils
import common.SystemApiProxy
import common.ViewVisibilityUtils
import common.VsEpisodeInfo
import common.VsLayoutExperiment
import common.VsPanelDimens
import common.VsPvHelper
import common.VsScoreMessageListener

import Y.AConsumerS47S0100000_4

import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.live.core.utils.ResUtil
import com.bytedance.android.livesdkapi.depend.message.MessageType
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.livesdk.preview.base.DynamicWidget
import com.bytedance.livesdk.preview.viewmodel.PreviewPlayerContext
import com.bytedance.livesdk.preview.viewmodel.VHPreviewContext
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.viewmodel.PreviewVsContext
import com.ss.android.ugc.aweme.utils.FpsMonitorFactory
import com.ss.android.ugc.lifeservices.R

class LivePreviewVSWidget : DynamicWidget() {

    /**
     * Created in onRoomChanged for the first merge VS room and kept for every later room; null
     * until then.
     */
    var vsHolder: LiveVsPanelHolder? = null
    var playerContext: PreviewPlayerContext? = null
    var vsContext: PreviewVsContext? = null
    var room: Room? = null
    var aweme: Aweme? = null

    override fun getMergeTag() = "LiveVSWidget"

    override fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event?) {
        super.onStateChanged(source, event)
    }

    override fun onPause() {
        super.onPause()
        vsHolder?.stop()
    }

    /**
     * Clears the VS context's pv params and unregisters the same messageListener instance that
     * onRoomChanged adds.
     */
    override fun onDestroy() {
        vsHolder?.stop()
        vsContext?.pvParams = null
        removeMessageListener(MessageType.MATCH_AGAINST_SCORE_MESSAGE.intType, messageListener)

    }

    /**
     * Does nothing before a holder exists; afterwards the live tag is re-shown only while the
     * panel is enabled.
     */
    override fun onResume() {
        super.onResume()
        vsHolder?.run {
            if (isPanelEnabled()) {
                ViewVisibilityUtils.show(liveTagView)
            }
        }
    }

    /**
     * Only these three enter sources count as follow; any other value, including an empty one,
     * gives false.
     */
    fun isFollowEnter(): Boolean {
        val enterFromMerge = previewContext().enterFromMerge
        return enterFromMerge == "homepage_follow" || enterFromMerge == "homepage_follow_ecom" ||
            enterFromMerge == "homepage_ecom_follow"
    }

    override fun onCreate() {
        super.onCreate()
        playerContext =
            dataContext(PreviewPlayerContext::class.java)
        vsContext = dataContext(PreviewVsContext::class.java)
        // The player subscription exists only if the player context and its event stream are
        // non-null; both subscriptions go to autoDispose.
        playerContext?.playerEvent()?.onEvent()?.subscribe(AConsumerS47S0100000_4(this, 28))?.run {
            autoDispose(this)
        }
        val disposable = previewContext().previewEvent().onEvent()
            .subscribe(
                AConsumerS47S0100000_4(
                    this,
                    25
                )
            )
        autoDispose(disposable)
    }

    override fun onStop() {
        super.onStop()
        // Tags the monitor for the current enter source with "1" when the aweme's live room is a
        // merge VS room, else "0"; skipped when the enter source is empty.
        if (!TextUtils.isEmpty(previewContext().enterFromMerge)) {
            val monitor = FpsMonitorFactory.getMonitor(previewContext().enterFromMerge)
            monitor?.addExtra(if (aweme?.liveRoom?.isMergeVSRoom == true) "1" else "0", "is_vs_preview")
        }
        vsHolder?.stop()
    }


    override fun onRoomChanged(room: Room?) {
        // Refreshed on every room change, even when room is null, so a later call may see a
        // different aweme.
        aweme = (previewContext() as? HostPreviewContext)?.aweme
        this.room = room
        if (room != null) {
            // The `return`s here leave onRoomChanged entirely, so a missing container or fragment
            // also skips the padding, pv params and listener registration below.
            if (room.isMergeVSRoom && vsHolder == null) {
                val containerView = containerView ?: return
                val ownerActivity =
                    previewContext().fragment ?: return
                (SystemApiProxy.findViewById(R.id.live_vs_panel_view, containerView) as ViewStub?)?.inflate()
                vsHolder = LiveVsPanelHolder(
                    containerView,
                    if (isFollowEnter()) 1 else if (isSecondaryStyle()) 2 else 0,
                    ownerActivity
                )
            }
            val vsHolder = vsHolder
            if (vsHolder != null) {
                val aweme = aweme
                // vsInfoVisible must hold a non-null Boolean here, otherwise the cast throws.
                val panelVisible = previewContext().vsInfoVisible().value as Boolean
                val enterFromMerge: String = previewContext().enterFromMerge
                // Without an aweme only the entrance is hidden; no episode info is bound.
                if (aweme == null) {
                    ViewVisibilityUtils.gone(vsHolder.entranceView)
                } else {
                    vsHolder.episodeInfo = VsEpisodeInfo(vsHolder.container.context, aweme)
                    if (!vsHolder.isPanelEnabled()) {
                        ViewVisibilityUtils.gone(vsHolder.entranceView)
                    } else {
                        // The follow flag for pv params comes from enterType == 1, so secondary
                        // style (2) counts as not follow.
                        vsHolder.pvParams = VsPvHelper.buildPvParams(enterFromMerge, aweme, vsHolder.enterType == 1)
                        val episodeInfo = vsHolder.episodeInfo
                        if (episodeInfo != null) {
                            ViewVisibilityUtils.show(vsHolder.entranceView)
                            ViewVisibilityUtils.show(vsHolder.liveTagView)
                            vsHolder.bindEpisode(episodeInfo)
                            if (vsHolder.isPanelEnabled()) {
                                val previewImage = vsHolder.episodeInfo?.extraInfo()?.previewImage()
                                val isOverlayStyle = vsHolder.layoutStyle() == 2
                                val isImageType2 = previewImage != null && previewImage.imageType() == 2
                                val isImageType3 = previewImage != null && previewImage.imageType() == 3
                                val enterType = vsHolder.enterType
                                // Enter types 1 and 2 both take followPanelTopMargin; only type 0
                                // uses panelTopMargin.
                                val panelTopMargin = if (enterType != 1 && enterType != 2) {
                                    VsPanelDimens.panelTopMargin(isOverlayStyle, isImageType2, isImageType3)
                                } else {
                                    VsPanelDimens.followPanelTopMargin(isOverlayStyle, isImageType2, isImageType3)
                                }
                                // Constrain the panel either below the top edge or above the anchor view
                                val panelParams = vsHolder.panelLayout.layoutParams as? ConstraintLayout.LayoutParams
                                if (panelParams != null) {
                                    // In ConstraintLayout, -1 unsets a constraint and 0 is the
                                    // parent id: in small, non-overlay style the panel sits above
                                    // ins with no top constraint; otherwise it is tied to the
                                    // parent top with no bottom constraint.
                                    panelParams.bottomToTop =
                                        if (!VsLayoutExperiment.isLargeStyle() && !isOverlayStyle) R.id.ins else -1
                                    panelParams.topToTop =
                                        if (!VsLayoutExperiment.isLargeStyle() && !isOverlayStyle) -1 else 0
                                    panelParams.rightMargin = VsPanelDimens.panelHorizontalMargin(isImageType2, isImageType3)
                                    panelParams.leftMargin = VsPanelDimens.panelHorizontalMargin(isImageType2, isImageType3)
                                    panelParams.topMargin = panelTopMargin
                                    // When no top space is reserved, the status bar height is
                                    // added, e.g. a 40 px margin with a 60 px status bar becomes
                                    // 100 px.
                                    if (AdaptationManager.getDesiredTopSpaceHeight() == 0) {
                                        panelParams.topMargin += ScreenUtils.statusBarHeight()
                                    }
                                    // These override the values set above: overlay style pins the
                                    // top to another view and raises the panel, while any other
                                    // style sets bottomToTop to ins again, so large non-overlay
                                    // style ends with both top-to-parent and bottom-to-ins
                                    // constraints.
                                    if (vsHolder.layoutStyle() == 2) {
                                        panelParams.topToTop = 2131382384
                                        vsHolder.panelLayout.bringToFront()
                                    } else {
                                        panelParams.bottomToTop = R.id.ins
                                    }
                                    // The mutated params object is set again so the new
                                    // constraints and margins are applied to the panel.
                                    SystemApiProxy.setLayoutParams(vsHolder.panelLayout, panelParams)
                                }
                                (vsHolder.contentLayout.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin =
                                    if (VsLayoutExperiment.isEnabled()) ResUtil.dp2Px(20.0f) else 0
                                // Card, header and info sizes change only under the experiment and
                                // only for non-overlay style; other cases keep their current
                                // params.
                                if (VsLayoutExperiment.isEnabled() && !isOverlayStyle) {
                                    val cardParams = vsHolder.cardView?.layoutParams as? ConstraintLayout.LayoutParams
                                    if (cardParams != null) {
                                        cardParams.width = VsPanelDimens.cardWidth()
                                        // Large style pins the card to the parent's top-left with
                                        // a 213 dp top margin; otherwise it hangs below ins with
                                        // no top margin.
                                        cardParams.topToTop = if (VsLayoutExperiment.isLargeStyle()) 0 else -1
                                        cardParams.topToBottom = if (VsLayoutExperiment.isLargeStyle()) -1 else R.id.ins
                                        cardParams.leftToLeft = if (VsLayoutExperiment.isLargeStyle()) 0 else -1
                                        cardParams.topMargin =
                                            if (VsLayoutExperiment.isLargeStyle()) ResUtil.dp2Px(213.0f) else 0
                                    }
                                    val headerParams = vsHolder.headerLayout.layoutParams as? LinearLayout.LayoutParams
                                    if (headerParams != null) {
                                        headerParams.height = if (VsLayoutExperiment.isLargeStyle()) {
                                            ResUtil.dp2Px(92.0f)
                                        } else {
                                            ResUtil.dp2Px(86.0f)
                                        }
                                        headerParams.width = VsPanelDimens.cardWidth()
                                        headerParams.leftMargin = VsPanelDimens.infoLeftMargin(false)
                                    }
                                    val infoParams = vsHolder.infoLayout.layoutParams as? LinearLayout.LayoutParams
                                    if (infoParams != null) {
                                        // -2 is WRAP_CONTENT, so the small style lets the info
                                        // block size to its content.
                                        infoParams.height =
                                            if (VsLayoutExperiment.isLargeStyle()) ResUtil.dp2Px(121.0f) else -2
                                        infoParams.width = VsPanelDimens.infoWidth(0)
                                        // Enter types 1 and 2 count as follow here; only large
                                        // style with a non-follow type gets the 30 dp top margin.
                                        val isFollowType = vsHolder.enterType == 1 || vsHolder.enterType == 2
                                        infoParams.topMargin = if (VsLayoutExperiment.isLargeStyle() && !isFollowType) {
                                            ResUtil.dp2Px(30.0f)
                                        } else {
                                            0
                                        }
                                        // The 6 dp bottom margin applies only to small style with
                                        // image type 3.
                                        infoParams.bottomMargin = if (!VsLayoutExperiment.isLargeStyle() && isImageType3) {
                                            ResUtil.dp2Px(6.0f)
                                        } else {
                                            0
                                        }
                                        infoParams.leftMargin = VsPanelDimens.infoLeftMargin(isImageType3)
                                    }
                                    val infoContentParams =
                                        vsHolder.infoContentLayout.layoutParams as? LinearLayout.LayoutParams
                                    if (infoContentParams != null) {
                                        infoContentParams.height = if (VsLayoutExperiment.isLargeStyle()) {
                                            ResUtil.dp2Px(121.0f)
                                        } else {
                                            ResUtil.dp2Px(108.0f)
                                        }
                                    }
                                }
                            }
                            // When the info is visible, text fields are bound and backgrounds are
                            // chosen from the episode stage and from whether the stage text is
                            // empty.
                            if (panelVisible) {
                                vsHolder.panelLayout.visibility = View.VISIBLE
                                LiveVsPanelHolder.bindText(vsHolder.titleText, episodeInfo.title())
                                LiveVsPanelHolder.bindText(vsHolder.periodText, episodeInfo.extraInfo()?.currentPeriod)
                                LiveVsPanelHolder.bindText(vsHolder.periodTitleText, episodeInfo.extraInfo()?.periodTitle())
                                val tags = episodeInfo.extraInfo()?.tags()
                                LiveVsPanelHolder.bindText(
                                    vsHolder.tagText,
                                    if (tags != null && tags.size > 0) tags[0] else ""
                                )
                                LiveVsPanelHolder.bindText(vsHolder.stageText, episodeInfo.stageText())
                                vsHolder.stageText.setBackgroundResource(
                                    if (episodeInfo.extraInfo()?.mod?.episodeStage == 1) 2131237927 else 2131237936
                                )
                                vsHolder.periodText.setBackgroundResource(
                                    if (TextUtils.isEmpty(episodeInfo.stageText())) 2131237934 else 2131237931
                                )
                                vsHolder.textGroup.visibility = View.VISIBLE
                            } else {
                                // When hidden, the panel, text group, header and every extra view
                                // are hidden together.
                                vsHolder.panelLayout.visibility = View.GONE
                                vsHolder.textGroup.visibility = View.GONE
                                vsHolder.headerLayout.visibility = View.GONE
                                vsHolder.extraView.visibility = View.GONE
                                ViewVisibilityUtils.gone(vsHolder.extraInfoView)
                                ViewVisibilityUtils.gone(vsHolder.extraTagView)
                                ViewVisibilityUtils.gone(vsHolder.extraIconView)
                            }
                        }
                    }
                }
            }
        }
        // Runs for any existing holder with the panel enabled, even when room is null, so the
        // padding is set again on every room change.
        vsHolder?.run {
            if (isPanelEnabled()) {
                //布局重新适配
                panelLayout.setPadding(
                    VsPanelDimens.panelPadding(),
                    VsPanelDimens.panelPadding(),
                    VsPanelDimens.panelPadding(),
                    VsPanelDimens.panelPadding()
                )
            }
        }

        // Copied to locals so the null checks hold; pv params here use isFollowEnter(), which
        // agrees with the holder's enterType == 1 check.
        val currentRoom = this.room
        val currentAweme = aweme
        if (currentRoom != null && currentRoom.isMergeVSRoom && currentAweme != null) {
            // This runs for every merge VS room even without a holder, and is skipped if no aweme
            // was set.
            vsContext?.pvParams = VsPvHelper.buildPvParams(previewContext().enterFromMerge, currentAweme, isFollowEnter())
        }
        val msgTypeValue = MessageType.MATCH_AGAINST_SCORE_MESSAGE.intType
        val listener = messageListener
        // Adds the listener on every room change that reaches this point, null room included;
        // nothing is added when mMessageManager is null.
        previewContext().mMessageManager?.addMessageListener(msgTypeValue, listener)
    }

    /**
     * Initialized during construction, so it exists before any lifecycle callback or room change
     * uses it.
     */
    val messageListener = VsScoreMessageListener(this)


    /**
     * With the VS setting off the widget always shows; with it on, it shows only for a non-null
     * merge VS room.
     */
    override fun shouldShow(room: Room?, context: VHPreviewContext?): Boolean {
        if (!LiveVsSettings.enabled) return true
        return room != null && room.isMergeVSRoom
    }

    override fun getRootViewId(): Int {
        return R.id.root_view
    }
}
