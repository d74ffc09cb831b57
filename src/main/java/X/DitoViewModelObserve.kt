@file:JvmName("DitoViewModelObserve")

package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** Runs [callback] with the page: at once on the main thread, else posted to it ([DitoPageUtils.bindModel]). */
fun DitoViewModel.observe(callback: Runnable) {
    DitoPageUtils.bindModel(this, callback)
}
