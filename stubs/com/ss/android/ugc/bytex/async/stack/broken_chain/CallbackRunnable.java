/*
 * Stand-in for the ByteX async-stack plugin's runtime (outside build tool, not served by a
 * registry): the type of the field that the plugin adds to tasks; the code only declares it.
 */
package com.ss.android.ugc.bytex.async.stack.broken_chain;

public final class CallbackRunnable {
}
