/*
 * A MutableLiveData that counts every setValue in latestVersion and wraps each registered observer
 * in a NextObserver stamped with that count at registration. A wrapper registered with
 * notifyWhenObserve false drops any dispatch until latestVersion moves past its stamp, so the
 * value already held at registration is not replayed to it. The synchronized observers list keeps
 * the wrappers so removeObserver and the duplicate check can map a caller's observer back to the
 * wrapper that LiveData actually holds.
 */
package com.ss.android.ugc.aweme.tetris.page.manager

import X.GKitConfig
import X.GKitLogConfig
import X.LiveDataFixSettings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import java.util.Collections

/**
 * 带版本号的 LiveData：notifyWhenObserve 为 false 时，观察者只接收注册之后设置的值。
 * */
open class NextLiveData<T> : MutableLiveData<T>() {
    /**
     * Starts at -1, so a wrapper registered before any setValue is stamped -1 and still receives
     * the first value, which raises the count to 0.
     */
    private var latestVersion = -1

    /**
     * 监听者列表
     * */
    private val observers: MutableList<NextObserver<T>> = Collections.synchronizedList(
        arrayListOf()
    )

    /**
     * Delegates with notifyWhenObserve true, so the standard LiveData entry point keeps ordinary
     * replay of the current value.
     */
    final override fun observeForever(observer: Observer<in T>) {
        observeForever(observer, true)
    }

    /**
     * With the fix setting on, a NextObserver passed in, as LiveData does itself when a lifecycle
     * owner is destroyed, is matched through its inner observer; an observer that matches no
     * wrapper is ignored.
     */
    final override fun removeObserver(observer: Observer<in T>) {
        (if (observer is NextLiveData<*>.NextObserver<*> && LiveDataFixSettings.GKIT_LIVEDATA_OBSERVE_WITH_LIFECYCLE_FIX.value) observer.observer else observer).let { currentObserver ->
            observers.firstOrNull { it.observer == currentObserver }?.let { targetObserver ->
                observers.remove(targetObserver)
                if (!GKitConfig.isTesting()) {
                    val replayDebugMsg = StringBuilderCache.get().apply {
                        append("removeObserver:")
                        append(this@NextLiveData.value)
                        append(", observer:")
                        append(observer.hashCode())
                    }
                    val message = StringBuilderCache.release(replayDebugMsg)
                    if (GKitLogConfig.isLogEnabled()) {
                        ALog.i(TAG, message)
                    }
                }
                // Super holds the wrapper, not the caller's observer, so the wrapper is what gets
                // removed.
                super.removeObserver(targetObserver)
            }
        }
    }

    override fun setValue(value: T) {
        // Incremented before super.setValue because dispatch runs inside that call and each
        // NextObserver must compare against the new count.
        latestVersion += 1
        if (!GKitConfig.isTesting()) {
            val replayDebugMsg = StringBuilderCache.get().apply {
                append("setValue:")
                append(value)
                append(", mLatestVersion: ")
                append(latestVersion)
                append(", hasActiveObservers:")
                append(hasActiveObservers())
            }
            val message = StringBuilderCache.release(replayDebugMsg)
            if (GKitLogConfig.isLogEnabled()) {
                ALog.i(TAG, message)
            }
        }
        super.setValue(value)
    }

    /**
     * Same default as observeForever: the plain observe keeps normal replay.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer, true)
    }

    fun observeForever(observer: Observer<in T>, notifyWhenObserve: Boolean) {
        // A second registration of the same inner observer always throws, even for the same owner,
        // since the check ignores lifecycles.
        if (containsObserver(observers, observer)) {
            throw IllegalArgumentException(
                "Cannot add the same observer with different lifecycles"
            )
        }
        // The stamp is the count at registration; with notifyWhenObserve false this wrapper only
        // gets values from later setValue calls.
        val nextObserver = NextObserver(
            initVersion = latestVersion,
            observer = observer,
            notifyWhenObserve = notifyWhenObserve
        )
        observers.add(nextObserver)
        super.observeForever(nextObserver)
    }

    @Synchronized
    fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>,
        notifyWhenObserve: Boolean,
    ) {
        if (containsObserver(observers, observer)) {
            throw IllegalArgumentException(
                "Cannot add the same observer with different lifecycles"
            )
        }
        // A destroyed owner is refused before the wrapper is listed, so the list gains no entry
        // that LiveData would never dispatch to.
        if (LiveDataFixSettings.GKIT_LIVEDATA_OBSERVE_WITH_LIFECYCLE_FIX.value && owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val nextObserver = NextObserver(
            initVersion = latestVersion,
            observer = observer,
            notifyWhenObserve = notifyWhenObserve
        )
        observers.add(nextObserver)
        super.observe(owner, nextObserver)
    }

    /**
     * Reads the outer latestVersion live at each dispatch, while initVersion stays fixed from
     * registration.
     */
    inner class NextObserver<T>(
        val initVersion: Int,
        val observer: Observer<in T>,
        val notifyWhenObserve: Boolean,
    ) : Observer<T> {
        override fun onChanged(value: T) {
            // 不要求注册即通知时，跳过注册之前已设置的值
            if (!notifyWhenObserve && initVersion >= latestVersion) {
                if (!GKitConfig.isTesting()) {
                    val replayDebugMsg = StringBuilderCache.get().apply {
                        append("onChanged failed, initVersion: ")
                        append(initVersion)
                        append(", mLatestVersion: ")
                        append(latestVersion)
                        append(", notifyWhenObserve:")
                        append(notifyWhenObserve)
                    }
                    val message = StringBuilderCache.release(replayDebugMsg)
                    if (GKitLogConfig.isLogEnabled()) {
                        ALog.e(OBSERVER_TAG, message)
                    }
                }
                return
            }

            // Delivery still goes ahead; this only logs a warning when the LiveData reports no
            // active observers.
            if (!hasActiveObservers()) {
                if (!GKitConfig.isTesting()) {
                    val replayDebugMsg = StringBuilderCache.get().apply {
                        append("onChanged, initVersion: ")
                        append(initVersion)
                        append(", mLatestVersion: ")
                        append(latestVersion)
                        append(", value:")
                        append(value)
                    }
                    val message = StringBuilderCache.release(replayDebugMsg)
                    if (GKitLogConfig.isLogEnabled()) {
                        ALog.w(OBSERVER_TAG, message)
                    }
                }
            }

            observer.onChanged(value)
        }
    }

    companion object {
        private const val TAG = "Tetris-NextLiveData"
        private const val OBSERVER_TAG = "Tetris-NextObserver"

        /**
         * Linear scan that compares each wrapper's inner observer with the given observer by
         * equals; the wrappers themselves are never compared.
         */
        @JvmStatic
        fun containsObserver(
            list: List<NextLiveData<*>.NextObserver<*>>,
            observer: Observer<*>,
        ): Boolean {
            list.forEach {
                if (it.observer == observer) {
                    return true
                }
            }
            return false
        }
    }
}
