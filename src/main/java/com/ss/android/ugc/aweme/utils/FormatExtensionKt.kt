package com.ss.android.ugc.aweme.utils

/** The value as JSON (Gson); null gives "null". */
fun Any?.toJSONString(): String = GsonUtil.getGson().toJson(this)

/** "1" for true, "0" for false. */
fun Boolean.toIntString(): String = if (this) "1" else "0"
