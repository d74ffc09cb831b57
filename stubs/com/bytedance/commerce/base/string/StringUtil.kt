/*
 * Stand-in for the commerce base library's string helpers.
 */
package com.bytedance.commerce.base.string

fun CharSequence?.isNotNullOrEmpty(): Boolean = this != null && this.isNotEmpty()

@JvmName("isNotNullOrEmptyValue")
fun isNotNullOrEmpty(value: CharSequence?): Boolean = value.isNotNullOrEmpty()
