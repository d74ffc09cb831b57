/*
 * Stand-in for the async-stack build tool's handler (outside code, not served by a registry): a
 * plain Handler on the main thread's looper, without the stack transmission the tool adds.
 */
package com.ss.android.ugc.bytex.async.stack

import android.os.Handler
import android.os.Looper

open class TransmitHandler : Handler(Looper.getMainLooper())
