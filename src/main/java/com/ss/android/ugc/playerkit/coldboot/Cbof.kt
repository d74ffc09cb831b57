package com.ss.android.ugc.playerkit.coldboot

/**
 * The player kit's cold-boot switches. [eupfEnabled] turns on the relay-flag request parameter
 * (EUPFNetworkHandler); it is off until something turns it on, and no first-commit code does.
 */
object Cbof {
    @JvmField
    @Volatile
    var eupfEnabled: Boolean = false
}
