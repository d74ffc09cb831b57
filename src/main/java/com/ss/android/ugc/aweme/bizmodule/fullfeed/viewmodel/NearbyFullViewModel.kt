/*
 * A ViewModel whose initializer does its work once, at construction. It hashes a random UUID
 * followed by the current time twice, and creates four LiveData holders. It stores none of these
 * results in fields.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.utils.Md5Utils

import java.util.UUID

class NearbyFullViewModel : ViewModel() {
    init {
        // A builder is taken from StringBuilderCache and filled with the UUID and the current
        // millis. The release call gives it back, and its result is what gets hashed. The trailing
        // !! makes construction throw if hexDigest returns null.
        Md5Utils.hexDigest(
            StringBuilderCache.release(
                StringBuilderCache.get().append(UUID.randomUUID()).append(
                    System.currentTimeMillis()
                )
            ))!!
        Md5Utils.hexDigest(
            StringBuilderCache.release(
                StringBuilderCache.get().append(UUID.randomUUID()).append(
                    System.currentTimeMillis()
                )
            )
        )!!
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<String?>()
    }
}
