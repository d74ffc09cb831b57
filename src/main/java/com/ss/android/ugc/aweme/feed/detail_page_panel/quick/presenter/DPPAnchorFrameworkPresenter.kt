/*
 * Binds one anchor in a detail page panel: icon, title and description are filled from anchorInfo,
 * and the icon's fixed size and every text view's size are multiplied by getScaleFactor().
 * onBindSafe registers the presenter on the event bus and takes an AnchorCallback from the model,
 * and unBindSafe unregisters it, so the two calls must be paired. bindUI drives the flow:
 * initialize views, scale them, show the root, log, bind the parts, hand the view to
 * anchorService, schedule updatePosition and bind the fragment. While registered, matching
 * AnchorEvents reposition the visible anchor on the main thread.
 */
package com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter

import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.model.AnchorCallback
import app.model.AnchorEvent
import app.model.AnchorSource
import app.model.AnchorTextUtils
import common.AppLogger
import app.model.ObjectIdHelper
import common.AnchorTextViewHelper
import com.bytedance.dux.text.DuxTextView
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.feed.anchor.framework.FeedAnchorFrameworkPresenter
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.ugc.aweme.AnchorIconInfo
import com.ss.ugc.aweme.AnchorPreSeparator
import com.ss.ugc.aweme.AnchorTextInfo
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DPPAnchorFrameworkPresenter(val anchorSource: AnchorSource) : FeedAnchorFrameworkPresenter(anchorSource) {
    var callback: AnchorCallback? = null

    override fun unBindSafe() {
        super.unBindSafe()
        EventBusWrapper.unregister(this)
    }

    override fun onBindSafe(model: QModel) {
        EventBusWrapper.register(this)
        super.onBindSafe(model)
        // A model that does not implement AnchorCallback sets this to null, clearing any earlier
        // callback, so onAnchorHide then does nothing.
        callback = model as? AnchorCallback
    }

    override fun onAnchorHide() {
        callback?.onComponentAction("anchor")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun bindIcon(iconInfo: AnchorIconInfo?) {
        // With no icon URL the method returns early, so neither the image nor the anchor tag of
        // iconView is touched.
        val iconUrl = iconInfo?.iconUrl ?: return
        iconView?.let {
            FrescoHelper.bindImage(it, iconUrl)
            FeedAnchorFrameworkPresenter.bindAnchorTag(this, it, anchorInfo)
        }
    }

    override fun bindTitle(titleInfo: AnchorTextInfo?) {
        // A null title gives empty text, but visibility is decided by AnchorTextUtils.hasContent,
        // not by whether the text is empty.
        titleView?.text = titleInfo?.content ?: ""
        if (AnchorTextUtils.hasContent(titleInfo)) {
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
        }
        FeedAnchorFrameworkPresenter.bindAnchorTag(this, titleView, anchorInfo)
    }

    override fun bindDesc(info: AnchorTextInfo?) {
        descView?.text = info?.content ?: ""
        // The separator is rebound on every call with the same fixed AnchorPreSeparator(1, ""),
        // whatever the description holds.
        descSeparatorView?.let { AnchorTextViewHelper.bindSeparator(it, null, AnchorPreSeparator(1, ""), null) }
        // The container, the text and the separator are shown or hidden together, so no separator
        // is left visible beside an empty description.
        if (AnchorTextUtils.hasContent(info)) {
            descContainer?.visibility = View.VISIBLE
            descView?.visibility = View.VISIBLE
            descSeparatorView?.visibility = View.VISIBLE
        } else {
            descContainer?.visibility = View.GONE
            descView?.visibility = View.GONE
            descSeparatorView?.visibility = View.GONE
        }
        FeedAnchorFrameworkPresenter.bindAnchorTag(this, descContainer, anchorInfo)
    }

    override fun bindUI() {
        // Without anchorInfo, nothing is initialized, scaled or shown.
        if (anchorInfo == null) return

        initViews()
        // Scale the icon's fixed size by the panel's scale factor.
        iconView?.run {
            // Only positive, fixed pixel sizes are scaled; MATCH_PARENT and WRAP_CONTENT are
            // negative and are kept. For example, width 40 px at scale 1.5 becomes 60.
            if (layoutParams.width > 0 || layoutParams.height > 0) {
                val scaleFactor = getScaleFactor().value
                layoutParams.width.let { if (it > 0)layoutParams.width = (it.coerceAtLeast(0) * scaleFactor).roundToInt() }
                layoutParams.height.let { if (it > 0)layoutParams.height = (it.coerceAtLeast(0) * scaleFactor).roundToInt() }
            }
        }
        // Each text size is scaled from its current pixel size, so every call multiplies again: 14
        // px at 1.2 gives 16.8 px, and a second call gives about 20.2 px.
        titleView?.let { scaleTextSize(this, it) }
        descSeparatorView?.let { scaleTextSize(this, it) }
        descView?.let { scaleTextSize(this, it) }
        firstExtraTextView?.let { scaleTextSize(this, it) }
        secondExtraTextView?.let { scaleTextSize(this, it) }
        thirdExtraTextView?.let { scaleTextSize(this, it) }
        fourthExtraTextView?.let { scaleTextSize(this, it) }

        anchorView?.let { rootView ->
            rootView.visibility = View.VISIBLE
            AppLogger.log(
                StringBuilderCache.release(
                    StringBuilderCache.get().append("[anchor v2 bindUI]anchor name = ").append(anchorInfo?.name)
                        .append(",type = ").append(anchorInfo?.type)
                        .append(",title = ").append(anchorInfo?.title?.content)
                        .append('@').append(ObjectIdHelper.getId(this))
                )
            )
            bindIcon(anchorInfo?.icon)
            bindTitle(anchorInfo?.title)
            bindDesc(anchorInfo?.desc)
            // The mutable properties are copied into locals so that the null check smart-casts
            // them for bindAnchorView.
            val view = anchorView
            val info = anchorInfo
            if (view != null && info != null) {
                anchorService?.bindAnchorView(view, videoItemParams, anchorSource, info)
            }
            query.runOnUiThread { updatePosition() }
            FeedAnchorFrameworkPresenter.bindAnchorTag(this, anchorView, anchorInfo)
            val feedItemFragment = videoItemParams.feedItemFragment
            bindFragment(feedItemFragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AnchorEvent) {
        // A null anchorInfo makes the check null rather than true, so no update runs. The id and
        // the type must both match, and the anchor must be visible.
        if (anchorInfo?.run { id == event.anchorId && (type == event.anchorType) } == true && anchorView?.visibility == View.VISIBLE) {
            updatePosition()
        }
    }

    companion object {
        @JvmStatic
        fun scaleTextSize(presenter: DPPAnchorFrameworkPresenter, view: DuxTextView) {
            // textSize is in pixels, so it is set back with COMPLEX_UNIT_PX so that no density
            // scaling is applied a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * presenter.getScaleFactor().value)
        }
    }
}
