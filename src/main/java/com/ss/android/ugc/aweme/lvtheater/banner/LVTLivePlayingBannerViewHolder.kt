/*
 * Drives one banner card that previews a live room. onBind fills the title, status and paid-state
 * views from an LVTLiveBannerData. stopPlay and release shut down the player helper, message
 * manager, paid presenter and subscription, and reportPlayDuration adds up watch time. The room
 * that onBind stores is shared by the logging and room-entry code, so without an earlier bind
 * those paths work with a null room. Play time lives in two fields: playStartTime marks an open
 * run, and totalPlayDuration sums closed runs until a report clears it.
 */
package com.ss.android.ugc.aweme.lvtheater.banner

import X.BannerActionListener
import X.BannerClickListener
import X.BannerEventListener
import X.LiveRoomEntry
import X.RoomLogParams
import X.ViewLifecycleObserver
import X.ViewUtils2

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.paidlive.IPaidLivePresenter
import com.bytedance.dux.banner.BannerData
import com.bytedance.dux.image.DuxImageView
import com.bytedance.dux.largefont.limitTextSize
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.dpToPx
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.live.combine.roomenter.LiveBuilder
import com.ss.android.ugc.aweme.live.player.LivePlayHelper
import com.ss.android.ugc.aweme.lvideo.EntItemStruct
import com.ss.android.ugc.aweme.lvtheater.LVTLiveBannerData
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager

import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * Every constructor argument passes unchanged to AbsLVTLiveBannerViewHolder; this class only adds
 * the views and play state below.
 */
class LVTLivePlayingBannerViewHolder(
    view: View,
    fragment: Fragment,
    cardClickListener: BannerClickListener,
    event: BannerEventListener,
    action: BannerActionListener,
    isFullScreen: Boolean,
    podParams: HashMap<String, String>
) : AbsLVTLiveBannerViewHolder(view, fragment, cardClickListener, event, action, isFullScreen, podParams) {

    /**
     * stopPlay reports duration only while this is true; both stopPlay and onBannerHidden reset it
     * to false.
     */
    var isPlaying: Boolean = false
    /**
     * Each lookup may yield null, so every use below is null-checked, and a missing view is
     * skipped rather than failing the bind.
     */
    private val bannerContainer: FrameLayout? = ViewUtils2.findView(2131368515, view) as FrameLayout?
    private val coverImage: SmartImageView? = ViewUtils2.findView(2131370616, view) as SmartImageView?
    private val titleText: DuxTextView? = ViewUtils2.findView(R.id.j0d, view) as DuxTextView?
    private val statusText: DuxTextView? = ViewUtils2.findView(R.id.j0c, view) as DuxTextView?
    private val badgeContainer: FrameLayout? = ViewUtils2.findView(2131370617, view) as FrameLayout?
    private val paidBadge: View? = ViewUtils2.findView(R.id.fb7, view)
    private val priceText: DuxTextView? = ViewUtils2.findView(R.id.j0b, view) as DuxTextView?
    private val boughtText: DuxTextView? = ViewUtils2.findView(R.id.j0a, view) as DuxTextView?
    private val arrowIcon: DuxImageView? = ViewUtils2.findView(R.id.ec_, view) as DuxImageView?
    var paidLivePresenter: IPaidLivePresenter? = null
    /**
     * These handles belong to this holder: release stops, frees and nulls each one, while stopPlay
     * only stops them and leaves the helper, manager and presenter set.
     */
    var messageManager: IMessageManager? = null
    var room: Room? = null
    var livePlayHelper: LivePlayHelper? = null
    var disposable: Disposable? = null
    /**
     * A value of 0 means no run is open; the times are in milliseconds because reportPlayDuration
     * measures against System.currentTimeMillis.
     */
    var playStartTime: Long = 0
    var totalPlayDuration: Long = 0

    init {
        // Created for its side effects; the instance is not kept
        ViewLifecycleObserver(this)
    }

    /**
     * Adds nothing to the superclass handling; lifecycle events reach here through the observer
     * created in init.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun getArrowIcon(): DuxImageView? {
        return arrowIcon
    }

    /**
     * Logs a cover-click event, opens the full live room with the room's stream data and SDK
     * params, and then closes and reports the play time. With no bound room, only the event and
     * the duration report happen.
     */
    override fun onBannerHidden() {
        val params = RoomLogParams.buildLogParams(room)
        ViewUtils2.putParam(params, "enter_from_merge", "lvideo_page")
        ViewUtils2.putParam(params, "enter_method", "focusmap_banner")
        MobClickHelper.onEventV3("livesdk_live_window_cover_click", params)
        // Cleared before the report below, so a later stopPlay sees no running playback and does
        // not report the same time again.
        this.isPlaying = false
        val context: Context = itemView.getContext()
        val room = this.room
        if (room != null) {
            val builder = LiveBuilder(context, room)
            builder.enterFrom("lvideo_page")
            builder.enterMethod("focusmap_banner")
            builder.bundle(Bundle().apply {
                putString("live.intent.extra.PULL_STREAM_DATA", room.getMultiStreamData())
                putString("live.intent.extra.PULL_SDK_PARAMS", room.getSdkParams())
                // The common-log entry is always an empty bundle.
                putBundle("live.intent.extra.EXTRA_COMMON_LOG", Bundle())
            })
            LiveRoomEntry.INSTANCE.enterRoom(builder)
        }

        this.reportPlayDuration(true)
    }

    /**
     * Reports first, while the time since playStartTime still counts, and only if playback was
     * marked running.
     */
    override fun stopPlay() {
        if (this.isPlaying) {
            this.reportPlayDuration(true)
        }

        if (this.livePlayHelper != null) {
            this.livePlayHelper!!.stop()
        }

        if (this.messageManager != null) {
            this.messageManager!!.stopMessage(false)
        }

        this.isPlaying = false
        if (this.paidLivePresenter != null) {
            this.paidLivePresenter!!.onStopPreview()
        }

        if (this.disposable != null) {
            this.disposable!!.dispose()
        }

        // Nulling the field makes a second stopPlay or a following release skip the dispose.
        this.disposable = null
    }

    /**
     * Unlike stopPlay, release never reports: zeroing both counters first throws away any pending
     * play time.
     */
    override fun release() {
        this.playStartTime = 0L
        this.totalPlayDuration = 0L
        if (this.livePlayHelper != null) {
            this.livePlayHelper!!.stop()
        }

        if (this.livePlayHelper != null) {
            this.livePlayHelper!!.destroy()
        }

        this.livePlayHelper = null
        if (this.disposable != null) {
            this.disposable!!.dispose()
        }

        this.disposable = null
        if (this.messageManager != null) {
            this.messageManager!!.stopMessage(false)
        }

        if (this.messageManager != null) {
            this.messageManager!!.release()
        }

        this.messageManager = null
        if (this.paidLivePresenter != null) {
            this.paidLivePresenter!!.release()
        }

        this.paidLivePresenter = null
    }

    /**
     * A null url leaves the cover as it is, so the image from an earlier bind stays on screen.
     */
    override fun loadCover(url: UrlModel?) {
        if (url != null) {
            val builder: LightenImageRequestBuilder = Lighten.load(UrlModelConverter.convert(url))
            builder.placeholder(2131099797)
            builder.into(this.coverImage)
            builder.display()
        }
    }

    // Adds the time since playback started to the total and, when asked, reports and clears it
    fun reportPlayDuration(report: Boolean) {
        // Example: with start 1000, now 4000 and total 2000, the total becomes 5000, and the start
        // resets to 0, so a second call adds nothing more.
        if (this.playStartTime > 0L) {
            this.totalPlayDuration += System.currentTimeMillis() - this.playStartTime
        }

        this.playStartTime = 0L
        // With report false the time is only banked. With true, a positive total is logged as a
        // string and then cleared, and a zero total is cleared without any event.
        if (report) {
            val room = this.room
            val duration = this.totalPlayDuration
            if (duration > 0L) {
                val params = RoomLogParams.buildLogParams(room)
                ViewUtils2.putParam(params, "duration", duration.toString())
                ViewUtils2.putParam(params, "enter_from_merge", "lvideo_page")
                ViewUtils2.putParam(params, "enter_method", "focusmap_banner")
                MobClickHelper.onEventV3("livesdk_live_window_duration_v2", params)
            }

            this.totalPlayDuration = 0L
        }
    }

    override fun onBind(data: BannerData) {
        // Data of another type, or data that fails isValid, skips the super bind and leaves every
        // view as the previous bind set it.
        if (data is LVTLiveBannerData && data.isValid()) {
            super.onBind(data)
            this.room = data.getLiveRoom()
            if (this.titleText != null) {
                // A missing struct, base info or title shows an empty string.
                this.titleText.text = data.getItemStruct()?.getBaseInfo()?.getTitle() ?: ""
            }

            val room = this.room
            if (room != null) {
                if (this.statusText != null) {
                    // The same condition chooses both the label text and its background, so the
                    // two always match.
                    this.statusText.setText(if (room.isMergeVSRoom() && room.isMergeFirstShow()) "\u9996\u64ad\u4e2d" else "\u76f4\u64ad\u4e2d")
                }

                if (this.statusText != null) {
                    this.statusText.setBackgroundResource(
                        if (room.isMergeVSRoom() && room.isMergeFirstShow()) 2131237816 else 2131237821
                    )
                }

                if (room.isPaidRoom()) {
                    if (this.paidBadge != null) {
                        this.paidBadge.setVisibility(View.VISIBLE)
                    }

                    // Read from the inherited bannerData rather than from the data argument.
                    val itemStruct: EntItemStruct? = this.bannerData?.getItemStruct()
                    // The bought state needs all three: an item struct, needPay exactly false
                    // (null does not count), and a viewRight above zero. Example: a viewRight of
                    // 0, or no paid-live data at all, falls to the price branch.
                    if (itemStruct != null && itemStruct.getNeedPay() == false
                        && (room.getPaidLiveData()?.viewRight ?: 0) > 0
                    ) {
                        if (this.priceText != null) {
                            this.priceText.setVisibility(View.GONE)
                        }

                        if (this.boughtText != null) {
                            this.boughtText.setVisibility(View.VISIBLE)
                        }

                        if (this.boughtText != null) {
                            this.boughtText.setText("\u5df2\u8d2d\u4e70")
                        }
                    } else {
                        if (this.priceText != null) {
                            this.priceText.setVisibility(View.VISIBLE)
                        }

                        if (this.boughtText != null) {
                            this.boughtText.setVisibility(View.GONE)
                        }
                    }
                } else if (this.paidBadge != null) {
                    this.paidBadge.setVisibility(View.GONE)
                }
            }

            // Only full-screen binds change sizes. They cap the small labels at 12, set the title
            // to 14 sp and make the arrow 20 dp square; other binds leave these sizes as they
            // were.
            if (this.isFullScreen) {
                if (this.statusText != null) {
                    limitTextSize(this.statusText, 12.0F)
                }

                if (this.priceText != null) {
                    limitTextSize(this.priceText, 12.0F)
                }

                if (this.boughtText != null) {
                    limitTextSize(this.boughtText, 12.0F)
                }

                if (this.titleText != null) {
                    // In scaled pixels, so the title follows the user's font scale.
                    this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F)
                }

                if (this.arrowIcon != null) {
                    // The arrow's existing layout params are edited in place and then passed back,
                    // so only the width and height change.
                    val layoutParams = this.arrowIcon.getLayoutParams() as ViewGroup.LayoutParams
                    layoutParams.width = dpToPx(20)
                    layoutParams.height = dpToPx(20)
                    ViewUtils2.updateLayoutParams(this.arrowIcon, layoutParams)
                }
            }
        }
    }
}
