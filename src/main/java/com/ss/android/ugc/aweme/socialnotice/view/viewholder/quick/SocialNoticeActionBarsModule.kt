/*
 * Declares the action bar module of a social notice item. It supplies its presenter and name and
 * inflates the action bar layout. It shows the module only when the notice model carries at least
 * one action bar structure.
 */
package com.ss.android.ugc.aweme.socialnotice.view.viewholder.quick

import shared.ViewUtils2
import shared.NoticeItemModel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.aweme.utils.SocialLog

class SocialNoticeActionBarsModule(modelClassIndex: Int) : QUIModule(modelClassIndex) {

    override fun presenter(): QIPresenter = SocialNoticeActionBarsPresenter()

    override fun moduleName(): String = "SocialNoticeActionBarsModule"

    override fun visibility(model: QModel): Int {
        val m = (model as? NoticeItemModel)
        // A non-notice model, a missing nested struct or an empty list all give GONE; for example,
        // actionBarStructs() returning an empty list logs the message and hides the module.
        return if (m?.notice?.interactiveGeneralNoticeStruct?.actionBarStructs()?.isNotEmpty() == true) View.VISIBLE else {
            // Only a notice model without action bars is logged
            if (m != null) {
                SocialLog.d("Social_Notice", "ActionbarModule invisible, actionBarStructs empty")
            }
            View.GONE
        }
    }

    override fun onCreateView(context: Context, container: ViewGroup?): View {
        return ViewUtils2.inflate(2131558791, LayoutInflater.from(context), container, false)
    }

}
