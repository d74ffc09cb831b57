/*
 * Drives a horizontal strip of video frame thumbnails used to pick a playback position. Entering
 * the mode pauses the player and sizes the strip from the player's frame count. It places title
 * labels at positions derived from mark times, scrolls to the current seek bar progress and slides
 * the surrounding views up by ANIMATION_OFFSET. Exiting slides them back, resumes playback and
 * reports the position and how long the mode stayed open. The adapter, the width math and
 * scrollToProgress share frameItemCount, frameLabels, viewportWidth and scrollOffset, so these
 * must be set before the strip lays out.
 */
package com.ss.android.ugc.aweme.o.seekbar.core.components.precise

import X.EnterAnimationEndAction
import X.EnterFrameSelectParams
import X.EventParamProvider
import X.EventReporter
import X.ExitAnimationEndAction
import X.ExitFrameSelectParams
import X.FooterClickAction
import X.HeaderClickAction
import X.PendingSeekTask
import X.PlayerListener
import X.PlayerListenerFactory
import X.PreviewClickListener
import X.PreviewItemClickAction
import X.PreviewMark
import X.PreviewMarksProvider
import X.PreviewPopup
import X.PreviewScrollListener
import X.ProSeekBarContext
import X.SeekBarActionEvent
import X.SeekBarActionObserver
import X.SeekBarStateEvent
import X.SeekBarStateObserver
import X.ThumbnailCallback
import X.ThumbnailTask
import X.UiUtils
import X.ViewUtils2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.o.seekbar.viewmodel.ProSeekBarViewModel
import com.ss.android.ugc.aweme.o.seekbar.views.seekbar.ProSeekBarView
import com.ss.android.ugc.lifeservices.R

import java.util.TreeMap

import kotlin.math.ceil
import kotlin.math.roundToInt

class ProSeekBarPreviewSelectionPresenter(
    val context: ProSeekBarContext,
    val previewContainer: FrameLayout,
    val recyclerView: RecyclerView,
    frameProvider: PreviewMarksProvider
) {
    /**
     * The provider is invoked as a function on each entry to place labels; a null or empty list
     * leaves the strip without labels.
     */
    @Suppress("UNCHECKED_CAST")
    val frameItems = frameProvider as () -> List<PreviewMark>?
    var previewPopup: PreviewPopup? = null
    /** The layer this presenter works for; the thumb-select component sets itself. */
    var frameSelectSession: common.FrameSelectSession? = null
    /**
     * Set before both the enter and the exit animation start; exitWithAnimation returns early
     * while it is true, so a second exit cannot start on top of a running animation.
     */
    var frameSelectActive = false
    /**
     * Position in the player's duration units, taken as duration times progress ratio at entry and
     * reset to 0 on exit.
     */
    var selectedPosition = 0
    var enterTimeMillis = 0L
    /**
     * onSeekProgress compares against this to allow at most one immediate seek per 500 ms.
     */
    var lastSeekTimeMillis = 0L
    /**
     * Non-null means a delayed seek is queued; further progress then only updates pendingProgress.
     */
    var pendingSeek: PendingSeekTask? = null
    /**
     * Strip offset in pixels, set from indexToOffset after an absolute scroll; relative scrolls
     * move by the difference from it, and exit scrolls back by it.
     */
    var scrollOffset = 0
    var lastScrollIndex = 0
    /**
     * Half of this is the width of the header and footer spacer items, so the first and last
     * frames can reach the middle; it is recomputed from the host width on entry.
     */
    var viewportWidth = ScreenUtils.getScreenWidth(previewContainer.context) - ITEM_SPACING * 2
    /**
     * Adapter position to title; keys are positions whose items take TEXT_ITEM_WIDTH instead of
     * EMPTY_ITEM_WIDTH.
     */
    val frameLabels = TreeMap<Int, String>()
    var pendingProgress = -1f
    /**
     * The adapter shows two more items than this, the spacers at both ends.
     */
    var frameItemCount = 0
    val adapter = PreviewAdapter()
    /**
     * Lazy, so the same instance is added on entry and removed in exitWithAnimation.
     */
    val playerListener: PlayerListener by lazy(PlayerListenerFactory(this))
    val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

    /**
     * Looked up in panelView during init; null when there is no panel.
     */
    val headerView: View?
    val footerView: View?
    fun computeTotalWidth() = (TEXT_ITEM_WIDTH * frameLabels.size + (frameItemCount - frameLabels.size) * EMPTY_ITEM_WIDTH)

    /**
     * Returns before any change when the host view is missing. Order matters: frameItemCount is
     * needed for label placement, and labels are needed before scrollToProgress computes
     * scrollOffset.
     */
    fun enterFrameSelectMode() {
        viewportWidth = (context.viewContext.host ?: return).width - ITEM_SPACING * 2
        context.playerContext.player?.takeIf { it.isPlaying }?.pause()
        context.playerContext.player?.addListener(playerListener)
        // Falls back to 0 frames when there is no player or thumbnail API, leaving only the two
        // spacers.
        frameItemCount = context.playerContext.player?.thumbnailApi?.getFrameCount(
            context.dataContext.data?.id() ?: ""
        ) ?: 0
        adapter.notifyDataSetChanged()
        val totalDuration = (context.playerContext.player?.duration?.toInt()
            ?: context.dataContext.data?.duration()?.toInt() ?: 0)
        frameLabels.clear()
        val frames = frameItems()
        // A zero duration skips label placement, since frame times are divided by it.
        if (frames?.isNotEmpty() == true && totalDuration != 0) {
            // The strip width computeTotalWidth will give once the labels exist, computed ahead
            // because frameLabels was just cleared.
            val totalWidth2 = frames.filter { !TextUtils.isEmpty(it.title) }.let {
                TEXT_ITEM_WIDTH * it.size + (frameItemCount - it.size) * EMPTY_ITEM_WIDTH
            }
            frames.filter { !TextUtils.isEmpty(it.title) }
                .forEachIndexed { index, frame ->
                    val idx0 = (frame.time.toFloat() / totalDuration * totalWidth2 - index * TEXT_ITEM_WIDTH) / EMPTY_ITEM_WIDTH + index
                    val idx = ceil(idx0.toDouble()).toInt()
                    // Position 0 is the header spacer, so a mark at the start goes to the first
                    // frame; marks landing on the same index keep the later title.
                    frameLabels[if (idx == 0) 1 else idx] = frame.title
                }
        }
        scrollToProgress(context.seekBar.progress.value?.toFloat() ?: 0f, false)
        frameSelectActive = true
        val container = previewContainer
        // Starting one offset lower makes the upward animation slide the container in, ending at
        // its original translation.
        container.translationY += ANIMATION_OFFSET
        previewContainer.visibility = View.VISIBLE
        // Moves the seek bar, progress, bottom, container, hint and preview views up over 200 ms
        // while hint and preview fade out; exitWithAnimation reverses this.
        AnimatorSet().apply {
            val moveAnimators = (context.viewContext.seekBarView as? ProSeekBarView).let {
                listOf<View?>(
                    it, context.viewContext.progressView, context.viewContext.bottomView,
                    previewContainer, context.viewContext.hintView, context.viewContext.previewView
                ).filterNotNull().map { v ->
                    ObjectAnimator.ofFloat(v, "translationY", v.translationY, v.translationY - ANIMATION_OFFSET)
                }
            }
            val fadeAnimators = listOfNotNull<View>(context.viewContext.hintView, context.viewContext.previewView)
                .map { ObjectAnimator.ofFloat(it, "alpha", 1f, 0f) }
            playTogether(moveAnimators + fadeAnimators)
            duration = 200
            start()
            UiUtils.doOnEnd(this, EnterAnimationEndAction(this@ProSeekBarPreviewSelectionPresenter))
        }
        // For a duration of 60000 and a progress ratio of 0.25 this is 15000.
        selectedPosition = (
            (context.playerContext.player?.duration?.toInt()
                ?: context.dataContext.data?.duration()?.toInt() ?: 0) * context.seekBar.progressRatio
        ).toInt()
        enterTimeMillis = System.currentTimeMillis()
        EventReporter.report(
            "enter_frame_select_mode",
            EnterFrameSelectParams(selectedPosition, context.features.getAll(EventParamProvider::class))
        )
    }

    /**
     * Pixel offset of an item's start from the first frame item. With a label at 6, index 8 gives
     * 1 × 107 + (8 − 1 − 1) × 60 = 467.
     */
    fun indexToOffset(index: Int) = TEXT_ITEM_WIDTH * frameLabels.keys.count {
        it < index
    } + (index - 1 - frameLabels.keys.count { it < index }) * EMPTY_ITEM_WIDTH

    /**
     * Takes a percent from 0 to 100, as scrollToProgress passes it.
     */
    fun onSeekProgress(percent: Float) {
        if (pendingSeek != null) {
            pendingProgress = percent
            return
        }
        val now = System.currentTimeMillis()
        // Seeks at once when the last seek is over 500 ms old; otherwise queues one task for the
        // rest of the window.
        if (now - lastSeekTimeMillis > 500L) {
            context.playerContext.player?.seek(percent)
            lastSeekTimeMillis = now
            return
        }
        pendingProgress = percent
        val seekTask = PendingSeekTask(this)
        pendingSeek = seekTask
        context.viewContext.host?.let {
            // Delay is what remains of the window: last seek at 1000 and now 1200 posts after 300
            // ms.
            UiUtils.postDelayed(it, seekTask, 500 - (now - lastSeekTimeMillis))
        }
    }

    /**
     * Last step of an exit, called directly by the non-animated path or after the exit animation;
     * undoes entry state and reports the event.
     */
    fun exitFrameSelectMode(exitMethod: String) {
        previewPopup?.dismiss()
        context.viewContext.bottomView?.run { translationY = 0f }
        // Cancels the offset added by exitWithAnimation, so the hidden container rests where the
        // next entry expects it.
        previewContainer.translationY -= ANIMATION_OFFSET
        previewContainer.visibility = View.GONE
        headerView?.run { visibility = View.GONE }
        footerView?.run {
            visibility = View.GONE
        }
        // Returns the strip to its start for the next entry.
        recyclerView.scrollBy(-scrollOffset, 0)
        context.playerContext.player?.resume()
        val paramProviders = context.features.getAll(EventParamProvider::class)
        // Uses the progress at exit, unlike selectedPosition, which holds the value at entry.
        val position = ((context.playerContext.player?.duration?.toInt()
            ?: context.dataContext.data?.duration()?.toInt() ?: 0) * context.seekBar.progressRatio
            ).toInt()
        val stayMillis = System.currentTimeMillis() - enterTimeMillis
        EventReporter.report("exit_frame_select_mode", ExitFrameSelectParams(exitMethod, this, position, stayMillis, paramProviders))
        selectedPosition = 0
        enterTimeMillis = 0L
    }

    /**
     * progress is in seek bar units from 0 to max; the player is sought first, then the strip is
     * moved.
     */
    fun scrollToProgress(progress: Float, scrollRelative: Boolean) {
        val ratio = progress / context.seekBar.max
        onSeekProgress(100f * ratio)
        if (scrollRelative) {
            // With a total width of 647, ratio 0.5 targets 323; a scrollOffset of 200 scrolls by
            // 123.
            recyclerView.scrollBy((computeTotalWidth() * ratio).toInt() - scrollOffset, 0)
        } else {
            // With 10 frames, ratio 0.34 gives 3.4, rounded to 3.
            var position = (ratio * frameItemCount).roundToInt()
            // 0 becomes 1, the first frame; frameItemCount becomes the footer spacer at
            // frameItemCount + 1.
            if (position == frameItemCount || position == 0) {
                position++
            }
            // An offset of half the viewport puts the item's start at the middle of the strip.
            layoutManager.scrollToPositionWithOffset(position, viewportWidth / 2)
            scrollOffset = indexToOffset(position)
        }
    }

    fun exitWithAnimation(exitMethod: String, animated: Boolean) {
        // Runs only while the seek bar's frame select state is true and no enter or exit animation
        // flag is set.
        if (context.seekBar.frameSelectState.value != true || frameSelectActive) return
        context.playerContext.player?.removeListener(playerListener)
        // Hint and preview are restored at once: moved back down and fully opaque again.
        listOf<View?>(context.viewContext.hintView, context.viewContext.previewView).forEach {
            it?.run {
                translationY += ANIMATION_OFFSET
                alpha = 1f
            }
        }
        if (animated) {
            // Blocks further exits until the animation's end action runs.
            frameSelectActive = true
            AnimatorSet().apply {
                val moveAnimators = (context.viewContext.seekBarView as? ProSeekBarView).let {
                    listOf<View?>(
                        it, context.viewContext.progressView, context.viewContext.bottomView,
                        previewContainer, headerView
                    )
                }.filterNotNull().map { v ->
                    ObjectAnimator.ofFloat(v, "translationY", v.translationY, v.translationY + ANIMATION_OFFSET)
                }
                playTogether(moveAnimators)
                duration = 200
                start()
                UiUtils.doOnEnd(this, ExitAnimationEndAction(this@ProSeekBarPreviewSelectionPresenter, exitMethod))
            }
        } else {
            // Applies the same downward shift without animation before finishing the exit.
            listOf<View?>(
                context.viewContext.seekBarView.let { it as? ProSeekBarView },
                context.viewContext.progressView, context.viewContext.bottomView, previewContainer
            ).forEach { v -> v?.run { translationY += ANIMATION_OFFSET } }
            exitFrameSelectMode(exitMethod)
        }
    }

    /**
     * Items 0 and itemCount − 1 are spacers around the frameItemCount thumbnail items.
     */
    inner class PreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = frameItemCount + 2
        override fun getItemViewType(i: Int): Int {
            // Type 0 for spacers, 1 for labelled positions, 2 for the rest.
            return if (i == 0 || i == itemCount - 1) 0 else if (!frameLabels.keys.contains(i)) 2 else 1
        }

        override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {
            val holder = h as PreviewViewHolder
            if (p == 0 || p == itemCount - 1) {
                holder.thumbnailImage.apply {
                    layoutParams.width = (viewportWidth / 2)
                }
            } else {
                if (frameLabels.keys.contains(p)) {
                    holder.titleText.apply { text = frameLabels[p] ?: "" }
                }
                ViewUtils2.setClickListener(
                    holder.thumbnailImage,
                    PreviewClickListener(this@ProSeekBarPreviewSelectionPresenter, PreviewItemClickAction(this@ProSeekBarPreviewSelectionPresenter, p))
                )
                // Thumbnails are requested only while frame select state is true and the data has
                // an id and thumbnails; bindState is reset first.
                if (context.seekBar.frameSelectState.value == true) {
                    context.dataContext.data?.id()?.run {
                        if (context.dataContext.data?.thumbnails() != null) {
                            holder.bindState = 0
                            holder.bindThumbnail(p, this)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(v: ViewGroup, t: Int): RecyclerView.ViewHolder {
            return PreviewViewHolder(
                ViewUtils2.inflate(
                    R.layout.ao_,
                    LayoutInflater.from(previewContainer.context),
                    v,
                    false
                ),
                t
            )
        }

        /**
         * Detaches the image controller and cancels the pending thumbnail request, so a reused
         * holder does not keep the old image or request.
         */
        override fun onViewRecycled(h: RecyclerView.ViewHolder) {
            h as PreviewViewHolder
            h.thumbnailImage.run {
                controller?.onDetach()
                setController(null)
            }
            h.bindState = (0)
            h.thumbnailTask?.run {
                cancel()
            }
        }
    }

    inner class PreviewViewHolder(root: View, viewType: Int) : RecyclerView.ViewHolder(root) {
        val thumbnailImage: SmartImageView = ViewUtils2.findView(R.id.jnj, root) as SmartImageView
        val borderView: View = ViewUtils2.findView(R.id.apb, root)
        val titleText: DuxTextView = ViewUtils2.findView(R.id.apl, root) as DuxTextView
        var thumbnailTask: ThumbnailTask? = null
        var bindState = 0

        /**
         * Maps a position to a percent: with 10 frames, position 1 asks for 0 and position 10 for
         * 90.
         */
        fun bindThumbnail(position: Int, videoId: String) {
            thumbnailTask =
                context.playerContext.player?.thumbnailApi?.requestThumbnail(videoId, (position - 1) * 100f / frameItemCount, ThumbnailCallback(this, position))
        }

        init {
            when (viewType) {
                0 -> {
                    thumbnailImage.layoutParams.width = (viewportWidth / 2)
                    thumbnailImage.background = null
                }

                1 -> {
                    thumbnailImage.layoutParams.width = TEXT_ITEM_WIDTH
                    borderView.visibility = View.VISIBLE
                    titleText.visibility = View.VISIBLE
                }

                else -> {
                    // The width of type 2 items is left as inflated from the layout.
                    borderView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Dip sizes converted to pixels once with the app's display metrics and rounded.
     */
    companion object {
        val ITEM_SPACING = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, ViewUtils2.appResources().displayMetrics).roundToInt()
        val TEXT_ITEM_WIDTH = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 107f, ViewUtils2.appResources().displayMetrics).roundToInt()
        val EMPTY_ITEM_WIDTH = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 60f, ViewUtils2.appResources().displayMetrics).roundToInt()
        val ANIMATION_OFFSET = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 60f, ViewUtils2.appResources().displayMetrics).roundToInt()
    }

    /**
     * Wires the strip, the header and footer click handling, and subscriptions to seek bar state
     * and action events from the view model when one exists.
     */
    init {
        val headerClickListener = PreviewClickListener(this, HeaderClickAction(this))
        val footerClickListener = PreviewClickListener(this, FooterClickAction(this))
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(PreviewScrollListener(this))
        headerView = context.viewContext.panelView?.let { ViewUtils2.findView(R.id.gnf, it) }
        footerView = context.viewContext.panelView?.let { ViewUtils2.findView(R.id.fs3, it) }
        headerView?.run {
            ViewUtils2.setClickListener(this, headerClickListener)
        }
        footerView?.run {
            ViewUtils2.setClickListener(this, footerClickListener)
        }
        context.viewModel?.let {
            ProSeekBarViewModel.subscribe(it, SeekBarStateEvent::class, SeekBarStateObserver(this))
        }
        context.viewModel?.let {
            ProSeekBarViewModel.subscribe(it, SeekBarActionEvent::class, SeekBarActionObserver(this))
        }
    }
}
