/*
 * Ends the async ad session with 2 only while the app is in the foreground and the page index
 * still matches; otherwise it cancels the session.
 */
package app.model

import com.bytedance.ies.ugc.appcontext.AppMonitor

class IndexCheckRunnable(val expectedIndex: Int?) : Runnable {
    override fun run() {
        // 校验 当前Index 和 异步时的 Index 是否相同 是否后台
        // 不是一个页面直接取消
        if (AppMonitor.isAppBackground() ||
            expectedIndex != AsyncAdSessionHolder.currentPage?.curIndex
        ) {
            AsyncAdSessionHolder.cancel()
            return
        }
        AsyncAdSessionHolder.end(2, null)
    }
}
