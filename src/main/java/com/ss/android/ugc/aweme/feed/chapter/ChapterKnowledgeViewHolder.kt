/*
 * Binds one chapter row in a chapter list: its title, its duration and the selected look with a
 * looping Lottie indicator. For AI chapters it also builds an expandable list of knowledge points
 * from the item's chapter points; other chapters get a plain summary line instead. bindData does
 * the main work: it fills the content, applies large-font sizes, sets click listeners, and
 * resolves auto-expansion through state shared on the adapter (shouldExpand and
 * expandedPositions). It then either styles the row as selected and calls updateChapterIcons, or
 * resets the row to its unselected look. The expanded state and the icon images live only in view
 * state (visibility, arrow rotation, isSelected), so they last until the next bind replaces them.
 */
package com.ss.android.ugc.aweme.feed.chapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bytedance.dux.image.DuxImageView
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.makeGone
import com.bytedance.dux.tools.makeInvisible
import com.bytedance.dux.tools.makeVisible
import com.ss.android.ugc.aweme.feed.chapter.utils.ChapterAIUtils
import com.ss.android.ugc.aweme.longvideo.utils.TimeConversion
import com.ss.android.ugc.aweme.ml.video.chapter.ChapterService
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.utils.TouchDelegateUtils
import com.ss.android.ugc.aweme.utils.updateMarginBottom
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.aweme.large_font_mode_api.enums.FeedFontMode
import com.ss.ugc.aweme.large_font_mode_api.service.FeedLargeFontService
import app.model.ChapterBindCallback
import app.model.ChapterEventLogger
import app.model.ChapterFeatureFlag
import app.model.ChapterItem
import app.model.ChapterLottieUtils
import app.model.ChapterPlayState
import app.model.ViewUtils
import kotlin.math.roundToInt

/**
 * One holder is bound many times, so every visibility, size and listener that bindData sets must
 * be set on each path, or a previous chapter's state stays visible.
 */
class ChapterKnowledgeViewHolder(itemView: View, val adapter: ChapterListAdapter) : AbsChapterViewHolder<ChapterItem>(itemView) {
    /**
     * All child views are looked up once, at construction, and may be null when the inflated
     * layout lacks the id; every later use goes through a safe call.
     */
    val chapterContainer: ViewGroup? = ViewUtils.findView(R.id.rl_chapter_video, itemView) as ViewGroup?
    val titleView: DuxTextView? = ViewUtils.findView(R.id.tv_video_chapter_title, itemView) as DuxTextView?
    val timeView: DuxTextView? = ViewUtils.findView(R.id.tv_video_chapter_time, itemView) as DuxTextView?
    val itemLayout: RelativeLayout? = ViewUtils.findView(R.id.rl_item_chapter, itemView) as RelativeLayout?
    val knowledgeContainer: LinearLayout? = ViewUtils.findView(R.id.chapter_knowledge_list, itemView) as LinearLayout?
    val descView: DuxTextView? = ViewUtils.findView(R.id.chapter_desc, itemView) as DuxTextView?
    val arrowView: ImageView? = ViewUtils.findView(R.id.chapter_arrow_knowledge, itemView) as ImageView?
    val lottieView: LottieAnimationView? = ViewUtils.findView(R.id.iv_video_chapter_playing_icon, itemView) as LottieAnimationView?
    val iconView: DuxImageView? = ViewUtils.findView(R.id.iv_chapter_select_icon, itemView) as DuxImageView?
    val aiIconView: DuxImageView? = ViewUtils.findView(R.id.iv_chapter_ai_icon, itemView) as DuxImageView?
    var entryIconView: View? = if (ChapterFeatureFlag.isEnabled) ViewUtils.findView(R.id.iv_chapter_entry_icon, itemView) else null

    /**
     * Starts at -1 until the first bind; reportButtonClick adds 1, so an unbound holder would
     * report chapter index 0.
     */
    var currentPosition: Int = -1

    /**
     * True when the adapter reports view type 2 for position 0, so every row in the list shares
     * the answer.
     */
    val isGridItemType: Boolean get() = adapter.getItemViewType(0) == 2

    override fun bindData(
        chapter: ChapterItem,
        playState: ChapterPlayState,
        position: Int,
        chapterCallback: ChapterBindCallback,
        forceUpdate: Boolean
    ) {
        // The AI and summary checks below read item and playState rather than the chapter argument
        // directly.
        super.bindData(chapter, playState, position, chapterCallback, forceUpdate)
        currentPosition = position
        val aweme = chapter.aweme
        val itemAweme = item?.aweme
        // AI chapters show the knowledge-point list under an arrow toggle, and the summary view is
        // hidden; other chapters fall through to the summary branch.
        if (ChapterAIUtils.isAiChapter(itemAweme)) {
            val chapterPoints = item?.chapterPoints
            // The arrow appears only when there is at least one point to expand; a null or empty
            // list hides it.
            if (!chapterPoints.isNullOrEmpty()) {
                arrowView?.makeVisible()
            } else {
                arrowView?.makeGone()
            }
            descView?.makeGone()
            // These reach into the first row already in the container, as the title and detail
            // TextViews at child indexes 0 and 1, so the current content can be compared without
            // rebuilding.
            val firstKnowledgeItem = knowledgeContainer?.let { ViewUtils.getChildAt(0, it) } as? ViewGroup
            val knowledgeTitle = firstKnowledgeItem?.let { ViewUtils.getChildAt(0, it) } as? TextView
            val knowledgeDesc = firstKnowledgeItem?.let { ViewUtils.getChildAt(1, it) } as? TextView

            // Check if content needs to be updated
            val firstPoint = chapterPoints?.firstOrNull()
            // The list is rebuilt only when the first shown row differs from the first point. With
            // an empty container and no points, both sides are null, so nothing is rebuilt. If old
            // rows remain and the points are now empty, the old text differs from null, and the
            // container is cleared and shown empty.
            val needsUpdate = knowledgeTitle?.text != firstPoint?.desc || knowledgeDesc?.text != firstPoint?.detail
            // Only the first point is compared, so a change limited to later points does not
            // trigger a rebuild.
            if (needsUpdate) {
                // Ensure the container is visible
                showKnowledgeList()
                // Old rows are dropped before new ones are added, so rows never pile up across
                // binds of the same holder.
                knowledgeContainer?.let { ViewUtils.removeAllViews(it) }

                chapterPoints?.forEachIndexed { index, point ->
                    val chapterView = LayoutInflater.from(itemView.context).inflate(R.layout.dus, null)
                    val textViewKnowledge =
                        chapterView?.let { root -> ViewUtils.findView(R.id.tv_ai_chapter_desc, root) as AppCompatTextView? }
                    val textViewDesc =
                        chapterView?.let { root -> ViewUtils.findView(R.id.tv_ai_chapter_detail, root) as AppCompatTextView? }
                    val ivKnowledgeFormat =
                        chapterView?.let { root -> ViewUtils.findView(R.id.iv_desc_format, root) as DuxImageView? }
                    val ivKnowledgeDetailFormat =
                        chapterView?.let { root -> ViewUtils.findView(R.id.iv_detail_format, root) as DuxImageView? }

                    val topDescSpacing = chapterView?.let { root -> ViewUtils.findView(R.id.dv_top_desc_spacing, root) }

                    // 大字化处理
                    val feedFontMode = FeedLargeFontService.getFeedFontMode()
                    // Sizes are given in dp, not sp, so the system font scale is not applied again
                    // on top of the feed's own large-font mode. SCALE_115 gives 16dp text and
                    // SCALE_130 gives 18dp; any other mode keeps the layout's sizes.
                    if (feedFontMode == FeedFontMode.SCALE_115 || feedFontMode == FeedFontMode.SCALE_130) {
                        val textSizeDp = if (feedFontMode == FeedFontMode.SCALE_115) 16f else 18f
                        textViewKnowledge?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp)
                        textViewDesc?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp)

                        // 图标大小调整
                        ivKnowledgeFormat?.apply {
                            val params = layoutParams
                            // The width is converted from 18dp to pixels with the display density
                            // and rounded. For example, at density 2.75, 18dp is 49.5px, which
                            // roundToInt turns into 50.
                            params?.width = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                18f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt()
                            params?.height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                18f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt()
                            // The changed params are set back on the view so the new size takes
                            // effect.
                            ViewUtils.setLayoutParams(this, params)
                        }
                        ivKnowledgeDetailFormat?.apply {
                            val params = layoutParams
                            params?.width = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                18f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt()
                            params?.height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                18f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt()
                            ViewUtils.setLayoutParams(this, params)
                        }
                    }

                    // Compact style uses the A25 and A08 colors; otherwise the theme's primary and
                    // secondary text colors apply.
                    textViewKnowledge?.setTextColor(
                        ViewUtils.getColor(
                            if (isCompactStyle()) R.color.A25 else R.color.TextPrimary,
                            itemView.context
                        )
                    )
                    textViewDesc?.setTextColor(
                        ViewUtils.getColor(
                            if (isCompactStyle())  R.color.A08 else R.color.TextSecondary,
                            itemView.context
                        )
                    )

                    textViewKnowledge?.text = point.desc
                    textViewDesc?.text = point.detail
                    // An empty title or detail hides only that text view. When both are empty, the
                    // whole row is hidden but is still added to the container below.
                    if (point.desc.isNullOrEmpty()) textViewKnowledge?.apply { makeGone() }
                    if (point.detail.isNullOrEmpty()) textViewDesc?.apply { makeGone() }
                    if (point.desc.isNullOrEmpty() && point.detail.isNullOrEmpty()) {
                        chapterView?.apply { makeGone() }
                    }
                    // When icons are hidden, the spacing margin, touch areas and click listeners
                    // below are not applied to this row.
                    if (ChapterAIUtils.hideChapterIcons(itemAweme)) {
                        ivKnowledgeFormat?.visibility = View.GONE
                        ivKnowledgeDetailFormat?.visibility = View.GONE
                    } else {
                        // Only the final row gets a 4dp bottom margin on the spacing view; for 3
                        // points, index 2 gets 4dp and indexes 0 and 1 get 0.
                        val isLastItem = index == chapterPoints.size - 1
                        topDescSpacing?.updateMarginBottom(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                if (isLastItem) 4f else 0f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt()
                        )

                        ivKnowledgeFormat?.visibility = View.VISIBLE
                        ivKnowledgeDetailFormat?.visibility = View.VISIBLE

                        // Widens the tap area of the small title icon by fixed dp amounts,
                        // converted to pixels, so it is easier to hit.
                        TouchDelegateUtils.adjustBorderByPx(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt(),
                            ivKnowledgeFormat
                        )
                        TouchDelegateUtils.adjustBorderByPx(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                ViewUtils.resources.displayMetrics
                            ).roundToInt(),
                            ivKnowledgeDetailFormat
                        )
                        // Both icons start with the image that matches their current selected
                        // state and the compact or night look.
                        updateIconImage(ivKnowledgeFormat)
                        updateIconImage(ivKnowledgeDetailFormat)

                        // The two icons behave as a pair where at most one is selected. Tapping
                        // one flips its own state and clears the other if it was selected. For
                        // example, from none selected, tapping the first selects it, and then
                        // tapping the second selects the second and clears the first. Both images
                        // are then refreshed.
                        ivKnowledgeFormat?.let { view ->
                            ViewUtils.setOnClickListener(view, View.OnClickListener {
                                ivKnowledgeFormat.isSelected = !ivKnowledgeFormat.isSelected
                                if (ivKnowledgeDetailFormat?.isSelected == true) {
                                    ivKnowledgeDetailFormat.isSelected = !ivKnowledgeDetailFormat.isSelected
                                }
                                updateIconImage(ivKnowledgeFormat)
                                updateIconImage(ivKnowledgeDetailFormat)
                            })
                        }
                        ivKnowledgeDetailFormat?.let { view ->
                            ViewUtils.setOnClickListener(view, View.OnClickListener {
                                ivKnowledgeDetailFormat.isSelected = !ivKnowledgeDetailFormat.isSelected
                                if (ivKnowledgeFormat?.isSelected == true) {
                                    ivKnowledgeFormat.isSelected = !ivKnowledgeFormat.isSelected
                                }
                                updateIconImage(ivKnowledgeFormat)
                                updateIconImage(ivKnowledgeDetailFormat)
                            })
                        }
                    }

                    // A hidden row, where both texts are empty, is still added, so container child
                    // indexes stay in step with point indexes.
                    knowledgeContainer?.addView(chapterView)
                }
                // 可折叠的 item 默认收起
                if (ChapterAIUtils.isCollapsible(itemAweme)) {
                    arrowView?.rotation = 0f
                    knowledgeContainer?.makeGone()
                }
            }
        } else {
            // Non-AI chapters never show the knowledge list; it is hidden and emptied so rows from
            // an earlier AI bind do not survive in a recycled holder.
            val nonAiSummary = item?.summary
            if (!nonAiSummary.isNullOrEmpty()) {
                arrowView?.makeGone()
                knowledgeContainer?.makeGone()
                knowledgeContainer?.let { ViewUtils.removeAllViews(it) }
                descView?.makeVisible()
                descView?.text = nonAiSummary
            } else {
                arrowView?.makeGone()
                knowledgeContainer?.makeGone()
                knowledgeContainer?.let { ViewUtils.removeAllViews(it) }
                descView?.makeGone()
            }
        }

        // Applies to every chapter type. Time text is 15dp in both large modes, and the title is
        // 17dp or 20dp. The entry and AI icons become 18dp, and the arrow becomes 14dp.
        val feedFontMode = FeedLargeFontService.getFeedFontMode()
        if (feedFontMode == FeedFontMode.SCALE_115 || feedFontMode == FeedFontMode.SCALE_130) {
            timeView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (feedFontMode == FeedFontMode.SCALE_115) 17f else 20f)
            entryIconView?.apply {
                val params = layoutParams
                params?.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, ViewUtils.resources.displayMetrics).roundToInt()
                params?.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, ViewUtils.resources.displayMetrics).roundToInt()
                ViewUtils.setLayoutParams(this, params)
            }
            aiIconView?.apply {
                val params = layoutParams
                params?.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, ViewUtils.resources.displayMetrics).roundToInt()
                params?.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, ViewUtils.resources.displayMetrics).roundToInt()
                ViewUtils.setLayoutParams(this, params)
            }
            arrowView?.apply {
                val params = layoutParams
                params?.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, ViewUtils.resources.displayMetrics).roundToInt()
                params?.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, ViewUtils.resources.displayMetrics).roundToInt()
                ViewUtils.setLayoutParams(this, params)
            }
        }

        titleView?.text = chapter.title
        // The chapter duration goes through TimeConversion.getSecond first, and the result is
        // formatted as the displayed time string.
        timeView?.text = TimeConversion.convert2TimeString(TimeConversion.getSecond(chapter.duration))

        // Enlarges the arrow's touch area by 8dp, 8dp, 14dp and 14dp, converted to pixels, so the
        // small arrow is easier to tap.
        TouchDelegateUtils.adjustBorderByPx(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                ViewUtils.resources.displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                ViewUtils.resources.displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f,
                ViewUtils.resources.displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f,
                ViewUtils.resources.displayMetrics
            ).roundToInt(),
            arrowView
        )
        // A rotation of 180 marks the list as open, and 0 marks it as closed. The toggle reads the
        // container's visibility, not the rotation, to decide which way to go.
        arrowView?.let { view ->
            ViewUtils.setOnClickListener(view, View.OnClickListener {
                if (knowledgeContainer?.visibility == View.VISIBLE) {
                    view.rotation = 0f
                    knowledgeContainer?.makeGone()
                } else {
                    showKnowledgeList()
                }
            })
        }

        chapterContainer?.let { view ->
            ViewUtils.setOnClickListener(view, View.OnClickListener {
                // The position and chapter are captured at bind time, so the callback receives the
                // values from the most recent bind of this holder.
                chapterCallback.onClick(position, chapter)
            })
        }

        // A row counts as selected when the caller forces it, or when the chapter matches this
        // adapter's hash code.
        val isSelectedChapter = forceUpdate || chapter.matchesAdapter(adapter.hashCode())

        // Auto-expand logic for AI chapters upon selection
        val currentAweme = item?.aweme
        // The auto-expand logic runs only for collapsible AI chapters, and only while the
        // adapter's shouldExpand flag is set. Rows bound before the selected one record their
        // positions in expandedPositions. When the selected row binds, it expands unless its
        // position is still recorded, then clears both pieces of shared state. For example, if
        // rows 0 and 1 bind, the set is {0, 1}; row 2 is selected, is not in the set, and so
        // expands.
        if (ChapterAIUtils.isAiChapter(currentAweme) && ChapterAIUtils.isCollapsible(currentAweme) && adapter.shouldExpand) {
            if (isSelectedChapter) {
                // If the play state already points at this position, any stale record of it is
                // removed first, so the selected row is not skipped.
                if (this.playState?.selectedPosition == position) {
                    adapter.expandedPositions.remove(position)
                }
                if (!adapter.expandedPositions.contains(position)) {
                    showKnowledgeList()
                }
                // Resetting these values makes the auto-expansion happen once per request; later
                // binds leave the expanded state to the user's arrow taps.
                adapter.shouldExpand = false
                adapter.expandedPositions.clear()
            } else {
                adapter.expandedPositions.add(position)
            }
        }

        // Selected rows use the Brand color, swap the static icon for the tinted Lottie indicator
        // looping forever, and then return early, so the unselected reset below never runs for
        // them.
        if (isSelectedChapter) {
            itemLayout?.isSelected = true
            titleView?.setTextColor(ViewUtils.getColor(R.color.Brand, itemView.context))
            timeView?.setTextColor(ViewUtils.getColor(R.color.Brand, itemView.context))
            iconView?.let { it.makeInvisible() }
            lottieView?.let {
                ChapterLottieUtils.applyTint(it, ViewUtils.getColor(R.color.Brand, itemView.context))
            }
            lottieView?.visibility = View.VISIBLE
            lottieView?.apply {
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }

            updateChapterIcons(position, chapter, playState)
            return
        }

        // Unselected rows restore the normal colors and show the static icon again.
        itemLayout?.isSelected = false
        titleView?.setTextColor(
            ViewUtils.getColor(if (isCompactStyle()) R.color.A25 else R.color.TextPrimary, itemView.context)
        )
        timeView?.setTextColor(
            ViewUtils.getColor(if (isCompactStyle()) R.color.A25 else R.color.TextPrimary, itemView.context)
        )
        iconView?.makeVisible()
        lottieView?.visibility = View.GONE
        // Cancelling the animation and resetting progress to 0 stops the Lottie loop, and the
        // indicator restarts from its first frame when this row is selected again.
        lottieView?.cancelAnimation()
        lottieView?.progress = 0f
        // The AI icon is hidden here only when needsAiIcon is true for the play state; in every
        // other case its visibility is left as it was.
        if (needsAiIcon(playState)) {
            aiIconView?.visibility = View.GONE
        }
        if (ChapterFeatureFlag.isEnabled) {
            entryIconView?.visibility = View.GONE
        }
    }

    /**
     * Called from the selected path of bindData and from refreshIfSelected. It shows the AI and
     * entry icons with their images, touch areas and click reporting, then adjusts the AI icon's
     * end spacing to match which neighbours are visible.
     */
    fun updateChapterIcons(position: Int, chapter: ChapterItem, playState: ChapterPlayState) {
        if (needsAiIcon(playState)) {
            aiIconView?.visibility = View.VISIBLE
            // Compact style and night mode share the night variant of the AI icon image.
            if (isCompactStyle() || TiktokSkinHelper.isNightMode()) {
                aiIconView?.setImageResource(R.drawable.chapter_ai_pink_night)
            } else {
                aiIconView?.setImageResource(R.drawable.chapter_ai_pink)
            }

            TouchDelegateUtils.adjustBorderByPx(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    ViewUtils.resources.displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    ViewUtils.resources.displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    ViewUtils.resources.displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    ViewUtils.resources.displayMetrics
                ).roundToInt(),
                aiIconView
            )
            aiIconView?.let { view ->
                ViewUtils.setOnClickListener(view, View.OnClickListener {
                    // The index is reported 1-based, so position 0 is reported as 1.
                    reportAiIconButtonClick(position + 1, chapter)
                })
            }
        }
        val isChapterAi = ChapterFeatureFlag.isEnabled
        if (isChapterAi) {
            // The entry icon's image reflects whether ChapterService reports this chapter as
            // shown, based on the aweme id and the chapter duration.
            if (ChapterService.get().isChapterShown(chapter.aweme?.aid, chapter.duration)) {
                updateEntryIcon(true)
            } else {
                updateEntryIcon(false)
            }
            entryIconView?.visibility = View.VISIBLE

            TouchDelegateUtils.adjustBorderByPx(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    ViewUtils.resources.displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    ViewUtils.resources.displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    ViewUtils.resources.displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    ViewUtils.resources.displayMetrics
                ).roundToInt(),
                entryIconView
            )
            entryIconView?.let { view ->
                ViewUtils.setOnClickListener(view, View.OnClickListener {
                    reportAiIconButtonClick(position + 1, chapter)
                })
            }
        }

        // 统一处理 aiIconView 的 MarginEnd
        aiIconView?.let { aiIcon ->
            if (aiIcon.layoutParams is ConstraintLayout.LayoutParams) {
                val lp = aiIcon.layoutParams as? ViewGroup.MarginLayoutParams
                // A visible entry icon gets a plain 16dp end margin. Otherwise a ConstraintSet
                // sets the gone margin: 16dp when the arrow is visible and 0 when neither is. A
                // gone margin takes effect only when the view the end is constrained to is GONE.
                if (entryIconView?.visibility == View.VISIBLE) {
                    // entryIconView 可见时，aiIconView 设置 16dp 边距
                    lp?.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        ViewUtils.resources.displayMetrics
                    ).roundToInt()
                } else if (arrowView?.visibility == View.VISIBLE) {
                    // The ConstraintSet is cloned from the current container, so only the gone
                    // margin changes when it is applied.
                    val set = ConstraintSet()
                    set.clone(chapterContainer as? ConstraintLayout)
                    set.setGoneMargin(
                        aiIcon.id,
                        ConstraintSet.END,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            ViewUtils.resources.displayMetrics
                        ).roundToInt()
                    )
                    set.applyTo(chapterContainer as? ConstraintLayout)
                } else {
                    // 使用 ConstraintSet 设置 GoneMargin
                    val set = ConstraintSet()
                    set.clone(chapterContainer as? ConstraintLayout)
                    // entryIconView 与箭头都不可见时，aiIconView 的 END GoneMargin 为 0
                    set.setGoneMargin(
                        aiIcon.id,
                        ConstraintSet.END,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            ViewUtils.resources.displayMetrics
                        ).roundToInt()
                    )
                    set.applyTo(chapterContainer as? ConstraintLayout)
                }
                // The params are set back on the view so a changed marginEnd takes effect in the
                // next layout.
                ViewUtils.setLayoutParams(aiIcon, lp)
            }

        }
    }

    /**
     * Nothing changes unless the entry view is a DuxImageView. The saved state always uses one
     * image, while the unsaved state picks the night variant in compact style or night mode.
     */
    fun updateEntryIcon(isSaved: Boolean) {
        if (entryIconView is DuxImageView) {
            val imageView = entryIconView as AppCompatImageView?
            if (imageView != null) {
                if (!isSaved) {
                    if (isCompactStyle() || TiktokSkinHelper.isNightMode()) {
                        imageView.setImageResource(R.drawable.chapter_share_night)
                    } else {
                        imageView.setImageResource(R.drawable.chapter_share)
                    }
                } else {
                    imageView.setImageResource(R.drawable.chapter_share_saved)
                }
            }
        }
    }

    /**
     * Reruns only the icon placement, not the full bind, and only for a row whose container is
     * already marked selected.
     */
    override fun refreshIfSelected(chapter: ChapterItem, playState: ChapterPlayState, position: Int) {
        if (chapterContainer?.isSelected == true) {
            updateChapterIcons(position, chapter, playState)
        }
    }

    /**
     * Three images in all: one for selected, and two unselected variants chosen by compact style
     * or night mode. A null view is ignored.
     */
    fun updateIconImage(iconView: DuxImageView?) {
        if (iconView == null) return
        if (iconView.isSelected) {
            iconView.setImageResource(R.drawable.dti)
        } else {
            val isCompactStyle = isCompactStyle()
            val isNightMode = TiktokSkinHelper.isNightMode()
            if (isCompactStyle || isNightMode) {
                iconView.setImageResource(R.drawable.dtk)
            } else {
                iconView.setImageResource(R.drawable.dtj)
            }
        }
    }

    /**
     * Opening always pairs visibility with a 180-degree arrow rotation; the collapse paths set the
     * rotation back to 0 and hide the container.
     */
    fun showKnowledgeList() {
        knowledgeContainer?.makeVisible()
        arrowView?.rotation = 180f
    }

    /**
     * Builds a content-click event from the bound item and play state, together with the caller's
     * button name and click index. Missing play-state values fall back to null, false or the
     * defaults below.
     */
    fun reportButtonClick(clickIndex: Int, buttonName: String) {
        val aweme = item?.aweme
        val platformId = playState?.chapterId
        // The position stored at the last bind is reported 1-based.
        val chapterIndex = currentPosition + 1
        val enterMethod = playState?.enterMethod
        val isGridItem = isGridItemType
        // Knowledge is reported only when the item has a non-empty summary and the play state
        // flags it as knowledge.
        val isKnowledge = !item?.summary.isNullOrEmpty() && playState?.isKnowledge == true
        val isPlayingChapter = playState?.isPlayingChapter() ?: false

        // 使用 PlayState 传递的 clickType，如果没有则兜底为 "normal"
        val clickType = playState?.clickType ?: "normal"
        val sourceName = playState?.sourceName ?: ""

        // True only when the item has at least one chapter point; a null or empty list reports
        // false.
        val hasEnterButton = item?.chapterPoints?.isNotEmpty() == true

        ChapterEventLogger.reportChapterContentClick(
            platformId,
            aweme,
            chapterIndex,
            enterMethod,
            isGridItem,
            isKnowledge,
            isPlayingChapter,
            clickType = clickType,
            sourceName = sourceName,
            actionName = "chapter_play",
            hasEnterButton = hasEnterButton,
            extraParams = hashMapOf(
                "button_name" to buttonName,
                "knowledge_index_click" to clickIndex.toString()
            )
        )
    }

}
