package com.bytedance.android.horizon.base.player

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.android.horizon.base.viewmodel.HLiveData
import common.PlayerManager

/** The player manager an owner's horizon views share; [playerManagerReady] fires once it is set. */
class HorizonPlayerManagerViewModel : ViewModel() {
    var playerManager: PlayerManager? = null
        set(value) {
            field = value
            if (value != null) playerManagerReady.value = Unit
        }
    val playerManagerReady = HLiveData<Unit>()

    companion object {
        /** The owner's shared one; none for an owner without a view-model store. */
        @JvmStatic
        fun from(owner: LifecycleOwner?): HorizonPlayerManagerViewModel? =
            (owner as? ViewModelStoreOwner)?.let { ViewModelProvider(it).get(HorizonPlayerManagerViewModel::class.java) }
    }
}
