/*
 * Holds two mutable settings, a flag defaulting to false and a delay defaulting to 0, which the
 * constructor seeds and the public setters replace.
 */
package com.bytedance.ies.im.core.api.model

public class IMCoreInitOptions(
    optIMOptionsBuild: Boolean = false,
    delayRebuildOptions: Long = 0
) {

    private var optIMOptionsBuild: Boolean = optIMOptionsBuild
    private var delayRebuildOptions: Long = delayRebuildOptions

    public fun setOptIMOptionsBuild(optIMOptionsBuild: Boolean) {
        this.optIMOptionsBuild = optIMOptionsBuild
    }

    public fun setDelayRebuildOptions(delayRebuildOptions: Long) {
        this.delayRebuildOptions = delayRebuildOptions
    }

}
