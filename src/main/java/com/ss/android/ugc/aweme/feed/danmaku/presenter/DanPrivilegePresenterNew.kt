/*
 * Requests danmaku privileges for the bound video and runs a follow check when the viewer's follow
 * state toward its author changes. onFeedModelBind stores the item, then registers for bus events
 * only when the video supports danmaku, and starts a privilege fetch only if the service asks for
 * one. onUnBind unregisters and clears the item. Follow events are delivered on the main thread
 * and matched against the current item's author.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import shared.DanmakuFeedModel
import shared.PrivilegeRequestConsumer
import shared.ViewUtils2
import lambdas.FollowCheckAction
import lambdas.RunnableAction
import android.text.TextUtils
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DanPrivilegePresenterNew : DanBasePresenter() {
    val handler = TransmitHandler(ViewUtils2.getHandlerLooper()).also {
        QmiHandler.setName2(it, "DanPrivilegePresenterNew_<init>_handler")
    }
    var currentItem: DanmakuFeedModel? = null
    override fun onUnBind() {
        super.onUnBind()
        EventBusWrapper.unregister(this)
        // With the item cleared, any follow event delivered after unbind returns early.
        currentItem = null
    }

    override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
        currentItem = feedModel
        // currentItem is assigned before the early returns, so an item that has no aweme or no
        // danmaku support still replaces the previous one.
        val aweme = feedModel.aweme ?: return

        if (!DanmakuService.getInstance().isDanmakuSupported(aweme)) {
            return
        }
        EventBusWrapper.register(this)

        if (DanmakuService.getInstance().shouldRequestPrivilege(aweme)) {
            requestPrivilege(aweme)
        }
    }


    fun requestPrivilege(aweme: Aweme?) {
        aweme?.let {
            // The fetch runs on the IO scheduler and its result is consumed on the main thread.
            DanmakuService.getInstance().fetchPrivilege(aweme)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PrivilegeRequestConsumer()
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(followStatus: FollowStatus) {
        val aweme = currentItem?.aweme ?: return
        if (!DanmakuService.getInstance().isDanmakuSupported(aweme)) {
            return
        }

        // TextUtils.equals treats two nulls as equal, so an event with no user id also matches an
        // aweme whose author id resolves to null.
        if (TextUtils.equals(MobUtils.getAuthorUserId(aweme), followStatus.userId)) {
            val followCheck = FollowCheckAction(this, aweme, 19)
            val author = aweme.author
            // When the author's stored status already equals the event's status, the check runs at
            // once; otherwise it is posted to the handler and runs on a later turn of its looper.
            if (author?.followStatus == followStatus.followStatus) {
                followCheck()
            } else {
                handler.post(RunnableAction(followCheck, 41))
            }
        }
    }

}
