/*
 * Loads the danmaku posting privilege for the bound video and keeps the view in step with follow
 * changes of the video's author. On bind it stores the model and, only when danmaku is enabled for
 * the video, registers on the event bus. If posting is also allowed, it fetches the privilege on
 * an IO thread and handles the result on the main thread. Follow events for the same author run a
 * sync action at once or post it to a handler on the looper from ViewUtils2; unbind unregisters
 * and drops the model.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import X.DanmakuFeedModel
import X.FollowConsumer
import X.ViewUtils2
import Y.FollowSyncAction
import Y.FollowSyncRunnable
import Y.PrivilegeCallback
import Y.ThisLazyProvider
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

class DanJXPrivilegePresenterNew : DanBasePresenter() {
    var currentModel: DanmakuFeedModel? = null
    /**
     * Posted actions run later on this looper, after the current message finishes.
     */
    val handler = TransmitHandler(ViewUtils2.getLooper())
    val lazyHelper = lazy(ThisLazyProvider(this, 129))

    init {
        QmiHandler.setName2(handler, "DanJXPrivilegePresenterNew_<init>_handler")
    }

    override fun onUnBind() {
        super.onUnBind()
        EventBusWrapper.unregister(this)
        currentModel = null
    }

    override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
        currentModel = feedModel
        feedModel.aweme?.let { aweme ->
            if (DanmakuService.getService().isDanmakuEnabled(aweme)) {
                // Registration happens only for enabled videos, and unregistering in onUnBind
                // balances it.
                EventBusWrapper.register(this)
                if (DanmakuService.getService().canPostDanmaku(aweme)) loadPrivilege(aweme)
            }
        }
    }

    fun loadPrivilege(aweme: Aweme?) {
        aweme ?: return
        DanmakuService.getService().fetchPrivilege(aweme)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FollowConsumer(PrivilegeCallback(this, 0)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(followStatus: FollowStatus) {
        // Events arriving after unbind find no model and are dropped.
        val aweme = currentModel?.aweme ?: return
        if (!DanmakuService.getService().isDanmakuEnabled(aweme)) return
        // Only follow changes for this video's author matter; TextUtils.equals also treats two
        // null ids as equal.
        if (TextUtils.equals(MobUtils.getAuthorId(aweme), followStatus.userId)) {
            val action = FollowSyncAction(this, aweme, 18)
            // Run at once if the author's follow state is already up to date, otherwise post it
            if (aweme.author?.followStatus == followStatus.followStatus) {
                action.invoke()
            } else {
                // Deferring gives the author's follow state a chance to catch up before the sync
                // action runs.
                handler.post(FollowSyncRunnable(action, 40))
            }
        }
    }
}
