package com.im.infra.utils

/** The text, or "" for none. */
fun String?.atLeastEmptyString(): String = this ?: ""
