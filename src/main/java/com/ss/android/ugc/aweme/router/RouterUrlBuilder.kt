package com.ss.android.ugc.aweme.router

import android.net.Uri

/** Adds query params to a route's url. */
class RouterUrlBuilder private constructor(url: String?) {
    private val builder: Uri.Builder = Uri.parse(url ?: "").buildUpon()

    /** Adds the param; a null value is left out. */
    fun addParmas(key: String, value: String?): RouterUrlBuilder {
        if (value != null) builder.appendQueryParameter(key, value)
        return this
    }

    fun build(): String = builder.build().toString()

    companion object {
        @JvmStatic
        fun newBuilder(url: String?): RouterUrlBuilder = RouterUrlBuilder(url)
    }
}
