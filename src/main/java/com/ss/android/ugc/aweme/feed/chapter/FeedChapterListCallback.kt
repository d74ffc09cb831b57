/*
 * Connects a chapter list UI to the feed's player and view models by resolving the player or host
 * fragment on each call through videoItemParams and its feed context. When any link in that chain
 * is missing, the call silently does nothing or returns 0 or null. Seeking, thumbnails, position
 * and resume go to the IPlayerManager, while play-start and progress come from the fragment-scoped
 * QPlayVM. The methods that need the fragment only act when the feed context is a
 * BaseListFragmentPanel.
 */
package com.ss.android.ugc.aweme.feed.chapter

import shared.ChapterActionHolder
import shared.ChapterAction
import shared.IChapterListCallback
import shared.PlayStartCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel
import com.ss.android.ugc.aweme.feed.play.QPlayVM
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM
import com.ss.android.ugc.aweme.feed.ui.seekbar.util.SeekBarVM
import com.ss.android.ugc.aweme.kiwi.extension.observeOnce
import com.ss.android.ugc.aweme.video.IPlayerManager
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult
import java.util.concurrent.Callable

class FeedChapterListCallback(@JvmField val videoItemParams: VideoItemParams?): IChapterListCallback {

    override fun seek(progress: Float) {
        getPlayerManager()?.seek(progress)
    }

    override fun getProgressThumbRx(progress: Float): Callable<BitmapThumbResult>? {
        return getPlayerManager()?.simPlayer?.videoInfoProvider?.getProgressThumbRx(progress)
    }

    override fun postClickContent() {
        videoItemParams?.feedItemFragment?.apply {
            // The holder is set before the event is posted, so whatever handles the
            // later-delivered clickContentEvent can read CLICK_CONTENT from it.
            ChapterActionHolder.action = ChapterAction.CLICK_CONTENT

            ViewModelProvider(this)
                .get(FeedItemFragmentVM::class.java)
                .clickContentEvent()
                .postValue(Unit)

        }

    }

    override fun getCurrentPosition(): Long {
        // Returns 0 when no player manager can be resolved, which callers cannot tell apart from a
        // real position at the very start.
        return getPlayerManager()?.currentPosition ?: 0
    }
    fun getPlayerManager(): IPlayerManager? = videoItemParams?.mFeedContext?.feedPlayerContext()?.playerManager

    /**
     * If the feed context is not a BaseListFragmentPanel or has no fragment, the listener is never
     * called.
     */
    override fun observePlayStartOnce(owner: LifecycleOwner, listener: PlayStartCallback) {
        (videoItemParams?.mFeedContext as? BaseListFragmentPanel)?.fragment?.let { fragment ->
            ViewModelProviders.of(fragment).get(QPlayVM::class.java).let { qPlayVM ->
                // Wait for the first play start if it has not happened yet
                if(qPlayVM.inited.value == null) {
                    qPlayVM.inited.observeOnce(owner) {
                        listener.invoke()
                    }
                } else {
                    // Any non-null inited value is taken to mean play has already started, so the
                    // listener runs at once instead of waiting.
                    listener.invoke()
                }
            }
        }

    }

    override fun markChapterListUsed() {
        videoItemParams?.mFeedContext?.feedParamP?.setChapterListUsed(true)
    }

    override fun setSeekBarProgress(progress: Float) {
        ((videoItemParams?.mFeedContext as? BaseListFragmentPanel)?.fragment?.activity)?.let {
            // SeekBarVM is obtained from the activity, unlike QPlayVM which comes from the
            // fragment, so this value is shared with everything in the same activity that gets
            // SeekBarVM this way.
            ViewModelProvider(it).get(SeekBarVM::class.java).seekProgress.value = progress
        }
    }

    override fun observerProgressChanged(owner: LifecycleOwner, onProgressChanged: (Long) -> Unit) {
        (videoItemParams?.mFeedContext as? BaseListFragmentPanel)?.fragment?.let { fragment ->
            ViewModelProviders.of(fragment).get(QPlayVM::class.java).playProgress.observe(owner, Observer {
                // Only the progress field of each playProgress value is passed on. A new observer
                // is added on every call, so calling this twice with the same owner delivers each
                // update twice.
                onProgressChanged(it.progress)
            })
        }
    }

    override fun resumePlayer() {
        getPlayerManager()?.resume()
    }
}
