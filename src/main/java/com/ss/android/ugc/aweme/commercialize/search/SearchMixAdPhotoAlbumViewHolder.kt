/*
 * Binds a search-result ad shown as a photo album on top of the regular album holder. Binding
 * resolves the item's ad payload into rawAd, which the click paths depend on. Title and photo taps
 * read the jump action from the album params: the JUMP_PIN_JIE_PAGE code opens the detail page,
 * and anything else opens video detail. Taps are then reported through reportAdClick, which turns
 * the action into click events. initViewStubs inflates an extra layout into a stub with an
 * async-capable inflater.
 */
package com.ss.android.ugc.aweme.commercialize.search

import shared.AdEventReporter
import shared.AlbumJumpType
import shared.ViewUtils2
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils
import com.ss.android.ugc.aweme.discover.mixfeed.viewholder.photoalbum.SearchMixPhotoAlbumViewHolder
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.search.performance.AsyncLayoutInflaterWrapper
import com.ss.android.ugc.lifeservices.R

class SearchMixAdPhotoAlbumViewHolder : SearchMixPhotoAlbumViewHolder() {

    /**
     * Stays null until bindAdData sets it. While it is null, both click handlers and reportAdClick
     * return without doing anything.
     */
    var rawAd: AwemeRawAd? = null

    override fun unbindAdData() {
        super.unbindAdData()
        throw NullPointerException()
    }

    override fun bindAdData() {
        super.bindAdData()
        val aweme = mAwemeItem
        if (aweme != null) {
            AwemeRawAdExtensions.rawAdToRawAd(aweme)
        }
        rawAd = AwemeRawAdExtensions.rawAdToRawAd(mAwemeItem)
        throw NullPointerException()
    }

    override fun hideAdViews() {
        onResume()
        // The views are looked up by id on every call and may be absent, so each visibility change
        // is null-guarded.
        val libView: View? = ViewUtils2.findViewById(R.id.lib, itemView)
        libView?.visibility = View.GONE
        val idrView: View? = ViewUtils2.findViewById(R.id.idr, itemView)
        idrView?.visibility = View.GONE
        videoView?.visibility = View.GONE
    }

    override fun onTitleClick() {
        val ad = rawAd ?: return
        val action = ad.albumParams?.titleAction()

        // Only this action code is guarded against double taps, and a double tap returns before
        // any reporting. A null params object or action falls to the video-detail branch.
        if (action == AlbumJumpType.JUMP_PIN_JIE_PAGE.code()) {
            if (NoDoubleClickUtils.isDoubleClick(clickView)) {
                return
            }
            setClickAction("textinfo")
            openDetailPage(false, false)
        } else {
            setClickAction("videoinfo")
            openVideoDetail()
        }
        // The "title" label makes reportAdClick read titleAction, not photoAction.
        reportAdClick(0, "title")
    }

    override fun onPhotoClick() {
        val ad = rawAd ?: return
        // The "image" value also sets the isImage flag inside reportAdClick, while "blank" leaves
        // it false.
        val isBlank: String = if (isBlankCover) "blank" else "image"
        val action = ad.albumParams?.photoAction()

        if (action == AlbumJumpType.JUMP_PIN_JIE_PAGE.code()) {
            if (NoDoubleClickUtils.isDoubleClick(clickView)) {
                return
            }
            // Unlike the title path, this branch sets no click action. It sends a separate
            // "click_photo" event before the shared ad-click report.
            openDetailPage(false, false)
            reportClickEvent("click_photo")
        } else {
            setClickAction("videoinfo")
            openVideoDetail()
        }
        reportAdClick(0, isBlank)
    }

    override fun onBindAdView(view: View) {
        throw NullPointerException()
    }

    override fun onUnbindAdView(view: View) {
        throw NullPointerException()
    }

    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        throw NullPointerException()
    }

    override fun initViewStubs(view: View) {
        super.initViewStubs(view)
        val asyncLayoutInflater = AsyncLayoutInflaterWrapper(view.context)
        val stub = ViewUtils2.findViewById(R.id.i85, view) as ViewStub
        // The stub inflates through the async wrapper. The view that inflate() returns goes
        // straight to applyInflatedLayout with 12f and 0f.
        stub.layoutInflater = asyncLayoutInflater
        stub.layoutResource = 2131563628
        applyInflatedLayout(stub.inflate(), 12f, 0f)
    }

    /**
     * Picks titleAction for the "title" label and photoAction for any other label. If the params
     * or the action are missing, it reports "click" and "open_url_h5" and stops. Otherwise an
     * action of 0 sends only "otherclick", and any other value sends "click" plus "open_url_h5".
     * Example: a photo tap with photoAction 0 sends one "otherclick" with label "image" and
     * isImage true. If rawAd is null, nothing is reported.
     */
    fun reportAdClick(reportType: Int, label: String?) {

        // This is computed before the rawAd check, and it is true only for the exact label
        // "image".
        val isImage = TextUtils.equals(label, "image")
        val ad = rawAd ?: return
        val titleAction = if (label == "title") {
            ad.albumParams?.titleAction() ?: run {
                AdEventReporter.reportEvent(mAwemeItem, "click", label, false, reportType, isImage, 168)
                AdEventReporter.reportEvent(mAwemeItem, "open_url_h5", label, false, reportType, isImage, 168)
                return
            }
        } else {
            ad.albumParams?.photoAction() ?: run {
                AdEventReporter.reportEvent(mAwemeItem, "click", label, false, reportType, isImage, 168)
                AdEventReporter.reportEvent(mAwemeItem, "open_url_h5", label, false, reportType, isImage, 168)
                return
            }
        }
        if (titleAction == 0) {
            AdEventReporter.reportEvent(mAwemeItem, "otherclick", label, false, reportType, isImage, 168)
        } else {
            AdEventReporter.reportEvent(mAwemeItem, "click", label, false, reportType, isImage, 168)
            AdEventReporter.reportEvent(mAwemeItem, "open_url_h5", label, false, reportType, isImage, 168)
        }
    }

}
