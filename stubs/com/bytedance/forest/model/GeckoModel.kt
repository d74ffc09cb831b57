/* Stand-in for the Forest resource loader SDK (outside code): the offline package a request names. */
package com.bytedance.forest.model

class GeckoModel(var accessKey: String, var channel: String, var bundle: String) {
    fun isLocalOnly(): Boolean = channel.isEmpty() || bundle.isEmpty()

    fun geckoKey(): String = "$accessKey/$channel/$bundle"
}
