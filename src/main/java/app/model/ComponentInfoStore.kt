/*
 * Saves component info entities as Gson JSON strings in KeyValueStore under keys from
 * ComponentKeys, and reads and parses them back for the current user. Both paths catch every
 * Throwable and only log it; a failed read returns null. The object also holds a lazily built
 * single-thread executor and a coroutine that prepares local logging off the caller's thread.
 */
package app.model

import android.text.TextUtils
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.pizza_impl.keva.entity.PzComponentInfoEntity
import com.ss.android.ugc.aweme.utils.GsonUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RunnableFuture
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object ComponentInfoStore {
    /**
     * PUBLICATION may run this initializer on several threads, keeping the first value. With core
     * size 0, maximum 1 and an unbounded queue, tasks run one at a time on at most one daemon
     * thread, which ends after 10 idle seconds.
     */
    val lazyValue = lazy(LazyThreadSafetyMode.PUBLICATION) {
        object : ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue(), object : ThreadFactory {
            override fun newThread(r: Runnable): Thread {
                return Thread(r, "Slo Local Storage " + counter.incrementAndGet()).apply {
                    isDaemon = true
                }
            }
        }) {
            // Reached through submit, not execute; the wrapper delegates every RunnableFuture
            // member to the FutureTask and replaces only run.
            override fun <T> newTaskFor(runnable: Runnable, value: T): RunnableFuture<T> {
                val future = FutureTask(runnable, value)
                return object : RunnableFuture<T> by future {
                    override fun run() {
                        try {
                            future.run()
                            if (future.isDone) {
                                future.get()
                            }
                        } catch (e: Exception) {
                            SloLogger.e("ThreadPool", "exception in task", e)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun launchInBackground() {
        // GlobalScope ties this to no caller's lifetime; the log records how many milliseconds
        // supportLocalLog took.
        GlobalScope.launch(AppDispatchers.backgroundDispatcher()) {
            val start = System.currentTimeMillis()
            KeyValueStore.supportLocalLog()
            SloLogger.w("Local", "launchInBackground support local store ${Thread.currentThread()}, cost ${System.currentTimeMillis() - start}")
        }
    }

    @JvmStatic
    fun updateComponentInfo(pzComponentInfoEntity: PzComponentInfoEntity) {
        try {
            val dataStr = GsonUtil.getGson().toJson(pzComponentInfoEntity)
            val sourceId = pzComponentInfoEntity.sourceId
            val eventType = pzComponentInfoEntity.eventType
            val secUserId = pzComponentInfoEntity.secUserId
            val key = ComponentKeys.componentKeySwapSource(sourceId, eventType, secUserId)
            KeyValueStore.store().storeString(key, dataStr)
            SloLogger.i("Local", "updateComponentInfo success, component info: $pzComponentInfoEntity")
        } catch (t: Throwable) {
            SloLogger.e("Local", "updateComponentInfo error, ${t.message}", t)
        }
    }

    @JvmStatic
    fun getComponentInfoList(sourceId: String, eventType: String): List<PzComponentInfoEntity>? {
        try {
            var uid = AccountProxyService.userService().getCurSecUserId()
            // TextUtils.isEmpty also covers null, so a missing id is queried as "0".
            if (TextUtils.isEmpty(uid)) {
                uid = "0"
            }
            val componentInfoList = ComponentKeys.getStoredComponentInfoList(sourceId, eventType, uid)
            // A null list passes through as null; a parse failure on any element aborts the read
            // and returns null.
            val ret = componentInfoList?.map {
                GsonUtil.getGson().fromJson(it, PzComponentInfoEntity::class.java)
            }
            return ret
        } catch (t: Throwable) {
            SloLogger.e("Local", "getComponentInfoList error, ${t.message}", t)
        }
        return null
    }

    // numbers the threads of the local storage executor
    val counter = AtomicInteger()
}
