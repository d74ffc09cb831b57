/*
 * Pauses and resumes the adapter's danmaku rendering as its lifecycle owner pauses and resumes.
 * Pausing acts only when the adapter is active: it drops the pending render task from the handler,
 * clears the resumed flag, then launches DanmakuPauseTask. Resuming sets the flag and launches
 * DanmakuResumeTask with no active check. Every other callback is empty.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ultra.async

import shared.DanmakuPauseTask
import shared.DanmakuResumeTask
import shared.MaskDrawer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver

import kotlinx.coroutines.launch

class SubscribeLifecycleObserver(val adapter: MaskDrawer) : DefaultLifecycleObserver,
    ByteXGenericLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (adapter.active) {
            with(adapter) {
                QmiHandler.removeCallbacks2(handler, renderTask)
                setResumed(false)
                scope?.let {
                    // Both tasks start on the immediate main dispatcher, so they run at once when
                    // already on the main thread; with a null scope only the resumed flag changes.
                    it.coroutineScope.launch(it.mainDispatcher.immediate, block = DanmakuPauseTask(null, this))
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        adapter.run {
            setResumed(true)
            scope?.let {
                it.coroutineScope.launch(it.mainDispatcher.immediate, block = DanmakuResumeTask(null, this))
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}

    override fun onStop(owner: LifecycleOwner) {}
}
