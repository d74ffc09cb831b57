/*
 * Runs the loupe search entry on the main page: it wires abilities, the transition name,
 * accessibility and touch expansion at bind time, then reacts to status events from a view model
 * shared per activity. The root and icon views are looked up through the ability context on every
 * access, so either can be null. Status events pass through statusObserver, which can make the
 * root view visible and post hide or show tasks on it. A handler message 5000 calls showLoupe,
 * which in turn removes any pending 5000 messages. Strategy and record tasks run on a background
 * executor only while FeatureSwitch is on.
 */
package com.ss.android.ugc.aweme.search.entrance.component.business.loupe.business

import X.FeatureSwitch
import X.LoupeAbility
import X.LoupeAbTest
import X.LoupeAccessibilityDelegate
import X.LoupeAwemeChangeCallback
import X.LoupeData
import X.LoupeEnterFrom
import X.LoupeEnterParams
import X.LoupeEntryAbility
import X.LoupeEventCenterFactory
import X.LoupeExecutorFactory
import X.LoupeHandlerInitializer
import X.LoupeHideTask
import X.LoupePages
import X.LoupeRecordTask
import X.LoupeShowTask
import X.LoupeSource
import X.LoupeStatus
import X.LoupeStatusTable
import X.LoupeStrategyTask
import X.LoupeViewModelStore
import X.LoupeViewProvider
import X.CurrentAwemeAbility
import X.FragmentHolder
import X.StatusAbility
import X.StatusEvent
import X.TouchAbility
import X.TouchDelegateAbility
import X.ViewPostHelper

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.app.AccessibilityUtil
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.bytedance.common.utility.collection.WeakHandler
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.main.page.AwemeChangeCallBack
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy

import java.util.concurrent.ExecutorService

class MainLoupeEntryAbilityBusiness : LoupeEntryAbility(), LoupeAbility, LoupeViewProvider, WeakHandler.IHandler {
    /**
     * Set to wall-clock time when startObserving registers the observer.
     */
    private var startTimeMillis = 0L
    /**
     * The executor, event center and handler are each built on first use; the handler delivers
     * messages to handleMsg through WeakHandler.IHandler.
     */
    private val executor: ExecutorService by lazy(LoupeExecutorFactory())
    private val eventCenter by lazy(LoupeEventCenterFactory())
    private val handler: Handler by lazy(LoupeHandlerInitializer(this))
    private var loupeData: LoupeData? = null
    /**
     * Resolved again from the FragmentHolder ability on each read.
     */
    val fragmentActivity: FragmentActivity get() = getAbilityContext().getAbility(FragmentHolder::class).activity
    val rootView: View? get() = getAbilityContext().getLoupeViewHolder()?.rootView
    val iconImage: ImageView? get() = getAbilityContext().getLoupeViewHolder()?.icon

    override fun bindAbilities() {
        AbilityManager.bindWithManualRelease(LoupeAbility::class.java, this, fragmentActivity)
        iconImage?.let {
            ViewCompat.setTransitionName(it, fragmentActivity.resources.getString(2131838731))
        }
        val viewLifecycleOwner: LifecycleOwner =
            getAbilityContext().getAbility(FragmentHolder::class).fragment.viewLifecycleOwner
        // Registered against the fragment's view lifecycle owner rather than the activity.
        AwemeChangeCallBack.register(fragmentActivity, viewLifecycleOwner, LoupeAwemeChangeCallback(this))
        iconImage?.let {
            AccessibilityUtil.setAccessibilityDelegate(
                it,
                LoupeAccessibilityDelegate(this)
            )
        }
        // The touch area expands when the AB test or its touch-delegate config is on; nothing
        // happens if EzHomePage has no lifecycle owner or no TouchDelegateAbility is bound to it.
        if (LoupeAbTest.isEnabled() || LoupeAbTest.getConfig().isTouchDelegateEnabled()) {
            val owner = EzHomePage.lifecycleOwner
            val touchDelegateAbility =
                if (owner != null) AbilityManager.get(TouchDelegateAbility::class.java, owner) else null
            touchDelegateAbility?.expandTouchArea()
        }
    }

    override fun observeStatus() {
        LoupeViewModelStore.of(fragmentActivity).statusLiveData.removeObserver(null, statusObserver)
    }

    /**
     * Loops over every page key: a key matching the event's page makes an invisible root view
     * visible again and records "onResumeInvisible". While FeatureSwitch is on, a hide task is
     * posted 2000 ms later on each pass, so three page keys post three hide tasks.
     */
    private val statusObserver = Observer<StatusEvent> { statusEvent ->
        for (pageKey in LoupePages.pages) {
            if (pageKey == statusEvent.pageKey) {
                rootView?.let {
                    if (it.visibility == View.INVISIBLE) {
                        recordStrategy("onResumeInvisible", false)
                        rootView?.visibility = View.VISIBLE
                    }
                }
            }
            if (FeatureSwitch.isEnabled()) {
                rootView?.let {
                    ViewPostHelper.postDelayed(it, LoupeHideTask(this), 2000L)
                }
            }
        }
        // A missing entry 0 becomes "", which is still checked against the filter.
        val statusKey = LoupeStatusTable.getStatusMap()[0] ?: ""
        if (LoupeViewModelStore.of(fragmentActivity).statusFilter.matches(statusKey)) {
            rootView?.let {
                ViewPostHelper.post(it, LoupeShowTask(this))
            }
        }
    }

    override fun startObserving() {
        LoupeViewModelStore.of(fragmentActivity).statusLiveData
            .observe(getAbilityContext().getAbility(FragmentHolder::class).fragment, statusObserver)
        // The timestamp is taken after the observer is added.
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Packs the arguments into params. The half-screen-top and caption flags each add an
     * enter-from marker first, so both markers can be added for one call.
     */
    override fun enter(
        source: LoupeSource,
        isCaptionSearch: Boolean,
        isHalfScreenTop: Boolean,
        isCaptionEntry: Boolean,
        anchorView: View?
    ) {
        val params = LoupeEnterParams()
        params.source = source
        params.isCaptionSearch = isCaptionSearch
        params.isHalfScreenTop = isHalfScreenTop
        params.isCaptionEntry = isCaptionEntry
        params.anchorView = anchorView
        if (isHalfScreenTop) {
            getAbilityContext().addEnterFrom(LoupeEnterFrom.FROM_HALF_SCREEN_TOP_LOUPE)
        }
        if (isCaptionSearch || isCaptionEntry) {
            getAbilityContext().addEnterFrom(LoupeEnterFrom.FROM_CAPTION_SEARCH)
        }
        getAbilityContext().setParams(params)
    }

    override fun cancelAnim() {
        // The status ability's owner is used to look up the current aweme; if no
        // CurrentAwemeAbility is found, the status is set with a null aweme.
        val statusAbility = getAbilityContext().getAbility(StatusAbility::class)
        val currentAwemeAbility = AbilityManager.get(CurrentAwemeAbility::class.java, statusAbility.owner)
        statusAbility.setStatus(LoupeStatus.ELSE, currentAwemeAbility?.currentAweme)
    }

    override fun getLoupeData(): LoupeData? = loupeData

    override fun getLoupeView(): View? = rootView

    override fun getIconView(): View? = iconImage

    /**
     * Returns false when EzHomePage has no home state.
     */
    override fun isEzHomeShowing(): Boolean = EzHomePage.getHomeState()?.isShowing() ?: false

    /**
     * Leaves the alpha untouched while EzHome is showing; when no home state exists, the alpha is
     * still reset to 1.
     */
    override fun resetIconAlpha() {
        EzHomePage.getHomeState()?.let {
            if (it.isShowing()) {
                return
            }
        }
        iconImage?.alpha = 1f
    }

    /**
     * Forwards the touch with the flag true and always returns false, so the event is never
     * consumed here.
     */
    override fun onViewTouch(view: View?, event: MotionEvent?): Boolean {
        if (view == null) return false
        getAbilityContext().getAbilityOrNull(TouchAbility::class)?.onTouch(true, view, event)
        return false
    }

    override fun handleMsg(msg: Message?) {
        if (msg == null) return
        when (msg.what) {
            // same message id that showLoupe removes from the handler
            5000 -> {
                recordStrategy("5sInvisibleDiggingStrategy", true)
                showLoupe(true, isSimulated = false)
            }
        }
    }

    override fun onCleared() = Unit

    /**
     * The task runs on the executor, not on the caller's thread.
     */
    fun recordStrategy(strategy: String, isAllowed: Boolean) {
        if (FeatureSwitch.isEnabled()) {
            executor.execute(LoupeStrategyTask(this, isAllowed, strategy))
        }
    }

    fun showLoupe(isActively: Boolean, isSimulated: Boolean) {
        if (FeatureSwitch.isEnabled()) {
            // The stack is captured on the calling thread before the handoff, so the record task
            // sees who called showLoupe.
            val stack = ThreadMethodProxy.currentThread().stackTrace
            executor.execute(LoupeRecordTask(this, isSimulated, stack))
        }
        rootView?.visibility = View.VISIBLE
        // Clears any delayed 5000 message so it cannot call showLoupe again after the view is
        // already visible.
        QmiHandler.removeMessages2(handler, 5000)
    }
}
