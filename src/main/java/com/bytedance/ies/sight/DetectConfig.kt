/*
 * Holds detection options; only enabled is required, extendedCheck defaults to false and delayMs
 * to 0.
 */
package com.bytedance.ies.sight

class DetectConfig(
    @JvmField val enabled: Boolean,
    @JvmField val extendedCheck: Boolean = false,
    @JvmField val delayMs: Long = 0L
)
