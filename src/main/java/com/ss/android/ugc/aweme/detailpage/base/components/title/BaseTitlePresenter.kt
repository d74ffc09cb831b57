/*
 * Drives the detail page's title bar. onBindBefore must run first: it puts the bar into its
 * collapsed state and wires the click targets. onBindAfter then ties the title text, the header
 * scroll fraction and the creator avatar to LiveData on the screen's view models, and those
 * observers take over the alpha and visibility set earlier.
 */
package com.ss.android.ugc.aweme.detailpage.base.components.title

import X.LogUtils
import X.TitleClickHandler
import X.TitleLazyFactory
import X.ViewPostHelper
import X.ViewUtils2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter
import com.ss.android.ugc.aweme.detailpage.base.business.BaseDetailRootVM
import com.ss.android.ugc.lifeservices.R

open class BaseTitlePresenter : BaseDetailPresenter() {

    @JvmField
    val titleLazy = lazy(TitleLazyFactory(this))

    /**
     * Final and empty, so subclasses cannot react to lifecycle events through this hook.
     */
    final override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    final override fun onBindBefore() {
        title.visibility = View.VISIBLE
        // The title is laid out but fully transparent, so the scroll observer can fade it in
        // through alpha alone.
        title.alpha = 0.0f
        titleContainer.visibility = View.GONE
        titleViewModel.expanded.value = false
        // When the presenter has no activity, this click and the more-action click below do
        // nothing.
        ViewUtils2.setOnClick(query.find<View>(R.id.iv_back).view(), View.OnClickListener {
            activity?.onBackPressed()
        })
        ViewUtils2.setOnClick(query.find<View>(R.id.in4).view(), View.OnClickListener {
            activity?.let {
                titleViewModel.quicklyInvokeMoreAction(it)
            }
        })
        ViewPostHelper.bind(titleBar, TitleClickHandler(this))
        ViewUtils2.setOnClick(avatarEntrance, View.OnClickListener {
            titleViewModel.gotoAvatorHomepage()
        })
    }

    final override fun onBindAfter() {
        titleViewModel.titleText.observe(qContext.lifecycleOwner()) { text ->
            title.text = text
        }
        // Cross-fades title and avatar by the scroll fraction. At 0.4 the title alpha is 0.4, the
        // avatar alpha is 0.6 and the container stays gone. Only exactly 1f shows the container,
        // and a value above 1f leaves its visibility unchanged.
        qContext.getViewModel(BaseDetailRootVM::class.java).headerScrollOffsetPercent.observe(qContext.lifecycleOwner()) {
            LogUtils.log("initObserver: headerScrollOffsetPercent = $it", "BaseTitlePresenter.initObserver")
            title.alpha = it!!
            avatarEntrance.alpha = 1f - it
            when {
                it == 1f -> titleContainer.visibility = View.VISIBLE
                it < 1f -> titleContainer.visibility = View.GONE
            }
        }
        // An empty URL leaves the avatar as it was. A non-empty one shows the avatar, loads the
        // image and logs a show event on every emission.
        titleViewModel.creatorEntranceUrl.observe(qContext.lifecycleOwner()) {
            if (it!!.isNotEmpty()) {
                avatarEntrance.apply {
                    visibility = View.VISIBLE
                    FrescoHelper.bindImage(this, it)
                }
                MobClickHelper.onEventV3("lv_creater_entrance_show")
            }
        }
    }

    val titleContainer: FrameLayout
        get() = query.find<FrameLayout>(R.id.title_container).view()

    val title: TextView
        get() = query.find<TextView>(R.id.tv_title).view()

    val avatarEntrance: RemoteImageView
        get() = query.find<RemoteImageView>(R.id.eb0).view()

    val titleBar: ConstraintLayout
        get() = query.find<ConstraintLayout>(R.id.bkp).view()

    /**
     * Looked up again on every access, like the view getters above, rather than cached.
     */
    val titleViewModel: BaseTitleVM
        get() = qContext.getViewModel(BaseTitleVM::class.java)
}
