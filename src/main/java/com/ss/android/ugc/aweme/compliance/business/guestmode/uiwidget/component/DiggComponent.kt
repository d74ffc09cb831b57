/*
 * Recomputes a digg count and its display text from the bound item on each onBind, posting a task
 * to the root view before and after the update.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import X.DiggCountTask
import X.DiggTextTask
import X.ShareTextHelper

import android.view.View

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.lifeservices.R

class DiggComponent(containerView: View, owner: Fragment) :
    BaseComponent(containerView, owner) {

    var diggCount: Long = 0

    var diggText: String = ""

    override fun onAttach(owner: Fragment) {
    }

    override fun onBind() {
        // Posted tasks run later, so this one runs after the fields below are set when onBind is
        // called on the UI thread.
        rootView.post(DiggCountTask(this))
        // A missing item or missing statistics gives 0.
        diggCount = if (aweme?.statistics == null) 0 else aweme?.statistics?.diggCount ?: 0
        diggText = ShareTextHelper.buildDiggText(
            aweme,
            context?.getString(R.string.med) ?: "\u70b9\u8d5e", diggCount
        )
        rootView.post(DiggTextTask(this))
    }

    override fun onUnbind() {
    }

    override fun onDestroy() {
    }

    override fun initViews() {
    }
}
