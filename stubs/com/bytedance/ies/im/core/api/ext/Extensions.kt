// Stand-in for the IM SDK's Kotlin extensions (com.bytedance.ies.im.core.api.ext): the collection check its callers use.
package com.bytedance.ies.im.core.api.ext

/** True for a collection that is there and holds something. */
fun Collection<*>?.isNonNullOrEmpty(): Boolean = this != null && !this.isEmpty()
