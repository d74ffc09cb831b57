/*
 * Moves the final ad list to the UI thread. A null or empty list fails the callback at once;
 * otherwise a mutable copy goes to AsyncAdUiRunnable.
 */
package app.model

import bolts.Task

class AsyncAdMainThreadStrategy : AsyncAdStrategyBase() {
    override fun execute(callback: AsyncAdCallback?, wrapper: AsyncAdWrapper) {
        val payload = wrapper.payload as AsyncAdFinalPayload
        val finalList = payload.finalList?.toMutableList()
        if (finalList.isNullOrEmpty()) {
            callback?.onFailure(wrapper, Exception("finalList is null or empty"))
            return
        }
        //切主线程
        Task.call(AsyncAdUiRunnable(this, payload, callback, wrapper, finalList), Task.UI_THREAD_EXECUTOR)
    }

    val lazyExecutor = lazy {
    }
}
