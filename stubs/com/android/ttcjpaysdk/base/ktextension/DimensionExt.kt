/*
 * Stand-in for the payment SDK's dimension extensions (outside code, not served by a registry).
 */
package com.android.ttcjpaysdk.base.ktextension

import android.content.res.Resources

/** The value in dp as pixels on this screen. */
fun Number.dp(): Float = toFloat() * Resources.getSystem().displayMetrics.density
