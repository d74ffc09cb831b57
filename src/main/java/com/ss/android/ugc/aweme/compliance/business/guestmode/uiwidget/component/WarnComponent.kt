/*
 * Shows or hides the risk-warning strip inside a feed item view. WarnComponent finds the warning
 * container, clears its background and click handling, and then sets its visibility from the bound
 * item's ad flag and risk model. The lifecycle hooks are empty, so all the work happens in
 * updateWarningView.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import util.ViewUtils2
import util.WarnViewHelper

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.aweme.feed.utils.AwemeFeedUtils
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.lifeservices.R

class WarnComponent(itemView: View, owner: Fragment) : BaseComponent(itemView, owner) {
    override fun bindFragment(fragment: Fragment) {
    }

    override fun onBind() {
    }

    override fun onUnbind() {
    }

    override fun onRecycle() {
    }

    /**
     * An ad always hides the strip. Otherwise the strip shows only when risk info exists, is
     * neither hidden nor blocked, and has non-empty content text.
     */
    override fun updateWarningView() {
        (ViewUtils2.findViewById(
            com.ss.android.ugc.lifeservices.R.id.c53, itemView
        ) as LinearLayout?)?.run {
            ViewUtils2.setBackground(this, null)
            isClickable = false
            WarnViewHelper.prepareView(this)

            if (getAweme().ad) {
                visibility = View.GONE
            } else if (AwemeUtils.hasRiskInfo(getAweme()) && !AwemeUtils.isRiskInfoHidden(getAweme()) && !AwemeFeedUtils.isRiskWarningBlocked(
                    getAweme()
                )
            ) {
                // Null or empty content takes the else branch, so a risk model without text still
                // leaves the strip GONE.
                val content = getAweme().awemeRiskModel?.content
                if (!TextUtils.isEmpty(content)) {
                    visibility = View.VISIBLE
                    (ViewUtils2.findViewById(com.ss.android.ugc.lifeservices.R.id.kdo, this) as TextView?).apply {
                        this?.text = content
                        this?.setBackgroundColor(ViewUtils2.getColor(resources, R.color.SDQuaternary))
                    }
                    setBackgroundColor(ViewUtils2.getColor(resources, R.color.SDQuaternary))
                } else {
                    visibility = View.GONE
                }
                // This runs whether or not the content was empty, so the helper receives the risk
                // model even when the strip is hidden.
                WarnViewHelper.bindRiskModel(getAweme()?.awemeRiskModel, this)
            } else {
                visibility = View.GONE
            }

            // The enclosing LinearLayout must not intercept clicks or draw its own background
            if (parent is LinearLayout) {
                (parent as View).isClickable = false
                (parent as View).background = null
            }
        }
    }
}
