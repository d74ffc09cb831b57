/*
 * Keeps a video item's Aweme, params and event type, copied from the VideoItemParams model on both
 * the sync and async bind paths. mustBind does not bind directly; it posts a BindRunnable to the
 * main handler. The first syncBind on a fragment still attached to its activity observes the
 * fragment VM's page-selected LiveData, sending true and false to onPageSelected and
 * onPageUnselected, and then calls observeVM. asyncBind sets attached and hasView, and asyncUnBind
 * clears attached. Subclasses extend behaviour through the open hooks.
 */
package com.ss.android.ugc.aweme.feed.lynx.bottom

import android.view.View
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.observer.QAsyncObserver
import com.ss.android.ugc.aweme.kiwi.presenter.QAsyncPresenter
import com.ss.android.ugc.aweme.kiwi.presenter.QIMust
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import shared.BindRunnable
import shared.MainHandler

abstract class VideoBottomFeedPresenter : QAsyncPresenter(), QIMust {
    @JvmField
    var attached: Boolean = false
    @JvmField
    var hasView: Boolean = false
    @JvmField
    var aweme: Aweme? = null
    @JvmField
    var params: VideoItemParams? = null

    @JvmField
    var eventType: String? = null

    @JvmField
    var observing = false

    final override fun modelSnapshot(model: QModel): QModel {
        // Returns the same model object, not a copy.
        return model
    }

    open fun onSyncBind(model: QModel){}
    final override fun asyncUnBind() {
        if (attached) {
            attached = false
        }
    }

    final override fun syncBind(model: QModel) {
        // Unchecked cast: a model of any other type throws ClassCastException.
        params = model as VideoItemParams
        params?.feedItemFragment?.activity?.let {
            if (!observing) {
                observing = true
                qContext.getVM(FeedItemFragmentVM::class.java, params!!.feedItemFragment)?.pageSelectedLiveData?.observe(
                    params!!.feedItemFragment,
                    object : QAsyncObserver<Boolean> {
                        override fun onAsyncChanged(value: Boolean) {
                            if (value) {
                                onPageSelected()
                            } else {
                                onPageUnselected()
                            }
                        }
                    }
                )
                observeVM(params!!.feedItemFragment)
            }
        }
        // Runs even when observation was skipped, so aweme and eventType are set before the
        // subclass hook runs.
        bindParams(model)
        onSyncBind(model)
    }

    fun bindParams(model: QModel?) {
        // A null model leaves the earlier values in place.
        if (model == null) return
        params = model as VideoItemParams
        aweme = params?.aweme
        eventType = params?.eventType
    }

    open fun onPageSelected() {
    }
    open fun onPageUnselected() {
    }

    final override fun mustBind(model: QModel, manager: QUIManager) {
        MainHandler.handler().post(BindRunnable(this, model))
    }

    final override fun mustUnbind() {
    }

    final override fun asyncBind(model: QModel, view: View) {
        val fragment = (model as VideoItemParams).feedItemFragment
        // A fragment that has lost its activity aborts the bind and leaves attached unchanged. A
        // null fragment still binds.
        if (fragment != null && fragment.activity == null) return
        attached = true
        if (!hasView) {
            hasView = true
        }
        bindParams(model)
    }

    open fun observeVM(fragment: Fragment) {

    }
}
