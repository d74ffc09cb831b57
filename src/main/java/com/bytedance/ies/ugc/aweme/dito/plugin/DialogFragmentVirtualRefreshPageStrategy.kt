/*
 * Routes a URL to build a target DitoFragment for the task, adds it hidden beside the task's
 * origin fragment, and later swaps it in. loadPage subscribes to the event bus and starts routing
 * with this object as listener. onActionResult receives the created fragment and hands it to the
 * task. switchFragment shows the target and removes the old fragment. While subscribed, any
 * created activity that the task marks as a refresh target is finished. Every failure is reported
 * through task.crash.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.ActCreateEvent
import X.DitoFragmentListener
import X.DitoLogger
import X.DitoRouteListener
import X.DitoRouter
import X.RouteOptions
import X.ServiceLocator5
import X.fm2
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialogFragmentVirtualRefreshPageStrategy(
    private val task: VirtualRefreshPageTask
) : DitoRouteListener, DitoFragmentListener {

    private var targetUrl: String? = null

    private var fragmentCreated: Boolean = false

    private var fragment: DitoFragment? = null

    private var pendingUnregister = false

    /**
     * A successful route that never produced a fragment through onActionResult is treated as a
     * failure, and the bus subscription is flagged for release in switchFragment.
     */
    override fun onSuccess() {
        if (!fragmentCreated) {
            pendingUnregister = true
            onFail(targetUrl, "check url is match container,no page target create")
        }
    }

    override fun removeFragment() {
        val fragment = fragment
        if (fragment?.isAdded == true) {
            fragment.fm2?.beginTransaction()?.apply {
                remove(this@DialogFragmentVirtualRefreshPageStrategy.fragment!!)
            }?.commitAllowingStateLoss()
        }
    }

    override fun getContainer(fragment: DitoFragment): ViewGroup {
        // Throws if the fragment has no loading container.
        return fragment.loadingContainer!!
    }

    override fun onMissed(url: String?) {
        task.crash(
            "route url:${url},target schema is missed"
        )
    }

    override fun onFail(url: String?, error: String?) {
        task.crash(
            "route url:${url},error:${error}"
        )
    }

    override fun loadPage(context: Context, url: String, options: RouteOptions) {
        // Subscribing before routing lets onDitoActCreate2 see an activity that the route opens.
        // The subscription is dropped there or in switchFragment.
        EventBusWrapper.register(this)
        targetUrl = url
        // Throws when no DitoRouter service is registered.
        val router = ServiceLocator5.getServiceManager().getService(
            DitoRouter::class.java
        ) ?: throw IllegalArgumentException("app not impl IDitoRouter")
        router.route(context, url, options, this@DialogFragmentVirtualRefreshPageStrategy)
    }

    override fun onActionResult(result: Any?) {
        DitoLogger.log(
            "onActionResult:$targetUrl,result:${result?.javaClass?.simpleName}",
            "VirtualRefreshPage"
        )
        // Any exception thrown while attaching the fragment or notifying the task goes to
        // task.crash instead of propagating to the router.
        try {
            if (result is DitoFragment) {
                fragment = result
                fragmentCreated = true
                addHiddenFragment(task.origin, result)
                task.onTargetCreated(result, true)
            } else {
                task.crash("create result error,result target is:${result?.javaClass?.simpleName}")
            }
        } catch (e: Throwable) {
            task.crash("onActionResult error:${e.message}", e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDitoActCreate2(event: ActCreateEvent) {
        DitoLogger.log(
            "onDitoActCreate====>," + event.activity.get()?.intent?.extras,
            "VirtualRefreshPage"
        )
        // The event holds the activity weakly, so a collected activity reaches isRefreshTarget as
        // null.
        val activity = event.activity.get();
        // Only the first matching activity is finished, because the subscription is dropped right
        // after.
        if (task.isRefreshTarget(activity)) {
            activity?.finish()
            EventBusWrapper.unregister(
                this
            )
            return;
        }
        DitoLogger.log(
            "onDitoActCreate but not refresh target," + event.activity.get()?.intent?.extras,
            "VirtualRefreshPage"
        )
    }

    override fun switchFragment(from: DitoFragment, target: DitoFragment) {
        // Once a target exists, or routing ended without one, no more activity events are needed.
        if (pendingUnregister || fragmentCreated) {
            EventBusWrapper.unregister(
                this
            )
        }
        target.apply {
            // One transaction shows the target (if hidden) and removes the old fragment. The
            // return skips the throw below.
            if (isAdded) {
                fm2?.beginTransaction()?.apply {
                    if (!isVisible) {
                        show(target)
                    }
                    remove(from)
                    commitAllowingStateLoss()
                    return
                }
            }
            // Reached when the target is not added or has no fragment manager.
            throw IllegalArgumentException("fragment not attached")
        }
    }

    override fun onFinish() {

    }

    override fun onStart() {

    }

    companion object {
        @JvmStatic
        fun addHiddenFragment(target: DitoFragment, from: DitoFragment) {
            target.fm2?.beginTransaction()?.apply {
                this.add((target.view?.parent as View).id, from)
                hide(from)
                commitAllowingStateLoss()
                return
            }
            throw IllegalArgumentException("fragment not attached")
        }
    }

}
