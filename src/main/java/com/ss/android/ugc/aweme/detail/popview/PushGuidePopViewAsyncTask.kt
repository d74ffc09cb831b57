/*
 * Decides whether to show a push-notification guide dialog over the viewer's own video on a detail
 * page, fetches the guide message in the background, and then shows the dialog. The pop-view
 * manager's hooks share one piece of state, the extras bundle. runAsyncTask stores the fetched
 * message there and marks the task ready, and showPopView reads it back. If showPopView runs
 * before a message is stored, it still calls onPushGuideShow but opens no dialog. The dialog's
 * lifecycle is forwarded to the state wrapper, so the manager learns when the guide appears and
 * when it goes away.
 */
package com.ss.android.ugc.aweme.detail.popview

import X.PopViewFragmentResolver
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.ies.popviewmanager.CustomPopViewTask
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewStateWrapper
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService
import com.ss.android.ugc.aweme.service.HomepageCommonService
import com.ss.android.ugc.awemepushapi.PushGuideMessage
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class PushGuidePopViewAsyncTask : CustomPopViewTask() {

    /**
     * Bundle key under which runAsyncTask writes the message and showPopView reads it.
     */
    val messageKey = "pushGuideMessage"
    /**
     * Carries the fetched message between the async fetch and the show step; each new emission
     * overwrites the previous one.
     */
    val extras = Bundle()

    /**
     * Returns true only when every check passes: the fragment resolves and its view is valid, no
     * homepage dialog is showing, the guide service uses dialog style, the video view is maxed,
     * the viewer owns the video, and the service allows the dialog. A null fragment gives false.
     */
    override fun canShowBySync(popViewContext: PopViewContext): Boolean {
        var canShow = false
        val hasDialogShow = HomepageCommonService.getInstance().dialogShowing
        val fragment = PopViewFragmentResolver.resolveFragment(popViewContext)
        if (fragment != null) {
            val isFragmentVaild = fragment.isViewValid
            val feedPushGuideService = IMProxy.get().feedPushGuideService
            val isDialogStyle = feedPushGuideService.isDialogStyle
            val fragmentInner = PopViewFragmentResolver.resolveFragment(popViewContext)
            // A null anywhere in this chain yields null, and `== true` turns null into false.
            val isViewMaxed: Boolean = fragmentInner?.detailPanel?.currentViewHolder?.feedVM?.videoItemParams?.value?.isViewMaxed == true
            val fragmentInner2 = PopViewFragmentResolver.resolveFragment(popViewContext)
            // This is true only for the viewer's own non-private video opened from a non-"message"
            // event. For example, the user's own public video with eventType "message" gives
            // false, and a null panel or aweme also gives false.
            val isOwner: Boolean = fragmentInner2?.detailPanel?.let { panel ->
                panel.aweme?.let {
                    panel.eventType != "message" && AwemeUtils.isSelfAweme(it) && !PrivacyPermissionService.isPrivate(it)
                }
            } == true
            canShow = isFragmentVaild && !hasDialogShow && isDialogStyle && isViewMaxed && isOwner && feedPushGuideService.canShowDialog
        }
        return canShow
    }

    /**
     * A lighter gate that checks only the fragment's validity and that no other homepage dialog is
     * open.
     */
    override fun canShowByAppEnvironment(popViewContext: PopViewContext): Boolean {
        val hasDialogShow = HomepageCommonService.getInstance().dialogShowing
        val fragment = PopViewFragmentResolver.resolveFragment(popViewContext)
        return fragment != null && fragment.isViewValid && !hasDialogShow
    }

    /**
     * Requests the guide message for the "play_self_video" scene. If the observable is null, or it
     * fails and the empty error consumer absorbs it, setCanShowAsyncTask is never called.
     */
    override fun runAsyncTask(popViewContext: PopViewContext) {
        val pushGuideMessageObservable: Observable<*>? =
            IMProxy.get().innerPushService.getPushGuideMessageFromPsort("play_self_video")
        pushGuideMessageObservable?.subscribe(Consumer { result ->
            val pushGuideMessage = result as PushGuideMessage
            extras.putSerializable(messageKey, pushGuideMessage)
            // 满足条件
            setCanShowAsyncTask()
        }, Consumer {})
    }

    /**
     * Does nothing without a fragment. With a fragment, onPushGuideShow is called whether or not a
     * message was stored, while the dialog itself opens only when a message is present.
     */
    override fun showPopView(context: PopViewContext, stateWrapper: PopViewStateWrapper) {
        val fragment = PopViewFragmentResolver.resolveFragment(context)
        if (fragment != null) {
            val pushGuideMessage = extras.getSerializable(messageKey) as? PushGuideMessage
            IMProxy.get().feedPushGuideService.onPushGuideShow()
            pushGuideMessage?.let {
                val dialog = IMProxy.get().innerPushService
                    .showNoticeGuideFragment(fragment, "personal_homepage", it)
                if (dialog != null) {
                    // Maps the dialog's creation to onShowed and its destruction to onDismissed,
                    // so the manager tracks how long the pop view is on screen.
                    dialog.lifecycle.addObserver(object : ByteXGenericLifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                        fun onCreate() {
                            stateWrapper.onShowed()
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            stateWrapper.onDismissed()
                        }

                        // Dispatches by hand to the two annotated methods; all other lifecycle
                        // events are ignored.
                        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                onCreate()
                                return
                            }
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                onDestroy()
                            }
                        }
                    })
                }
            }
        }
    }

}
