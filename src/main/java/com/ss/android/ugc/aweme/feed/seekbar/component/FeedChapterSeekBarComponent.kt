/*
 * Runs the chapter version of the feed seek bar. It copies the bar's drag state into the feed
 * item's view model, logs chapter data when media is bound, writes chapter fields into event
 * params, and paints chapter positions in a fixed color. Every chapter step is gated by
 * isChapterBarShown, which needs bound data whose category is CHAPTER. The feed item view model is
 * looked up again on each use, so every write to it is null-safe. The play-state callbacks do
 * nothing.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component

import X.BarStyle
import X.ChapterBarListener
import X.ChapterIntroHelper
import X.ChapterLogger
import X.ChapterPositions
import X.DragEndState
import X.DragStartState
import X.EventParams
import X.FrameSelectFeature
import X.LabelMapperDelegate
import X.LabelMapperFactory
import X.MediaCategory
import X.MediaData
import X.ProSeekBarContext
import X.SeekBarDimens
import X.ViewUtils
import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.im.core.api.ext.isNonNullOrEmpty
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.experiment.ChapterSeekBarColorOptExperiment
import com.ss.android.ugc.aweme.feed.chapter.utils.ChapterAIUtils
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM

class FeedChapterSeekBarComponent(
    context: ProSeekBarContext,
    activity: FragmentActivity,
) : AbsFeedProSeekBarComponent(context), FrameSelectFeature, ChapterBarListener {

    val labelMapperProvider by LabelMapperDelegate(LabelMapperFactory(this))

    /**
     * Parsed once and reused for every chapter position that applyBarStyle colors.
     */
    val chapterColor = ViewUtils.parseColor("#FFDD99")

    val barWidth = SeekBarDimens.defaultWidth
    /**
     * Computed once so applyBarStyle does not recompute the half width for each index.
     */
    val halfBarWidth  = barWidth / 2

    /**
     * A drag start sets draggingLiveData to true. A drag end sets it to false and then fires
     * dragEndEvent, so anything reacting to the end event already sees dragging cleared.
     */
    override fun observeDragging() {
        context.getSeekBarState().isDragging().observe(context.getLifecycleOwner()) {
            if (it) {
                getFeedItemViewModel()?.draggingLiveData?.value = true
            } else {
                getFeedItemViewModel()?.draggingLiveData?.value = false
                getFeedItemViewModel()?.dragEndEvent?.value = Unit
            }
        }
    }

    fun isChapterBarShown(): Boolean {
        // With no bound data this returns false instead of reading a missing info object.
        return if (context.getDataContext().hasData()) {
            context.getDataContext().getData()?.getInfo()?.category == MediaCategory.CHAPTER
        } else {
            false
        }
    }

    fun getFeedItemViewModel(): FeedItemFragmentVM? {
        val fragment = feedPanelHolder?.getFeedViewHolder()?.getVideoItemParams()?.feedItemFragment
        // Stays null until the panel's item fragment is added, so no view model is created for a
        // detached fragment.
        return if (fragment != null && fragment.isAdded) {
            ViewModelProvidersWrapper.of(fragment).get(FeedItemFragmentVM::class.java)
        } else {
            null
        }
    }

    override fun onVideoPlayStart(params: EventParams) {
    }

    override fun onVideoPlayEnd(params: EventParams) {
    }

    override fun onVideoPlayPause(params: EventParams) {
    }

    override fun onPlayStateChanged(params: EventParams) {
    }

    override fun onProgressUpdate(params: EventParams) {
    }

    override fun onBufferingChanged(params: EventParams) {
    }

    override fun onSeekPreview(params: EventParams) {
    }

    override fun onChapterSelected(params: EventParams) {
    }

    override fun onDataBound(data: MediaData) {
        // Only chapter media is logged.
        if (!isChapterBarShown()) {
            return
        }
        val aweme = data.getAweme()
        // This is true only when the color experiment is on and the aweme has a chapter bar color.
        val hasFilled = ChapterSeekBarColorOptExperiment.enable && !aweme.chapterBarColor.isNullOrEmpty()
        val enterFrom = getEnterFrom()
        val userId = aweme.getAuthorUid()
        // A first chapter without description is not counted.
        val chapterCount = aweme.getMoreChapterList()?.takeIf { it.isNotEmpty() }?.let {
            // For example, five chapters whose first has no desc give a count of 4. An empty or
            // missing list gives null.
            val firstChapter = it.getOrNull(0) ?: return@let null
            if (firstChapter.desc.isNullOrEmpty()) {
                it.size - 1
            } else {
                it.size
            }
        }
        // This is true only when the chapter-bar visibility LiveData holds true. A null anywhere
        // along the chain gives false.
        val isShow = feedPanelHolder?.getFeedViewHolder()?.getFeedVM()?.getChapterBarVisible()?.value == true
        ChapterLogger.log(
            enterFrom, aweme, userId, chapterCount, isShow, hasFilled
        )
    }


    override fun onFillParams(params: EventParams) {
        if (!isChapterBarShown()) {
            // put takes the value first and the key second. Media that is not chapter media
            // records only is_chapter_bar as "0".
            params.put("0", "is_chapter_bar")
            return
        }

        val aweme = currentAweme
        if (aweme?.getMoreChapterList().isNonNullOrEmpty()) {
            params.put(labelMapperProvider?.getCurrentIndex()?.let {
                // If the intro chapter was removed, the reported index moves up by one. For
                // example, a current index of 2 is written as 3, while -1 is left unchanged.
                val index = if ((aweme?.getSearchExtraStruct()?.getChapterIntroRemoved() == 1 || (ChapterIntroHelper.isEnabled() && aweme?.removedIntroduction == true)) && it != -1) {
                    it + 1
                } else {
                    it
                }
                // A -1 index, meaning no current chapter, is written as an empty string.
                if (index == -1) "" else index
            }, "chapter_index")
        }
        params.put(if (ChapterAIUtils.isAutoChapter(aweme)) "1" else "0", "is_auto_chapter")
        // This reports whether the aweme has any chapters, which differs from is_show_chapter_bar
        // below.
        params.put(if (aweme != null && !aweme.getMoreChapterList().isNullOrEmpty()) "1" else "0", "is_chapter_bar")
        if (ChapterSeekBarColorOptExperiment.enable) {
            params.put(if (aweme != null && !aweme.chapterBarColor.isNullOrEmpty()) "1" else "0", "is_color_filled")
        }

        params.put(if (feedPanelHolder?.getFeedViewHolder()?.getFeedVM()?.getChapterBarVisible()?.value == true) "1" else "0", "is_show_chapter_bar")
        // The same visibility flag is written under a second key.
        params.put(if (feedPanelHolder?.getFeedViewHolder()?.getFeedVM()?.getChapterBarVisible()?.value == true) "1" else "0", "chapter_showtype")

    }

    override fun applyBarStyle(index: Int, progress: Float, style: BarStyle) {
        if (!isChapterBarShown()) {
            return
        }

        // Only positions that hold a chapter are recolored. Their width changes only while the
        // drag state is DragStartState or DragEndState.
        if (ChapterPositions.isChapterAt(currentAweme, index)) {
            style.color = chapterColor
            if (context.getSeekBarState().getDragState().value == DragStartState || context.getSeekBarState().getDragState().value == DragEndState) {
                style.width = barWidth
                style.activeWidth = barWidth
                style.halfWidth = halfBarWidth
            }
        }
    }
}
