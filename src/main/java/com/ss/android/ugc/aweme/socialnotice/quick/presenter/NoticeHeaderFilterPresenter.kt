/*
 * Sets up the notice header filter. initView looks up the text view by R.id.jrv, stores it, and
 * gives it a click listener built from the view and this presenter. It then observes selectionData
 * on the multiple-choice view model, which the lazy delegate supplies, for the lifecycle owner's
 * lifetime.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.presenter

import X.NoticeModel
import X.ViewUtils2

import Y.ACListenerS16S0200000_17
import Y.AObjectS38S0100000_17
import Y.MultipleChoiceSelectionObserver

import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.socialnotice.quick.vm.EmptyNoticeVM
import com.ss.android.ugc.aweme.socialnotice.quick.vm.bottom.multiple.NoticeBottomMultipleChoiceVM
import com.ss.android.ugc.lifeservices.R

class NoticeHeaderFilterPresenter : BaseNoticePresenter<EmptyNoticeVM>(EmptyNoticeVM::class.java) {
    var filterTextView: DmtTextView? = null
    /**
     * Resolved on first use in initView, when selectionData is read.
     */
    val multipleChoiceVmDelegate = lazy(AObjectS38S0100000_17(this, 94))
    val filterVmDelegate = lazy(AObjectS38S0100000_17(this, 96))

    override fun initView(noticeModel: NoticeModel) {
        val dmtTextView = getQuery().find(R.id.jrv).viewNullable() as DmtTextView?
        this.filterTextView = dmtTextView
        if (dmtTextView != null) {
            ViewUtils2.setClickListener(dmtTextView, ACListenerS16S0200000_17(dmtTextView, this, 51))
        }
        // The selection observer is attached even when the text view was not found.
        val selectionData = (this.multipleChoiceVmDelegate.value as NoticeBottomMultipleChoiceVM).selectionData
        val owner = getQContext().lifecycleOwner()
        val selectionObserver: (Any?) -> Unit = MultipleChoiceSelectionObserver(this, 17)
        selectionData.observe(owner, selectionObserver)
    }
}
