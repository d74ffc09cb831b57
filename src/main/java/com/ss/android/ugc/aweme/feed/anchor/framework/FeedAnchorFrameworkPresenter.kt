package com.ss.android.ugc.aweme.feed.anchor.framework

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.model.AnchorSource
import app.model.AnchorTextUtils
import com.bytedance.dux.text.DuxTextView
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter
import com.ss.ugc.aweme.AnchorIconInfo
import com.ss.ugc.aweme.AnchorTextInfo
import com.ss.ugc.aweme.CommonAnchorBasicInfoStruct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The feed's anchor presenter (the link bar of an item's common anchor): bound to the item's
 * VideoItemParams, it takes the item's anchor basic info and, when there is one, binds it
 * (onBindSafe, which by default binds the views: icon, title, description). With no anchor the
 * anchor view is hidden and onAnchorHide is called. It follows the item fragment's lifecycle once
 * bindFragment gave it one, and stops following it when the fragment is destroyed or on unbind.
 */
open class FeedAnchorFrameworkPresenter(private val source: AnchorSource) : QPresenter(), LifecycleEventObserver {
    var anchorInfo: CommonAnchorBasicInfoStruct? = null
    lateinit var videoItemParams: VideoItemParams

    var anchorView: View? = null
    var iconView: ImageView? = null
    var titleView: DuxTextView? = null
    var descContainer: View? = null
    var descSeparatorView: DuxTextView? = null
    var descView: DuxTextView? = null
    var firstExtraTextView: DuxTextView? = null
    var secondExtraTextView: DuxTextView? = null
    var thirdExtraTextView: DuxTextView? = null
    var fourthExtraTextView: DuxTextView? = null

    /** The anchor's business, handed the anchor view when it is bound; none by default. */
    var anchorService: FeedAnchorService? = null

    private val scaleFactor = MutableStateFlow(1f)
    private var fragmentLifecycle: Lifecycle? = null

    /** The factor the anchor's sizes are multiplied by; 1 unless the host sets another. */
    open fun getScaleFactor(): StateFlow<Float> = scaleFactor

    fun setScaleFactor(factor: Float) {
        scaleFactor.value = factor
    }

    override fun onBind(model: QModel) {
        val params = model as? VideoItemParams ?: return
        videoItemParams = params
        anchorInfo = params.aweme?.commonAnchor?.basicInfo
        if (anchorInfo == null) {
            anchorView?.visibility = View.GONE
            onAnchorHide()
            return
        }
        onBindSafe(model)
    }

    open fun onBindSafe(model: QModel) {
        bindUI()
    }

    override fun onUnBind() {
        unBindSafe()
    }

    open fun unBindSafe() {
        fragmentLifecycle?.removeObserver(this)
        fragmentLifecycle = null
    }

    /** Called when the item has no anchor to show. */
    open fun onAnchorHide() {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            if (fragmentLifecycle === source.lifecycle) fragmentLifecycle = null
        }
    }

    /** Looks the anchor's views up under the presenter's view, which is the anchor view. */
    open fun initViews() {
        val root = view ?: return
        anchorView = root
        iconView = root.findViewById(R.id.feed_anchor_icon)
        titleView = root.findViewById(R.id.feed_anchor_title)
        descContainer = root.findViewById(R.id.feed_anchor_desc_container)
        descSeparatorView = root.findViewById(R.id.feed_anchor_desc_separator)
        descView = root.findViewById(R.id.feed_anchor_desc)
        firstExtraTextView = root.findViewById(R.id.feed_anchor_extra_text_1)
        secondExtraTextView = root.findViewById(R.id.feed_anchor_extra_text_2)
        thirdExtraTextView = root.findViewById(R.id.feed_anchor_extra_text_3)
        fourthExtraTextView = root.findViewById(R.id.feed_anchor_extra_text_4)
    }

    open fun bindUI() {
        if (anchorInfo == null) return
        initViews()
        anchorView?.visibility = View.VISIBLE
        bindIcon(anchorInfo?.icon)
        bindTitle(anchorInfo?.title)
        bindDesc(anchorInfo?.desc)
    }

    open fun bindIcon(iconInfo: AnchorIconInfo?) {
        val url = iconInfo?.iconUrl
        if (url == null) {
            iconView?.setImageDrawable(null)
            return
        }
        iconView?.let { FrescoHelper.bindImage(it, url) }
    }

    open fun bindTitle(titleInfo: AnchorTextInfo?) {
        titleView?.text = titleInfo?.content ?: ""
        titleView?.visibility = if (AnchorTextUtils.hasContent(titleInfo)) View.VISIBLE else View.GONE
    }

    open fun bindDesc(info: AnchorTextInfo?) {
        descView?.text = info?.content ?: ""
        descContainer?.visibility = if (AnchorTextUtils.hasContent(info)) View.VISIBLE else View.GONE
    }

    /** Lays the anchor view out again where it stands now (after the item's layout changed). */
    open fun updatePosition() {
        anchorView?.requestLayout()
    }

    /** Follows the item fragment's lifecycle (none when the item has no fragment). */
    open fun bindFragment(fragment: Fragment?) {
        val lifecycle = fragment?.lifecycle ?: return
        if (fragmentLifecycle === lifecycle) return
        fragmentLifecycle?.removeObserver(this)
        fragmentLifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    companion object {
        /** Marks the view as showing this anchor: the anchor info is its tag. */
        @JvmStatic
        fun bindAnchorTag(presenter: FeedAnchorFrameworkPresenter, view: View?, info: CommonAnchorBasicInfoStruct?) {
            view?.setTag(R.id.feed_anchor_info_tag, info)
        }
    }
}
