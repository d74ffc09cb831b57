package com.ss.android.ugc.aweme.feed.danmaku.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the landscape blocking-words panel's view model, with the flag the portrait panel's factory passes (false). */
object DanmakuBlockingWordsVMFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DanmakuBlockingWordsVM(false) as T
}
