/*
 * A publish-page setting row that shows one anchor. bind stores an AnchorPublishStruct, and
 * refreshContent first clears the row's tag, subtitle and label and resets the right drawable,
 * then fills the title, the subtitle or label, and the left icon from that anchor. The left icon's
 * failure image depends on the anchor type, and two commerce types plus any unlisted type ask
 * ICommerceService for an icon resource. Each visibility change rewrites the title's content
 * description from anchorAdded. setupRightIcon is a separate path that fills the row from explicit
 * values and wires a click handler to the right icon.
 */
package com.ss.android.ugc.aweme.shortvideo.ui.anchor.ui

import common.OnWindowVisibilityChangedListener

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.commerce.service.ICommerceService
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorPublishStruct
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.shortvideo.ui.PublishGeneralAnchorSettingItem

class GeneralAnchorSettingItem : PublishGeneralAnchorSettingItem {

    @JvmField
    var anchorStruct: AnchorPublishStruct? = null

    constructor(context: Context) : super(context)

    // The second argument is not forwarded; the base item is always built with 0.
    constructor(context: Context, ignored: Int) : super(context, 0)

    fun bind(anchorItem: AnchorPublishStruct?) {
        anchorStruct = anchorItem
        refreshContent()
    }

    /**
     * The row is reset first, so rebinding it to another anchor, or to null, leaves no stale tag,
     * subtitle or label text behind.
     */
    fun refreshContent() {
        setDrawableRight(R.drawable.bmy_)
        setTagText("")
        setSubtitle("")
        setLabelText("")
        setSingleLine(true)

        anchorStruct?.apply {
            // The title is a fixed string resource followed by the anchor's own title.
            setTitle(TextUtils.concat(context.getString(R.string.eaj), title).toString())
            subtitleText()?.let {
                // For source key star_order the subtitle text goes into the label field instead of
                // the subtitle.
                if ("star_order" == sourceKey()) {
                    setLabelText(it)
                } else {
                    setSubtitle(it)
                }
            }

            leftDrawableView.hierarchy.setFailureImage(
                when (type) {
                    AnchorBusinessType.SEEDING.TYPE -> R.drawable.ac5
                    AnchorBusinessType.MICRO_APP.TYPE, AnchorBusinessType.IDOL.TYPE -> R.drawable.ac4
                    AnchorBusinessType.ARTICLE.TYPE -> R.drawable.ac0
                    AnchorBusinessType.LIVE_RESERVATION.TYPE -> R.drawable.bn4
                    AnchorBusinessType.MEDIUM.TYPE -> R.drawable.ac1
                    AnchorBusinessType.FILM.TYPE -> R.drawable.abx
                    AnchorBusinessType.GAME.TYPE -> R.drawable.aby
                    AnchorBusinessType.COUPON.TYPE -> if ("star_order" == sourceKey()) R.drawable.bas else R.drawable.aa0
                    // These two types use the service's icon only when it returns a positive
                    // resource id. Zero or a negative id falls back to R.drawable.ac3, so 0 gives
                    // ac3.
                    AnchorBusinessType.EC_INSTANT_ANCHOR.TYPE, AnchorBusinessType.EC_FOOD_TAKEOUT_ANCHOR.TYPE -> ServiceManager.get()
                        .getService(ICommerceService::class.java)
                        .anchorIconRes(type).let {
                            if (it > 0) it else R.drawable.ac3
                        }
                    else -> {
                        // An unlisted type first asks the service whether a custom icon exists,
                        // then applies the same positive-id check. Without a custom icon it gets
                        // ac3.
                        ServiceManager.get().getService(ICommerceService::class.java)
                            .let { commerceService ->
                                if (commerceService.hasCustomAnchorIcon(type)) {
                                    commerceService.anchorIconRes(type).let {
                                        if (it > 0) it else R.drawable.ac3
                                    }
                                } else {
                                    R.drawable.ac3
                                }
                            }
                    }
                }
            )
            // Because the failure image is set before binding, a failed load of iconUrl shows the
            // type-based image.
            FrescoHelper.bindImage(leftDrawableView, iconUrl())
        }

        // This runs whether or not an anchor is bound.
        contentLayout.isClickable = false
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // With an anchor added, the description is the title text with a fixed string appended.
        // Otherwise a different fixed string replaces it entirely. Because this runs on every
        // visibility change, it picks up title changes made since the last one.
        if (anchorAdded) {
            titleText.contentDescription = StringBuilderCache.release(
                StringBuilderCache.get().append(titleText.text).append(context?.getString(R.string.hgv))
            )
        } else {
            titleText.contentDescription =
                context?.getString(R.string.hh5)
        }
    }

    override fun getView(): View {
        return this
    }

    // Visibility changes are handled in onWindowVisibilityChanged, so the listener is not kept.
    override fun setOnWindowVisibilityChangedListener(listener: OnWindowVisibilityChangedListener) {
    }

    /**
     * This fills the row from caller-supplied values. It binds the left icon from url, gives the
     * right icon its own drawable, description and click listener, sets the tag and title from the
     * arguments, and clears the subtitle and label. It does not change anchorStruct, so a later
     * refreshContent redraws the row from the bound anchor.
     */
    fun setupRightIcon(
        url: UrlModel,
        title: String,
        tag: String,
        onItemClick: () -> Unit
    ) {
        FrescoHelper.bindImage(leftDrawableView, url)
        setDrawableRight(R.drawable.bms)
        iconRight.contentDescription = context?.getString(R.string.hhl)
        setRightIconListener { onItemClick() }
        setTagText(tag)
        setTitle(title)
        setSubtitle("")
        setLabelText("")
    }
}
