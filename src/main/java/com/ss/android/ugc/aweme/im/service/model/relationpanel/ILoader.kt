/*
 * Base for paged loaders that push results to a single subscriber: subclasses implement load,
 * loadMore, isLoading and hasMore, then report through notify or notifyError, which route to the
 * subscriber's initial or load-more callbacks.
 */
package com.ss.android.ugc.aweme.im.service.model.relationpanel

abstract class ILoader<R> {
    /** 是否正在加载 */
    abstract fun isLoading(): Boolean
    /** 加载环境是否满足 */
    open fun checkEnv(): Boolean = ::loadSubscriber.isInitialized

    abstract fun hasMore(): Boolean
    /**
     * Must be assigned before notify or notifyError runs; checkEnv reports whether it has been.
     */
    lateinit var loadSubscriber: ILoadSubscriber<R>

    /** 加载 */
    abstract fun load()

    /** 加载更多 */
    abstract fun loadMore()

    /** 通知数据更新订阅者 */
    fun notify(list: List<R>, isLoadMore: Boolean) {
        if (isLoadMore) {
            loadSubscriber.onLoadMoreSuccess(list, hasMore())
        } else {
            loadSubscriber.onLoadSuccess(list, hasMore())
        }
    }

    /** 通知数据更新订阅者 */
    open fun notifyError(error: Throwable, isLoadMore: Boolean) {
        if (isLoadMore) {
            loadSubscriber.onLoadMoreError(error)
        } else {
            loadSubscriber.onLoadError(error)
        }
    }

    /** 取消事件 */
    open fun cancel() {}

    /** 重置事件 */
    open fun reset() {}
}
