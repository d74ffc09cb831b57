package com.ss.android.ugc.aweme.mix.experiment

import android.net.Uri

/** This url (a schema) with the query parameter [key]=[value] added; a null value adds nothing. */
fun String.appendParam(key: String, value: String?): String {
    if (value == null) return this
    return Uri.parse(this).buildUpon().appendQueryParameter(key, value).build().toString()
}
