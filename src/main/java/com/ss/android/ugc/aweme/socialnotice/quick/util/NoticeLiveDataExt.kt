package com.ss.android.ugc.aweme.socialnotice.quick.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A LiveData holding the mapper's result for each value of the source (none before the source has one). */
fun mapLiveData(source: LiveData<Any?>, mapper: (Any?) -> Any?): LiveData<Any?> {
    val result = MediatorLiveData<Any?>()
    result.addSource(source) { result.value = mapper(it) }
    return result
}
