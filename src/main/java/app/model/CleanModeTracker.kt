/*
 * Switches the feed into or out of a clean display mode and reports analytics events when the mode
 * is entered and left. The tracked entry points first change the mode through enterCleanMode, then
 * call trackEnter or trackQuit. trackEnter stamps startTime and lastEnterMethod. A later exit
 * reads them to compute the session duration and to repeat the entry method. startTime is -1
 * whenever no enter is pending, and both trackQuit and the exit path reset it, so each enter
 * yields at most one quit with a measured duration.
 */
package app.model

import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeCommand
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.play.EventTrackingUtils
import com.ss.android.ugc.aweme.pad_api.business.feed.IPadBusinessFeedServiceDelegate
import com.ss.android.ugc.aweme.payment.util.FeedPaymentTrackUtil
import com.ss.android.ugc.aweme.payment.util.isPlaylet

object CleanModeTracker {

    @Volatile
    @JvmField
    var startTime = -1L

    /**
     * Entry method of the last trackEnter, replayed as enter_method in the quit event because the
     * exit caller only knows its exit method; empty when the caller passed null.
     */
    @Volatile
    @JvmField
    var lastEnterMethod: String = ""

    /**
     * Builds one command that leaves the top bar, bottom bar and status bar out and hands it to
     * CleanModeService. cleanMode true enters the mode and false leaves it, with the same
     * exclusions either way.
     */
    @JvmStatic
    fun enterCleanMode(
        activity: FragmentActivity,
        enterFrom: String?,
        cleanMode: Boolean
    ) {
        val command = CleanModeCommand(cleanMode, "widget_uni_clean_mode")
        command.excludeTopBar()
        command.excludeBottomBar()
        command.excludeStatusBar()
        command.leftFragmentWillVisible = false
        // The target list always holds two ids: one chosen by whether the pad feed is enabled,
        // followed by R.id.cj6 appended with list plus element.
        command.setTargetViewIds(
            if (IPadBusinessFeedServiceDelegate.delegate.isPadFeedEnabled()) {
                listOf(R.id.gz2)
            } else {
                listOf(R.id.ulj)
            } +
                    R.id.cj6
        )
        CleanModeService.toggleCleanMode(activity, enterFrom, command)
    }

    fun enterCleanModeWithTracking(
        activity: FragmentActivity, aweme: Aweme?,
        enterFrom: String?, enterMethod: String?
    ) {
        // The mode changes before trackEnter stamps the start time, so a following exit can
        // measure the session; clear_mode is fixed to "2".
        enterCleanMode(activity, enterFrom, true)
        trackEnter(
            enterFrom = enterFrom ?: "",
            enterMethod = enterMethod,
            clearMode = "2",
            aweme = aweme,
            activity = activity
        )
    }

    @JvmStatic
    fun exitCleanModeWithTracking(
        activity: FragmentActivity,
        enterFrom: String?,
        exitMethod: String?,
        aweme: Aweme?
    ) {
        // Leaving is the same command with cleanMode false, and it is issued even when no enter
        // was tracked.
        enterCleanMode(activity, enterFrom, false)

        // Only report the exit when a matching enter was recorded
        if (startTime != -1L) {
            // An enter stamped at 10_000 and an exit at 12_500 report a duration of 2_500;
            // startTime is cleared at once, so a repeated exit reports nothing.
            val duration = System.currentTimeMillis() - startTime
            startTime = -1L
            trackQuit(
                enterFrom = enterFrom ?: "",
                enterMethod = lastEnterMethod,
                exitMethod = exitMethod ?: "",
                clearMode = "2",
                aweme = aweme,
                duration = duration
            )
        }
    }

    @JvmStatic
    fun trackEnter(
        enterFrom: String?,
        enterMethod: String?,
        clearMode: String,
        aweme: Aweme?,
        activity: FragmentActivity? = null,
        extra: Map<String, Any>? = null
    ) {
        // A second trackEnter without an exit overwrites the earlier start, so only the later one
        // counts toward the duration.
        startTime = System.currentTimeMillis()
        lastEnterMethod = enterMethod ?: ""

        val builder = EventMapBuilder.newBuilder()
        builder.appendParam("enter_from", enterFrom ?: "")
        builder.appendParam("enter_method", enterMethod)
        builder.appendParam("group_id", aweme?.aid ?: "")
        builder.appendParam("author_id", aweme?.author?.uid ?: "")
        builder.appendParam("clear_mode", clearMode)
        builder.appendParam("aweme_type", aweme?.awemeType)

        // track ce_content / series params
        val ceContentId = when {
            aweme == null -> ""
            aweme.isPlaylet() -> aweme.seriesId
            aweme.isMixAweme -> aweme.mixId
            else -> ""
        }
        val ceContentType = when {
            aweme == null -> ""
            aweme.isPlaylet() -> "playlet"
            aweme.isMixAweme-> "compilation"
            else -> ""
        }
        val ceContentSaleType = FeedPaymentTrackUtil.getContentSaleType(aweme)
        val ceContentSubtype = aweme?.seriesInfo?.contentSubType?.toString() ?: ""
        val seriesFromType = aweme?.seriesInfo?.seriesFormType?.toString() ?: ""
        builder.appendParam("ce_content_id", ceContentId)
        builder.appendParam("ce_content_type", ceContentType)
        builder.appendParam("ce_contentsale_type", ceContentSaleType)
        builder.appendParam("ce_content_subtype", ceContentSubtype)
        builder.appendParam("series_from_type", seriesFromType)
        builder.appendParam(extra)
        // A video duration is sent only when it is positive, and it is divided by 1000 with
        // integer division, so 15_999 becomes 15.
        aweme?.video?._getDuration()?.takeIf { it > 0 }?.let {
            builder.appendParam("item_duration", it / 1000L)
        }
        // Search params need both the activity and the item; search_id is added only when those
        // params carry a non-empty one.
        if (activity != null && aweme != null) {
            val searchParams =
                EventTrackingUtils.getSearchParamsFromPipeline(aweme, activity)
            builder.appendParamIfNotEmpty("search_params", searchParams?.toJsonString() ?: "")
            searchParams?.optString("search_id")?.takeIf { it.isNotEmpty() }?.let {
                builder.appendParamIfNotEmpty("search_id", it)
            }
        }

        MobClickHelper.onEventV3("enter_clear_screen_mode", builder.builder())
    }

    @JvmStatic
    fun trackQuit(
        enterFrom: String?,
        enterMethod: String?,
        exitMethod: String?,
        clearMode: String,
        aweme: Aweme?,
        duration: Long = 0,
        slideDegree: Int? = null
    ) {
        // Clearing startTime here closes the session for callers that report a quit directly;
        // duration defaults to 0 and slide_degree to null.
        startTime = -1L

        val builder = EventMapBuilder.newBuilder()
        builder.appendParam("enter_from", enterFrom ?: "")
        builder.appendParam("enter_method", enterMethod ?: "")
        builder.appendParam("exit_method", exitMethod)
        builder.appendParam("group_id", aweme?.aid ?: "")
        builder.appendParam("author_id", aweme?.author?.uid ?: "")
        builder.appendParam("clear_mode", clearMode)
        builder.appendParam("duration", duration)
        builder.appendParam("slide_degree", slideDegree)

        // track ce_content / series params
        val ceContentId = when {
            aweme == null -> ""
            aweme.isPlaylet() -> aweme.seriesId
            aweme.isMixAweme -> aweme.mixId
            else -> ""
        }
        val ceContentType = when {
            aweme == null -> ""
            aweme.isPlaylet() -> "playlet"
            aweme.isMixAweme -> "compilation"
            else -> ""
        }
        val ceContentSaleType = FeedPaymentTrackUtil.getContentSaleType(aweme)
        val ceContentSubtype = aweme?.seriesInfo?.contentSubType?.toString() ?: ""
        val seriesFromType = aweme?.seriesInfo?.seriesFormType?.toString() ?: ""
        builder.appendParam("ce_content_id", ceContentId)
        builder.appendParam("ce_content_type", ceContentType)
        builder.appendParam("ce_contentsale_type", ceContentSaleType)
        builder.appendParam("ce_content_subtype", ceContentSubtype)
        builder.appendParam("series_from_type", seriesFromType)
        aweme?.video?._getDuration()?.takeIf { it > 0 }?.let {
            builder.appendParam("item_duration", it / 1000L)
        }

        MobClickHelper.onEventV3("quit_clear_screen_mode", builder.builder())
    }
}
