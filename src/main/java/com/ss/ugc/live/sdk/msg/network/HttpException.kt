package com.ss.ugc.live.sdk.msg.network

/** A message request that the server answered with a failing status code [a]. */
class HttpException(@JvmField val a: Int, message: String?) : Exception(message)
