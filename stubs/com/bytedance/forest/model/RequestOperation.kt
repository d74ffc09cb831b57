/* Stand-in for the Forest resource loader SDK (outside code): a request ready to run. */
package com.bytedance.forest.model

import com.bytedance.forest.Forest

class RequestOperation(private val forest: Forest, val request: Request) {
    /** Runs the request on the calling thread. */
    fun execute(): Response? = forest.load(request)
}
