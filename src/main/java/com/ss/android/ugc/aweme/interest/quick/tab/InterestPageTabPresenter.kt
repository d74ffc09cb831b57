/*
 * Sets up the interest page's tab area. It finds the holder, the indicator group and the tab
 * layout in the bound view, then styles or hides the tabs. It builds a pager controller over the
 * model's tab view model and links the tab layout to its view pager. The activity observer passes
 * pause, resume and destroy on to the tab view model. onBind needs a view whose context is a
 * FragmentActivity, and it returns before changing anything if a required view is missing.
 */
package com.ss.android.ugc.aweme.interest.quick.tab

import X.TabClickListener
import X.TabConfigStrategy
import X.TabLayoutRunnable
import X.TabPagerAdapter
import X.TabPagerController
import X.TabPageChangeCallback
import X.TabStyleHelper
import X.TabViewModel
import X.ViewPostHelper
import X.ViewUtils2

import android.util.TypedValue
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.dux.tabs.DuxTabLayout
import com.bytedance.dux.tabs.TabLayoutMediator
import com.bytedance.dux.tools.makeGone
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.interest.quick.InterestPageBasePresenter
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.lifeservices.R

class InterestPageTabPresenter : InterestPageBasePresenter() {
    /**
     * Removes itself on destroy. onStateChanged is empty, so only the three forwarded callbacks do
     * any work.
     */
    private val activityObserver = object : DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            tabViewModel?.onDestroy()
            owner.lifecycle.removeObserver(this)
        }

        override fun onPause(owner: LifecycleOwner) {
            tabViewModel?.onPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            tabViewModel?.onResume()
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        }
    }
    var pagerController: TabPagerController? = null


    /**
     * Not cached: every read goes through interestModel again, so it is null whenever the model or
     * its tab view model is absent.
     */
    val tabViewModel: TabViewModel?
        get() = interestModel?.tabViewModel?.value

    override fun mustUnbind() {
        tabViewModel?.onDestroy()
    }

    override fun onBind(model: QModel) {
        val fragmentActivity = view.context as? FragmentActivity ?: return
        val rootView = view as? ViewGroup ?: return
        val holderContainer = ViewUtils2.findChildById(R.id.dur, rootView) ?: return
        // Each lookup returns early on a miss, so without a holder or indicator group no
        // controller, listener or observer is set up.
        val indicatorGroup = ViewUtils2.findChildById(R.id.duq, holderContainer) as ViewGroup? ?: return

        // The tab layout is optional, and every later use of it is null-safe, so the pager can
        // still attach without it.
        val duxTabLayout = (view as? ViewGroup)?.let { ViewUtils2.findChildById(R.id.duo, it) as DuxTabLayout? }

        //设置Indicator样式
        if (interestModel?.showTabs == true) {
            duxTabLayout?.let {
                TabStyleHelper.applyStyle(it, false, true)
                // 12 sp is converted to pixels with the current display metrics, so at a scale of
                // 2 it becomes 24 px.
                it.setTabTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12f, ViewUtils2.getResources().displayMetrics
                    )
                )
            }
        } else {
            duxTabLayout?.makeGone()
        }

        val tabVm = tabViewModel
        if (tabVm != null) {
            // A controller is created only when a tab view model exists, and it is bound to the
            // activity's fragment manager and lifecycle.
            pagerController =
                TabPagerController(TabPagerAdapter(tabVm)).also {
                    it.attach(
                        indicatorGroup,
                        fragmentActivity.supportFragmentManager,
                        fragmentActivity.lifecycle
                    )
                }
        }

        duxTabLayout?.let {
            val controller = pagerController ?: return@let
            val viewPager = controller.viewPager ?: return@let
            TabLayoutMediator(
                it,
                viewPager,
                TabConfigStrategy(TiktokSkinHelper.isNightMode, controller)
            ).attach()
        }

        // Posted to the holder, so this work runs later from the holder's message queue instead of
        // inside onBind.
        ViewPostHelper.post(holderContainer, TabLayoutRunnable(this))

        //设置点击监听
        duxTabLayout?.setOnTabClickListener(TabClickListener(this))

        //设置offScreenLimit为tabs
        interestModel?.tabViewModel?.value?.let {
            // Setting the offscreen limit to the number of pages keeps every page created: with 4
            // pages the limit is 4.
            pagerController?.viewPager?.offscreenPageLimit = it.pageState.pages.size
        }

        fragmentActivity.lifecycle.addObserver(activityObserver)

        pagerController?.viewPager?.registerOnPageChangeCallback(TabPageChangeCallback(this))
    }
}
