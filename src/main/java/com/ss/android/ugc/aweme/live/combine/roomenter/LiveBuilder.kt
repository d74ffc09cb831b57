package com.ss.android.ugc.aweme.live.combine.roomenter

import android.content.Context
import android.os.Bundle
import com.bytedance.android.livesdkapi.depend.model.live.Room

/** What entering a live room takes: the room, where the user came from and how, and extra arguments. */
class LiveBuilder(val context: Context, val room: Room) {
    var enterFrom: String? = null
        private set
    var enterMethod: String? = null
        private set
    var bundle: Bundle? = null
        private set

    fun enterFrom(value: String): LiveBuilder = apply { enterFrom = value }

    fun enterMethod(value: String): LiveBuilder = apply { enterMethod = value }

    fun bundle(value: Bundle): LiveBuilder = apply { bundle = value }
}
