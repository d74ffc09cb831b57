/*
 * The view model behind the program (album) list: the adapters of the program view hold it.
 * loadedCount is how many rows have been loaded; loadMore asks for the page that starts there,
 * once per offset (requestedOffset), however often the adapter calls it.
 */
package com.bytedance.livesdk.profile.viewmodel

import androidx.lifecycle.ViewModel

class VSProgramViewModel : ViewModel() {
    var loadedCount = 0

    var requestedOffset = -1
        private set

    fun loadMore() {
        if (requestedOffset == loadedCount) return
        requestedOffset = loadedCount
    }
}
