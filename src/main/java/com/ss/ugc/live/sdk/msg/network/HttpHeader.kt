package com.ss.ugc.live.sdk.msg.network

/** One response header. */
class HttpHeader(val key: String, val value: String?)
