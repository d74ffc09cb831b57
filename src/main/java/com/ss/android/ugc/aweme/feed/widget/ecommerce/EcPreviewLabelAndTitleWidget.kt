/*
 * Fills a live-room preview card with either a styled label or a text title, and tags the title on
 * ad videos. bindViews finds both text views inside the container, and bindRoom uses them on each
 * room. It resets the label and shows it only when the room's splice label has a text color.
 * Otherwise it writes the text chosen by getDisplayTitle, so this method shows only one of the
 * two.
 */
package com.ss.android.ugc.aweme.feed.widget.ecommerce

import X.EnableLiveVisibleToAllMan
import X.Priorities
import X.Priority
import X.RoomTitleUtils
import X.TitleRunnable
import X.TitleUiTask
import X.ViewUtils

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.livesdk.preview.base.PriorityWidget
import com.im.infra.utils.dp2px
import com.ss.android.ugc.aweme.commercialize.service.AdViewTagService
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.lifeservices.R

class EcPreviewLabelAndTitleWidget : PriorityWidget() {
    var labelView: TextView? = null //通用角标
    var titleView: TextView? = null //标题
    /**
     * Read from the host preview context on every bindRoom, even when room is null; used only to
     * decide on the ad tag.
     */
    var aweme: Aweme? = null

    override fun bindViews() {
        super.bindViews()
        // Both views stay null without a container view; every later use goes through safe calls,
        // so binding then shows nothing.
        labelView = containerView?.let { ViewUtils.findView(R.id.e7p, it) as TextView? }
        titleView = containerView?.let { ViewUtils.findView(R.id.j9k, it) as TextView? }
    }

    override fun getViewId(): Int {
        return R.id.cr2
    }

    override fun getLayoutId(): Int {
        return 2131561950
    }


    /**
     * Later steps can overwrite earlier ones: merged-VS rooms start from the merged title and
     * others from the expose title. With the flag off, an empty title falls back to room.title.
     * Live status 2 or 7 replaces any title with the status title, and a still-empty title becomes
     * a string resource. Example: empty expose title, flag off, room.title "Sale", status 1 gives
     * "Sale", while status 7 gives the status title.
     */
    fun getDisplayTitle(room: Room): CharSequence {
        var title: String? = if (room.isMergeVSRoom) {
            RoomTitleUtils.mergeVsTitle(room)
        } else room.exposeData?.getExposeTitle() ?: ""

        if (!EnableLiveVisibleToAllMan.isEnabled() && TextUtils.isEmpty(title)) {
            title = room.title ?: ""
        }

        if (room.liveStatusInfo?.liveStatus == 2 || room.liveStatusInfo?.liveStatus == 7) {
            title = room.liveStatusInfo?.getStatusTitle() ?: ""
        }

        if (TextUtils.isEmpty(title)) {
            title = context.getString(2131832394)
        }
        return title ?: ""
    }

    override fun bindRoom(room: Room?) {
        aweme = (getPreviewContext() as? HostPreviewContext)?.aweme
        room?.let { room ->
            labelView?.setVisibility(View.GONE)
            labelView?.setCompoundDrawables(null, null, null, null)
            labelView?.setBackground(null)
            room.assistLabel?.let { label ->
                label.spliceLabel?.let { spliceLabel ->
                    spliceLabel.textColor?.let { color ->
                        when (color) {
                            "#000000" -> {
                                // A black text color is kept and drawn on a white box with 4dp
                                // rounded corners.
                                labelView?.setVisibility(View.VISIBLE);
                                labelView?.setTextColor(ViewUtils.parseColor(color))
                                labelView?.setText(label.spliceLabel?.text)
                                labelView?.setBackgroundDrawable(GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE;
                                    setColor(ViewUtils.parseColor("#FFFFFF"))
                                    cornerRadius = dp2px(4f)
                                })
                            }

                            else -> {
                                // Any other color is ignored: the text is forced white on a
                                // translucent white fill with a 0.5dp translucent white border.
                                labelView?.setVisibility(View.VISIBLE);
                                labelView?.setTextColor(ViewUtils.parseColor("#FFFFFF"))
                                labelView?.setText(label.spliceLabel?.text)
                                labelView?.setBackgroundDrawable(GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE;
                                    setColor(ViewUtils.parseColor("#1AFFFFFF"))
                                    setStroke(
                                        dp2px(0.5f).toInt(), ViewUtils.parseColor("#33FFFFFF")
                                    )
                                    cornerRadius = dp2px(4f)
                                })
                            }
                        }
                    }
                }
            }
            titleView?.setVisibility(View.GONE)
            // With a visible label the title stays hidden, and the label, this widget and the room
            // go to TitleRunnable, run through TitleUiTask on the UI thread.
            if (labelView?.visibility == View.VISIBLE) {
                labelView?.let { labelView ->
                    val titleRunnable = TitleRunnable(labelView, this, room)
                    runOnUiThread {
                        TitleUiTask(labelView, titleRunnable).invoke()
                    }
                }
            } else {
                titleView?.text = getDisplayTitle(room)
                titleView?.setVisibility(View.VISIBLE)
            }

            // The ad tag is attached to the title view whenever the video is an ad, even when the
            // title was left hidden.
            titleView?.let { title ->
                if (aweme?.ad == true) AdViewTagService.getService()?.showAdTag(
                    "feed_title", aweme, title, null
                )
            }
        }
    }


    override fun getPriority(): Priority {
        return Priorities.NO_PRIORITY
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun getMergeTag(): String {
        return "EcPreviewLabelAndTitleWidget"
    }
}
