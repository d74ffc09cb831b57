package com.ss.android.ugc.aweme.feed.quick.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.kiwi.model.QModel

/**
 * Base of the feed item's bottom bars (a strip under the video that leads somewhere). A bar that is
 * not enabled stays hidden; an enabled one sizes its icon, shows when visible, reports its show when
 * its item's page is selected, and on a click reports it and opens the bar's live room.
 */
abstract class FeedBottomBasePresenter : FeedKtAsyncPresenter() {
    /** The bar's icon size in dp; 0 keeps the layout's size. */
    var iconWidthDp = 0f
    var iconHeightDp = 0f

    private var barShowing = false

    /** The bar's resource (its look) as the subclass names it. */
    abstract fun getLayoutId(): Int

    open fun isBarEnabled(): Boolean = false

    open fun isBarVisible(): Boolean = false

    /** Called on each bind before the bar shows; a subclass sets its icon size here. */
    open fun adjustIconSize() {
    }

    fun setIconSize(widthDp: Float, heightDp: Float) {
        iconWidthDp = widthDp
        iconHeightDp = heightDp
    }

    override fun onAsyncBind(model: QModel, view: View) {
        super.onAsyncBind(model, view)
        barShowing = false
        if (!isBarEnabled()) {
            view.visibility = View.GONE
            return
        }
        adjustIconSize()
        firstImage(view)?.let { icon ->
            if (iconWidthDp > 0f && iconHeightDp > 0f) {
                icon.layoutParams?.let {
                    it.width = UIUtils.dip2Px(view.context, iconWidthDp).toInt()
                    it.height = UIUtils.dip2Px(view.context, iconHeightDp).toInt()
                    icon.layoutParams = it
                }
            }
        }
        if (isBarVisible()) {
            view.visibility = View.VISIBLE
            view.setOnClickListener {
                onBarClick()
                openLiveRoom(it)
            }
            barShowing = true
        } else {
            view.visibility = View.GONE
        }
    }

    override fun asyncPageSelected() {
        if (barShowing) {
            onBarShow()
        }
    }

    override fun onAsyncUnBind() {
        barShowing = false
        view?.setOnClickListener(null)
    }

    open fun onBarShow() {
    }

    open fun onBarClick() {
    }

    /** Opens what the bar leads to. */
    open fun openLiveRoom(view: View) {
    }

    private fun firstImage(view: View): ImageView? {
        if (view is ImageView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                firstImage(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
