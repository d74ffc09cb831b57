/*
 * Sets up an item's share button when views are bound. The icon and the label both get the share
 * text style, and the icon gets a shared click listener. The label is made visible and filled with
 * text that ShareTextHelper builds from the item, a localized label and its share count. shareText
 * keeps the last string built, so it is empty until bindViews runs.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import X.ShareTextHelper
import X.ViewListenerHolder
import X.ViewUtils2

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.lifeservices.R

class ShareComponent(view: View, fragment: Fragment) : BaseComponent(view, fragment) {

    var shareText: String = ""

    override fun bindViews() {
        val shareIcon = ViewUtils2.findView<View>(R.id.ipx, rootView)
        ViewUtils2.applyStyle(shareIcon, ShareTextHelper.getTextStyle(getContext()))
        ViewUtils2.applyStyle(ViewUtils2.findView(R.id.io6, rootView), ShareTextHelper.getTextStyle(getContext()))
        ViewUtils2.setListener(ViewUtils2.findView(R.id.ipx, rootView), ViewListenerHolder.INSTANCE)
        ViewUtils2.findView<View>(R.id.io6, rootView).visibility = View.VISIBLE
        ViewUtils2.findView<View>(R.id.io6, rootView).visibility = View.VISIBLE
        // A missing item or statistics block counts as zero shares.
        val shareCount = getAweme()?.statistics?.shareCount ?: 0L
        val aweme = getAweme()
        // Without a context a built-in label is used instead of the string resource.
        val label = getContext()?.getString(2131842809) ?: "\u5206\u4eab"
        shareText = ShareTextHelper.formatShareText(aweme, label, shareCount)
        (ViewUtils2.findView(R.id.io6, rootView) as TextView).text = shareText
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
