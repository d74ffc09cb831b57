/*
 * Binds one danmaku row: the time label, the row's accessibility text and the like and dislike
 * icons, and it reports ad-format rows when they come into view. A bind without payloads goes
 * through bindItem. An Int payload of 0 or 1 redraws only the two reaction icons and animates the
 * one named by the payload. Light and dark subclasses pass the layout id and supply the tint color
 * resources through getLikeColor and getDislikeColor. The view lookups and the ViewModel are
 * resolved lazily on first use.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.CardDisplayInfo
import X.DanmakuItem
import X.DanmakuReporter
import X.DislikeAnimListener
import X.FeedSource
import X.LikeAnimListener
import X.ViewUtils2

import Y.DanmakuRowReactionClickListener
import Y.AObjectS38S0100000_17
import Y.DanmakuRowViewModelProvider

import android.content.res.ColorStateList
import android.util.Range
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.bytedance.dux.tools.makeVisible
import com.bytedance.ies.ezlist.adapter.multi.holder.EzLayoutViewHolder
import com.bytedance.ies.ugc.aha.util.AhaUtil
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanmakuListStateVM
import com.ss.android.ugc.aweme.feed.desc.utils.createLazy
import com.ss.android.ugc.aweme.o.focusplay.common.CardContextState
import com.ss.android.ugc.aweme.o.focusplay.display.OIDisplayListener
import com.ss.android.ugc.aweme.util.tryAsActivity
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

/**
 * Subclasses pass the row layout and decide the tint colors for the reaction icons.
 */
abstract class DanmakuListItemViewHolder(layoutId: Int) :
    EzLayoutViewHolder<DanmakuItem>(layoutId), OIDisplayListener {

    val viewModelLazy = lazy(DanmakuRowViewModelProvider(this, DanmakuListStateVM::class, 4))
    val viewModel: DanmakuListStateVM
        get() = viewModelLazy.value as DanmakuListStateVM

    val activity get() = context.tryAsActivity()
    /**
     * Each view lookup is deferred until the matching getter below first reads it.
     */
    val timeViewLazy = createLazy(AObjectS38S0100000_17(this, 164))
    val extraViewLazy = createLazy(AObjectS38S0100000_17(this, 166))
    val titleViewLazy = createLazy(AObjectS38S0100000_17(this, 168))
    val likeIconLazy = createLazy(AObjectS38S0100000_17(this, 170))
    val dislikeIconLazy = createLazy(AObjectS38S0100000_17(this, 171))

    private val timeView: TextView
        get() = timeViewLazy.value as TextView
    val titleView: TextView
        get() = titleViewLazy.value as TextView
    val likeIcon: ImageView
        get() = likeIconLazy.value as ImageView
    val dislikeIcon: ImageView
        get() = dislikeIconLazy.value as ImageView

    /**
     * Holds the last bound row. The display key and the ad report read it, so it is null until the
     * first bind.
     */
    var item: DanmakuItem? = null

    /**
     * The item is stored before branching, so display callbacks see the newest row. Payloads that
     * are not Int, or are Ints other than 0 and 1, are skipped, and a payload bind never refreshes
     * the time text.
     */
    override fun LLLLIIIILLL(position: Int, item: DanmakuItem, payloads: MutableList<Any?>?) {
        super.LLLLIIIILLL(position, item, payloads)
        this.item = item
        if (!payloads.isNullOrEmpty()) {
            payloads.forEach {
                when (it) {
                    is Int -> {
                        // Payload 0 animates the like icon, payload 1 the dislike icon
                        when (it) {
                            0 -> {
                                updateLikeState(item, true)
                                updateDislikeState(item, false)
                            }
                            1 -> {
                                updateLikeState(item, false)
                                updateDislikeState(item, true)
                            }
                        }
                    }
                }
            }
        } else {
            bindItem(item, position)
        }
    }

    open fun bindItem(item: DanmakuItem, position: Int) {
        // The time is taken as milliseconds. For example, 125000 gives 2 and 5, shown as 02:05,
        // and 6000000 gives 100:00, because %02d pads but never cuts digits.
        val minute = item.time / 1000 / 60
        val sec = item.time / 1000 % 60
        val timeText = StringBuilderCache.release(StringBuilderCache.get().append(String.format("%02d", minute)).append(":").append(String.format("%02d", sec)))
        timeView.apply {
            // The width of "000:00" is measured once, with the first bound holder's paint, and
            // kept in the companion. Every row then gets the same minimum width, so the time
            // columns line up.
            timeTextWidth =
                if (timeTextWidth < 0) paint.measureText("000:00") else timeTextWidth
            minWidth = timeTextWidth.roundToInt()
            text = timeText
        }
        updateLikeState(item, false)
        updateDislikeState(item, false)
        // The content description joins the time, the danmaku text and a button suffix for screen
        // readers.
        itemView.contentDescription =
            StringBuilderCache.release(StringBuilderCache.get().append(timeText).append("，").append(item.text).append("，按钮"))
    }

    fun updateLikeState(item: DanmakuItem, dynamic: Boolean) {
        // Only digged == 1 counts as liked; any other value is drawn as not liked.
        val liked = item.digged == 1
        val icon = likeIcon
        // The click listener is rebound on every update so that it holds the item being bound now.
        ViewUtils2.setClickListener(icon, DanmakuRowReactionClickListener(icon, this, item, 8))
        // The animated path starts at 80% scale and grows to full size over 250 ms. It sets the
        // liked image and tint only when the row is liked, and it leaves the content description
        // unchanged.
        if (dynamic) {
            likeIcon.scaleX = 0.8f
            likeIcon.scaleY = 0.8f
            if (liked) {
                likeIcon.setImageResource(R.drawable.c5i)
                ImageViewCompat.setImageTintList(
                    likeIcon,
                    ColorStateList.valueOf(AhaUtil.resource().getColor(context, getLikeColor(true)))
                )
            }
            likeIcon.animate().scaleX(1f).scaleY(1f).setDuration(250)
                .setListener(LikeAnimListener(this, liked)).start()
        } else {
            likeIcon.setImageResource(if (liked) R.drawable.c5i else R.drawable.c5l)
            ImageViewCompat.setImageTintList(
                likeIcon,
                ColorStateList.valueOf(AhaUtil.resource().getColor(context, getLikeColor(liked)))
            )
            likeIcon.contentDescription = if (liked) "已喜欢" else "喜欢"
        }
    }

    abstract fun getLikeColor(liked: Boolean): Int

    abstract fun getDislikeColor(): Int

    /**
     * The dislike icon is made visible on every update. Only dunk == 1 counts as disliked, and
     * both states use the single tint from getDislikeColor, unlike the like icon.
     */
    fun updateDislikeState(item: DanmakuItem, dynamic: Boolean) {
        dislikeIcon.makeVisible()
        val icon = dislikeIcon
        ViewUtils2.setClickListener(icon, DanmakuRowReactionClickListener(icon, this, item, 9))
        val disliked = item.dunk == 1
        // The animation timing matches the like icon: 80% to full scale over 250 ms, with the
        // disliked image set only when the row is disliked.
        if (dynamic) {
            dislikeIcon.scaleX = 0.8f
            dislikeIcon.scaleY = 0.8f
            if (disliked) {
                dislikeIcon.setImageResource(R.drawable.c5p)
                ImageViewCompat.setImageTintList(
                    dislikeIcon,
                    ColorStateList.valueOf(AhaUtil.resource().getColor(context, getDislikeColor()))
                )
            }
            dislikeIcon.animate().scaleX(1f).scaleY(1f).setDuration(250)
                .setListener(DislikeAnimListener(this, disliked)).start()
        } else {
            val colorRes = getDislikeColor()
            dislikeIcon.setImageResource(if (disliked) R.drawable.c5p else R.drawable.c5q)
            ImageViewCompat.setImageTintList(
                dislikeIcon,
                ColorStateList.valueOf(AhaUtil.resource().getColor(context, colorRes))
            )
            dislikeIcon.contentDescription = if (disliked) "已不喜欢" else "不喜欢"
        }
    }

    /**
     * Together with the next three offsets, this makes the display area the whole item view, from
     * 0 to 1 on each axis.
     */
    override fun displayOffsetPercentL(): Float = 0f

    override fun displayOffsetPercentR(): Float = 1f

    override fun displayOffsetPercentT(): Float = 0f

    override fun displayOffsetPercentB(): Float = 1f

    override fun getDisplaySensitiveView(): View = itemView

    /**
     * Falls back to the holder's hash code when no item is bound yet.
     */
    override fun getDisplayItemKey(): String = item?.id ?: hashCode().toString()

    override fun onCardInvisiblePercent(state: CardContextState, invisiblePercent: Float) = Unit

    override fun onCardVisiblePercent(state: CardContextState, visiblePercent: Float) = Unit

    override fun getVisiblePercentThrottle(): Float = 1F

    override fun getInvisiblePercentThrottle(): Float = 0F

    override fun onCardGone(state: CardContextState) = Unit

    /**
     * Only ad-format rows are reported, with the ViewModel's current video and the list feed
     * source.
     */
    override fun onCardDisplay(state: CardContextState, info: CardDisplayInfo) {
        if (item?.isAdFormat == true) {
            DanmakuReporter.reportDisplay(viewModel.aweme, item?.id, FeedSource.LIST)
        }
    }

    override fun onCardDisplayRange(state: CardContextState, rangePercent: Range<Float>) = Unit

    companion object {
        /**
         * Shared by all holders of every subclass; -1 means the width has not been measured yet.
         */
        private var timeTextWidth = -1F
    }
}
