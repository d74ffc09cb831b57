/*
 * Fills an item's title line when views are bound. It looks up the title TextView, applies the
 * share text style, and sets a formatted string resource with the author's user name. It then
 * hides the title for items that cannot be played or are deleted, unless AwemeVisibilityHelper
 * asks to keep them shown.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import X.AwemeVisibilityHelper
import X.ShareTextHelper
import X.ViewUtils2

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.aweme.userservice.api.UserNameUtils
import com.ss.android.ugc.lifeservices.R

class TitleComponent(view: View, fragment: Fragment) : BaseComponent(view, fragment) {

    var titleView: TextView? = null

    override fun bindViews() {
        val view = ViewUtils2.findView(R.id.title, rootView) as TextView?
        titleView = view
        if (view != null) {
            ViewUtils2.applyStyle(view, ShareTextHelper.getTextStyle(getContext()))
        }
        getAweme()?.ad
        titleView!!
        val author = getAweme()?.author
        if (author != null) {
            val name = UserNameUtils.getUserName(author, "")
            titleView?.text = getContext().getString(2131829072, name)
        } else {
            // Without an author the same format string is filled with an empty name, so the label
            // still shows its fixed text.
            titleView?.text = getContext().getString(2131829072, "")
        }
        val aweme = getAweme()
        // Hidden only when an item exists, cannot play or is deleted, and is not kept visible.
        // INVISIBLE keeps the title's space in the layout, and a null item leaves the title
        // visible.
        if (aweme != null && (!aweme.canPlay || aweme.isDelete()) && !AwemeVisibilityHelper.shouldKeepVisible(aweme)) {
            titleView?.visibility = View.INVISIBLE
        } else {
            titleView?.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onAttachFragment(fragment: Fragment) {
    }

    override fun onDestroy() {
    }
}
