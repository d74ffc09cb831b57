package com.ss.android.ugc.aweme.account.saas.impl.arch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view models that the account flow's screens share across activities: each screen that asks
 * this owner for a view model type gets the same instance.
 */
object SharedViewModelStoreOwner : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()
}
