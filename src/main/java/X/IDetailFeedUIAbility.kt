/*
 * An interface only: the implementing page answers each query, shows or hides its modules when
 * told, and binds items to its views. Callers need fallbacks for every nullable result, including
 * the adapter and the layout values at the end.
 */
package X

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.controller.IHandlePlay
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext

/**
 * What a detail feed page asks of its UI: which features are on (null where the page's config does
 * not say), its panel, clean-mode and guide modules shown or hidden, the item bound to its views,
 * and its pager adapter.
 */
interface IDetailFeedUIAbility {
    fun isAutoLoadMore(): Boolean?
    fun isEnableMultiVideo(): Boolean
    fun isCommentEnable(): Boolean?
    fun isEnableReleaseView(): Boolean
    fun isHorizontalRotationEnable(): Boolean?
    fun isBottomPanelEnable(): Boolean
    fun isEnableDetailWfaSwitch(): Boolean?
    fun isEnableDetailVideoControlView(): Boolean?
    fun isEnableDetailFullscreenMode(): Boolean?
    fun isEnablePrivacyTask(): Boolean?
    fun getFeedLabel(): String?
    fun unbindUI()
    fun getTabNamePage(): String?
    fun isUseDefaultCleanMode(): Boolean
    fun isNeedToResumeVideo(): Boolean
    fun isShowVideoPlayerDirectly(): Boolean?
    fun initStatusView(statusView: DmtStatusView)
    /**
     * Each of the four hidden setters takes true to hide the named part and false to show it.
     */
    fun setRootUIHidden(hide: Boolean)
    fun setGuideModuleHidden(hide: Boolean)
    fun interceptOnBack(enable: Boolean): Boolean
    fun setPanelModuleHidden(hide: Boolean)
    fun onDislikeAwemeEvent(event: DislikeAwemeEvent)
    fun setCleanModeModuleHidden(hide: Boolean)
    /**
     * donateAweme may be null, while the main item is required.
     */
    fun bindAweme(aweme: Aweme, donateAweme: Aweme?)
    fun bindViewForUIExtension(view: View, bundle: Bundle?)
    /**
     * Takes from the caller everything a feed adapter needs, from the inflater to the play
     * handler, and may return null, so the caller must cope with having no adapter.
     */
    fun createFeedPagerAdapter(
        context: Context,
        inflater: LayoutInflater,
        listener: OnInternalEventListener<VideoEvent>,
        feedContext: IFeedContext,
        fragment: Fragment,
        touchListener: View.OnTouchListener,
        params: BaseFeedPageParams,
        handlePlay: IHandlePlay
    ): AbstractFeedAdapter?
    fun getBackgroundColor(): Int?
    fun isFullScreen(): Boolean
    /**
     * The margin is an Int and the radii are Floats, all nullable, so a caller must supply its own
     * value when one is null.
     */
    fun getBottomMargin(): Int?
    fun getTopRadius(): Float?
    fun getBottomRadius(): Float?
}
