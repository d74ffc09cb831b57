/*
 * Keeps a stack of scene frames, each tied to an aid and holding cover preload tasks, and changes
 * it only from messages handled on one background handler thread. preload posts message 1 to push
 * or reuse a frame and append covers, and removeFrom posts message 6 to pop frames. Messages 2 to
 * 5, when posted to preloadHandler, track the current aid and restart or cancel preloading on the
 * top frame. When the config is disabled at construction, no handler exists and the public methods
 * return early. A lazily created shared instance is exposed as instance.
 */
package com.ss.android.ugc.aweme.video.simpreloader

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.video.VideoPreloaderManagerUtil
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.playerkit.utils.ThreadUtil
import common.CoverPreloadConfig
import common.PreloadHelper
import common.PreloadRequest
import common.PreloadSwitch
import common.VideoCoverConfigHolder
import java.lang.ref.WeakReference

class VideoCoverPreloader {
    val frames = ArrayList<SceneStackFrame>()
    var currentAid = ""
    var initialAid = ""
    var forceReload = false
    val helper = PreloadHelper(this)
    val preloadHandler: Handler?

    fun indexOf(aid: String?): Int {
        for ((index, it) in frames.withIndex()) {
            if (TextUtils.equals(aid, it.aid)) {
                return index
            }
        }
        return -1
    }

    init {
        // The handler is created only when the config is enabled; otherwise preloadHandler stays
        // null and every obtainMessage call is skipped by the safe call.
        preloadHandler = if (config.isEnabled()) {
            val handlerThread = ThreadUtil.getHandlerThread("VideoCoverPreloader")
            object : TransmitHandler(handlerThread.looper, null) {
                override fun handleMessage(msg: Message) {
                    try {
                        StackCarrier.replay(msg)
                        processMessage(msg)
                    } finally {
                        // restore sits in finally so it runs even when processMessage throws.
                        StackCarrier.restore()
                    }
                }

                fun processMessage(msg: Message) {
                    when (msg.what) {
                        1 -> {// scene change point
                            val request = msg.obj as PreloadRequest

                            // Example: with frames [A, B, C] and a request for A, index is 0, so C
                            // and then B are cancelled, released and removed, which leaves A on
                            // top to receive the covers.
                            val index = indexOf(request.aid)
                            // 场景已存在：移除其上方的所有帧
                            if (index != -1 && index + 1 < frames.size) {
                                for (removeFrameIndex in frames.size - 1 downTo index + 1) {
                                    frames[removeFrameIndex].cancel()
                                    frames[removeFrameIndex].release()
                                    frames.removeAt(removeFrameIndex)
                                }
                            }
                            // 新场景：停止所有帧，清理后压入新帧
                            if (index == -1) {
                                for (frame in frames) {
                                    frame.cancel()
                                }

                                when {
                                    // 把底部的移出并释放
                                    frames.size > 5 -> {
                                        frames[0].release()
                                        frames.removeAt(0)
                                    }
                                }
                                // 移除已无任务的帧
                                if (frames.size >= 1) {
                                    // Walking from the top down means removeAt never shifts a
                                    // frame that has not been visited yet. Any frame that trim
                                    // leaves with no tasks is dropped.
                                    for (needReleaseFrameIndex in frames.size - 1 downTo 0) {
                                        frames[needReleaseFrameIndex].trim()
                                        if (frames[needReleaseFrameIndex].tasks.size == 0) {
                                            frames.removeAt(needReleaseFrameIndex)
                                        }
                                    }
                                }

                                frames += SceneStackFrame(request.aid, 2)
                            }
                            // The last frame is either the matched scene, since everything above
                            // it was removed, or the frame just pushed.
                            val frame = frames.last()
                            val covers = request.covers
                            val releasePreloadTask = request.releasePreloadTasks
                            // When releasePreloadTasks is set, the frame's existing tasks are
                            // released before the new covers are added. Each cover is held only
                            // through a WeakReference.
                            if (releasePreloadTask) {
                                frame.release()
                            }
                            frame.trim()
                            for (cover in covers) {
                                frame.tasks.add(CoverPreloadTask(WeakReference(cover), frame))
                            }
                        }
                        2 -> { // reload from current
                            val aid = msg.obj as String
                            // Preloading restarts from currentAid only when aid sits after
                            // currentAid in the top frame. It also needs the switch to be off or
                            // forceReload to be set.
                            if (frames.size != 0 && (!PreloadSwitch.enabled || forceReload)) {
                                val last = frames.last()
                                if (last.indexOf(aid) > last.indexOf(currentAid)) {
                                    last.preloadFrom(currentAid)
                                }
                            }

                        }
                        3 -> {
                            val aid = msg.obj as String
                            // Preloading restarts only for the aid that is current.
                            if (frames.size != 0 && (!PreloadSwitch.enabled || forceReload) && aid == currentAid) {
                                frames.last().preloadFrom(aid)
                            }
                        }
                        4 -> {
                            val aid = msg.obj as Any
                            // The message object is compared with currentAid by equals, so only a
                            // matching current aid cancels the top frame.
                            if (frames.size != 0 && aid == currentAid) {
                                frames.last().cancel()
                            }
                        }
                        5 -> { // update current aid
                            val aweme = msg.obj as Aweme
                            currentAid = aweme.aid.atLeastEmptyString()
                            // The first non-empty aid becomes initialAid, and the check runs
                            // before it is stored, so that first aweme does not set forceReload.
                            // Example: X arrives first and becomes initialAid; a later Y sets
                            // forceReload, and nothing in this class resets it.
                            if (initialAid.isNotEmpty() && !TextUtils.equals(
                                    initialAid, aweme.aid
                                )
                            ) {
                                forceReload = true
                            }
                            if (initialAid.isEmpty() && !TextUtils.isEmpty(aweme.aid)) {
                                initialAid = aweme.aid ?: ""
                            }
                            if (frames.size != 0 && (!PreloadSwitch.enabled || forceReload) && VideoPreloaderManagerUtil.canPreload(
                                    aweme, null
                                )
                            ) {
                                frames.last().preloadFrom(currentAid)
                            }
                        }
                        6 -> {
                            val afterFrag = msg.obj as String
                            // Unlike case 1, the matched frame itself is also removed. Example:
                            // [A, B, C] with B gives [A].
                            val index = indexOf(afterFrag)
                            // 移除自己以及在自己之后，同更新逻辑
                            if (index != -1 && index < frames.size) {
                                for (removeFrameIndex in frames.size - 1 downTo index) {
                                    frames[removeFrameIndex].cancel()
                                    frames[removeFrameIndex].release()
                                    frames.removeAt(removeFrameIndex)
                                }
                            }
                        }
                    }
                    // The super call runs after every message, including what values not handled
                    // above.
                    super.handleMessage(msg)
                }
            }.also {
                QmiHandler.setName2(it, "VideoCoverPreloader_<init>")
            }
        } else {
            null
        }
    }

    /***
     * 从某个aid（包含）去除所有已绑定预加载的帧
     */
    fun removeFrom(aid: String?) {
        if (!config.isEnabled()) return
        // Null or empty aids are ignored. The removal is posted, so it happens later on the
        // handler thread, not during this call.
        if (aid?.isNotEmpty() == true) {
            preloadHandler?.obtainMessage(6, aid)
                ?.sendToTarget()
        }
    }

    /***
     * 向 aid 对应的场景帧添加封面预加载任务
     * @param releasePreloadTasks 为 true 时先释放该帧已有的任务
     */
    fun preload(aid: String?, cover: List<*>?, releasePreloadTasks: Boolean) {
        if (!config.isEnabled() || cover == null || aid?.isNotEmpty() != true) {
            return
        }
        runCatching {
            // The list is copied on the caller's thread, so later changes to the caller's list do
            // not reach the request. runCatching swallows any exception from the copy or the post,
            // and an empty copy posts nothing.
            val cp = ArrayList(cover)
            if (cp.isEmpty()) return@runCatching
            preloadHandler?.obtainMessage(
                1, PreloadRequest(cp, releasePreloadTasks, aid)
            )
                ?.sendToTarget()
        }
    }

    companion object {
        /**
         * lazy defaults to synchronized initialization, so concurrent first reads of instance
         * construct only one preloader.
         */
        private val lazyInstance = lazy {
            VideoCoverPreloader()
        }

        @JvmStatic
        val instance: VideoCoverPreloader by lazyInstance
        /**
         * The config object is taken once from VideoCoverConfigHolder when the companion is
         * initialized, and both the constructor and the public methods query it.
         */
        val config: CoverPreloadConfig = VideoCoverConfigHolder.config
    }
}
