@file:JvmName("BooleanExt")

package com.ss.android.ugc.aweme.utils

/** True unless the value is true (null counts as not true). */
fun isNotTrue(value: Boolean?): Boolean = value != true
