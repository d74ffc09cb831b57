/*
 * Implements IMobAppendData with a nullable extras map that starts as null, plus the companion
 * object's Java class name.
 */
package com.ss.android.ugc.aweme.horizon.model

import X.IMobAppendData

import java.util.HashMap

class PlayMobAppendData : IMobAppendData {

    companion object {
        val className: String = Companion::class.java.name
    }

    val extras: HashMap<String, Any>? = null
}
