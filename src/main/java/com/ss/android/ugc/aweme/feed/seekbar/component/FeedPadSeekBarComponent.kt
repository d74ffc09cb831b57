/*
 * Fits the feed seek bar to tablets. It refreshes the bar when multi-screen opens or closes,
 * shifts the bar's root view while dragging in split screen, and turns on ban-zone support inside
 * the main activity. Ban-zone index lookups go through a query function built once at
 * construction. The style, offset, start index and ad segment hooks all return null, leaving those
 * choices to other components. Observers here follow the activity's lifecycle, not the context's
 * lifecycle owner.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component

import X.AdSegment
import X.BanZoneCallback
import X.BottomTabStyleListener
import X.MediaData
import X.MultiScreenState
import X.PadFeatureFlags
import X.ProSeekBarContext
import X.ProgressBarStyle
import X.RefreshReason
import X.SeekBarListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.feed.ui.seekbar.SeekBarBanZoneVM
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.pad_api.business.feed.IPadBusinessFeedServiceDelegate
import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate
import com.ss.android.ugc.aweme.pad_api.multi_screen.multi_screen.IPadMultiScreenDelegate
import com.ss.android.ugc.aweme.service.BootHomeStyleService
import kotlin.jvm.internal.Ref

class FeedPadSeekBarComponent(
    context: ProSeekBarContext,
    val activity: FragmentActivity,
) : AbsFeedProSeekBarComponent(context), SeekBarListener {
    var currentIndex: Int? = 0

    val splitScreenCallback = IPadBusinessFeedServiceDelegate.createBanZoneQuery(0)

    var isBanZoneEnabled = false

    var banZoneViewModel: SeekBarBanZoneVM? = null

    override fun observeDragging() {
        // Only the opened and closed states ask the view model for a refresh, tagged with this
        // component. Any other state is ignored.
        IPadMultiScreenDelegate.getMultiScreenInfo(activity)?.observe(activity) {
            when (it.state) {
                MultiScreenState.PAD_MULTI_STATE_OPENED,
                MultiScreenState.PAD_MULTI_STATE_CLOSED -> context.getViewModel()?.requestRefresh(RefreshReason("multi_screen"), this)
                else -> {

                }
            }
        }

        context.getSeekBarState().isDragging().observe(activity) { isDragging ->
            if (isDragging && IPadMultiScreenDelegate.isMultiScreenAvailable() && !IPadMultiScreenDelegate.isMultiScreenLocked()) {
                // Shift the bar by half of the split-screen offset.
                val value = if (IPadMultiScreenDelegate.isMultiSplitScreenOpen(activity)) {
                    // For example, an offset of 300 moves the bar to -150. Missing screen info
                    // gives 0.
                    IPadMultiScreenDelegate.getMultiScreenInfo(activity)?.value?.let { -it.offset / 2F } ?: 0F
                } else {
                    0F
                }
                // This runs only on drag start, and only when multi-screen is available and not
                // locked.
                context.getViewContext().getRootView()?.translationX = value
            }
        }

        // The ban-zone view model and bottom-tab style listener are set up only in the main
        // activity, on a pad, when the ban-zone flag is true.
        if (activity is IMainActivity && IPadCommonServiceDelegate.isPad() && PadFeatureFlags.banZoneEnabled.getValue() == true) {
            banZoneViewModel = ViewModelProviders.of(activity).get(SeekBarBanZoneVM::class.java)
            BootHomeStyleService.getInstance().registerStyleListener(BottomTabStyleListener(this), "bottom_tab")
        }
    }

    override fun getBanZoneIndex(data: MediaData): Int? {
        if (IPadBusinessFeedServiceDelegate.isBanZoneSupported()) {
            // A mutable holder lets BanZoneCallback hand back the index computed inside the query.
            val banZoneIndex = Ref.ObjectRef<Int>()

            splitScreenCallback(
                false,
                data.getAweme().aid,
                feedPanelHolder?.getFeedViewHolder()?.getVideoItemParams(),
                BanZoneCallback(this, banZoneIndex)
            )

            // The holder is read as soon as the query returns, so only a value stored during that
            // call is seen. Otherwise the result is null.
            return banZoneIndex.element
        }

        return null
    }

    override fun getProgressStyle(data: MediaData): ProgressBarStyle? {
        return null
    }

    override fun getProgressOffset(data: MediaData): Float? {
        return null
    }

    override fun getStartIndex(data: MediaData): Int? {
        return null
    }

    override fun getAdSegments(data: MediaData): List<AdSegment>? {
        return null
    }

    override fun getPriority(): Int = 200

}
