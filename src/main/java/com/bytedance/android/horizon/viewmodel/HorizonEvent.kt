package com.bytedance.android.horizon.viewmodel

import android.os.Looper
import com.bytedance.android.horizon.base.viewmodel.HLiveData

/** One event of a horizon view model; observers see only the values sent after they register. */
class HorizonEvent<T> {
    val data = HLiveData<T>()

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
    }

    fun update(value: T) {
        post(value)
    }

    fun emit(value: T) {
        post(value)
    }
}
