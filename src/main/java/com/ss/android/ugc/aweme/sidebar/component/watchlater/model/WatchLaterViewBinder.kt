/*
 * Binds watch-later entries to sidebar list cells, drawing each WatchLaterItem's Aweme as a
 * rounded cover and a read-only progress bar, plus the author's avatar and nickname in the style
 * that onCreateViewHolder creates. Cell and cover sizes come from two lazily computed values, so
 * they are computed at most once for the binder. Holders join the event bus while attached to the
 * window and leave it on detach, so a WatchLaterEvent only refreshes attached cells whose aweme id
 * matches. A partial bind with a true payload updates just the progress bar and does not reload
 * the images.
 */
package com.ss.android.ugc.aweme.sidebar.component.watchlater.model

import X.ImageRequestHelper
import X.CoverHeightInitializer
import X.CoverWidthInitializer
import X.ViewUtils2
import X.WatchLaterDisplayCallback
import X.WatchLaterEvent
import X.WatchLaterItem

import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.image.DuxImageView
import com.bytedance.dux.text.DuxTextView
import com.bytedance.lighten.core.CircleOptions
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.ability.ISideBarAbility
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.sidebar.bean.SideBarCellContext
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

import me.drakeet.multitype.ItemViewBinder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Items are typed as Any, so every bind casts the holder to ViewHolder and the item to
 * WatchLaterItem; any other type throws ClassCastException.
 */
class WatchLaterViewBinder(
    val sideBarAbility: ISideBarAbility
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    /**
     * Both sizes read lazies declared at the end of the class; the first read runs the
     * initializer, which is given this binder, and later reads reuse the value.
     */
    val coverWidth: Int
        get() = coverWidthLazy.value
    val coverHeight: Int
        get() = coverHeightLazy.value
    /**
     * Each ViewHolder reads this once, in its constructor, to fix its business id and title, so
     * setting it later does not change holders that already exist.
     */
    var sideBarCellContext: SideBarCellContext? = null
    /**
     * 视频项点击事件监听
     */
    var itemClickListener: ((Aweme, Int) -> Unit)? = null


    /**
     * The holder itself is the subscriber. The isRegistered guard stops a second registration when
     * a holder is attached again without being detached in between.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (!EventBusWrapper.isRegistered(holder)) {
            EventBusWrapper.register(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (EventBusWrapper.isRegistered(holder)) {
            EventBusWrapper.unregister(holder)
        }
    }

    /**
     * Items whose aweme is null are skipped, so a recycled holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = (holder as ViewHolder)
        val awemeItem = item as WatchLaterItem
        awemeItem.aweme?.let {
            vh.bind(it)
        }
    }

    /**
     * Creates a ViewHolderStyle1 for every item. The root is sized to coverWidth by coverHeight,
     * and the cover container gets height coverWidth * 1.25, truncated; for example, a width of
     * 100 gives 125.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderStyle1(ViewUtils2.inflate(2131561121, inflater, parent, false).also {
            val lp = it.layoutParams
            lp.width = coverWidth
            lp.height = coverHeight
            ViewUtils2.setLayoutParams(it, lp)
            val coverContainer = ViewUtils2.findView(R.id.b8q, it)
            val coverContainerLp = coverContainer.layoutParams
            coverContainerLp.width = coverWidth
            coverContainerLp.height = (coverWidth * 1.25).toInt()
            ViewUtils2.setLayoutParams(coverContainer, coverContainerLp)
        })

    /**
     * Only the first payload is checked. A payload of true reloads only the progress, with a null
     * play progress read as 0; any other non-empty payload list leaves the cell unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, payloads: List<Any>) {
        val vh = (holder as ViewHolder)
        val awemeItem = item as WatchLaterItem
        if (payloads.isEmpty()) {
            awemeItem.aweme?.let {
                vh.bind(it)
            }
        } else {
            val payloadItem = payloads[0]
            if (payloadItem is Boolean && payloadItem) {
                awemeItem.aweme?.let {
                    val progress = (it.playProgress?.playProgress ?: 0L).toInt()
                    vh.progressSeekBar?.progress = progress
                }
            }
        }
    }

    /**
     * Declared inner, so it can read the binder's sideBarAbility, itemClickListener and
     * sideBarCellContext.
     */
    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val TAG = "WatchLaterViewBinder"

        open var aweme: Aweme? = null
        open val coverImageView = ViewUtils2.findView(R.id.dnk, view) as SmartImageView?
        val progressSeekBar = ViewUtils2.findView(R.id.b8r, view) as AppCompatSeekBar?
        private val loadMoreCard = ViewUtils2.findView(R.id.b8u, view)
        val duxCoverView = ViewUtils2.findView(R.id.b8s, view) as DuxImageView?

        private val businessId: String = sideBarCellContext?.businessId ?: "watch_later_plus"

        /**
         * Uses the cell data's "title" entry only if it is a String, and falls back to the
         * constant otherwise; this name goes to both clickItem and leaveSideBarTab.
         */
        private val titleText: String = sideBarCellContext?.data?.get("title") as? String ?: "稍后再看"

        /**
         * Each click first reports clickItem with the adapter position. It then passes the bound
         * aweme and that position to itemClickListener, or leaves the sidebar tab when there is no
         * listener or no aweme.
         */
        init {
            ViewUtils2.setOnClickListener(view, View.OnClickListener {
                val position = adapterPosition
                val name = titleText
                sideBarAbility.clickItem(name, position)
                val collectVideo: (() -> Unit) = {
                    itemClickListener
                        ?.also { clickListener ->
                            aweme?.also {
                                clickListener(it, position)
                            } ?: sideBarAbility.leaveSideBarTab(name)

                        } ?: sideBarAbility.leaveSideBarTab(name)
                }

                collectVideo.invoke()
            })
        }

        /**
         * Runs on the main thread. The event is used only to match the id; the new progress is
         * read from the holder's own aweme.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onAddWatchLaterEvent(event: WatchLaterEvent) {
            CrashlyticsWrapper.log(
                TAG,
                "ViewHolder.onAddWatchLaterEvent(): event = $event, currentAweme aid = ${aweme?.aid}"
            )
            if (event.awemeId == aweme?.aid) {
                aweme?.also {
                    val progress = (it.playProgress?.playProgress ?: 0L).toInt()
                    progressSeekBar?.progress = progress
                }
            }
        }

        /**
         * The cover loads as RGB_565 with a 4dp corner radius converted to pixels, is tagged with
         * this holder's business id, and reports to a display callback that holds this holder. A
         * missing video gives a duration of 0, and a missing progress gives 0.
         */
        open fun bind(aweme: Aweme) {
            this.aweme = aweme
            aweme.video.let {
                val coverRequest = Lighten.load(UrlModelConverter.convert(it?.cover))
                coverRequest.bitmapConfig(Bitmap.Config.RGB_565)
                val topCornerOptions = CircleOptions.newBuilder().cornersRadius(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, ViewUtils2.getResources().displayMetrics).roundToInt()
                ).build()
                coverRequest.circle(topCornerOptions)
                    .intoImageView(coverImageView)
                ImageRequestHelper.bindBusiness(
                    coverRequest,
                    TAG,
                    businessId
                )
                coverRequest.display(WatchLaterDisplayCallback(this))
            }

            val totalDuration = aweme.video?._getDuration() ?: 0
            val progress = (aweme.playProgress?.playProgress ?: 0L).toInt()
            progressSeekBar?.max = totalDuration
            progressSeekBar?.progress = progress
            // Disabling the bar and removing its thumb make it a display-only indicator that the
            // user cannot drag.
            progressSeekBar?.isEnabled = false
            progressSeekBar?.thumb = null

        }
    }

    inner class ViewHolderStyle1(view: View) : ViewHolder(view) {

        /**
         * Non-null casts, so the inflated layout must contain both views or creating the holder
         * throws.
         */
        private val avatarView = ViewUtils2.findView(R.id.kym, view) as SmartAvatarImageView
        private val nicknameView = ViewUtils2.findView(R.id.kyn, view) as DuxTextView

        override fun bind(aweme: Aweme) {
            // The base bind runs first, so the cover, progress and the aweme field are set before
            // the author details.
            super.bind(aweme)

            aweme.author.let {
                Lighten.load(UrlModelConverter.convert(it?.avatarThumb))
                    .into(avatarView)
                    .display()

                nicknameView.text = it?.nickname
            }
        }

    }


    private val coverWidthLazy: Lazy<Int> = lazy(CoverWidthInitializer(this))

    private val coverHeightLazy: Lazy<Int> = lazy(CoverHeightInitializer(this))


}
