/*
 * Handles a JS bridge call that reads or changes the security lock and fingerprint switches.
 * handle checks the action, switch and lock type, then either reports the current state through
 * sendLockSwitchState or passes the work to an open or close helper. That helper gets a callback
 * built from this handler, the bridge callback and the lock type. Fingerprint can only be switched
 * on while the lock itself is on.
 */
package com.bytedance.ttcjpaysdk.code.common.jsb

import shared.BioTypeState
import shared.BridgeResultHelper
import shared.CloseLockCallback
import shared.CloseLockRequest
import shared.JsbCallback
import shared.JsbCallback2
import shared.JsbParams
import shared.LockSwitchParams
import shared.LockType
import shared.OpenFingerprintCallback
import shared.OpenLockCallback
import shared.SecurityLockCloseHelper
import shared.SecurityLockOpenHelper
import shared.SecurityLockState
import shared.SecurityLogger
import shared.SecurityScene
import android.content.Context
import android.os.SystemClock
import com.bytedance.ttcjpaysdk.code.common.jsb.gen.AbsJsbSecurityLockSwitch
import org.json.JSONObject

class JSBSecurityLockSwitch : AbsJsbSecurityLockSwitch() {

    @JvmField
    val actions = arrayOf("set", "get")
    @JvmField
    val switches = arrayOf("on", "off")

    override fun handle(context: Context?, params: JsbParams, jsbCallback: JsbCallback) {
        // These are unchecked casts: any other params or callback type throws ClassCastException.
        val lockSwitchParams = params as LockSwitchParams
        val callback = jsbCallback as JsbCallback2

        val action = lockSwitchParams.action
        val switch = lockSwitchParams.switch
        val lockType = LockType.parse(lockSwitchParams.lockType)

        // An empty or unknown action goes to the else branch and fails with "param action
        // invalid".
        if (action.isNotEmpty() && actions.contains(action)) {
            // For set, switch must be "on" or "off" and lockType must be LOCK or BIO, so set with
            // an unknown type fails here before the context is checked.
            if (action == "set" && !(switches.contains(switch) && (lockType == LockType.LOCK || lockType == LockType.BIO))) {
                callback.callFail(msg = "param switch or lockType invalid")
                return
            }

            when {
                // get needs no context and ignores switch and lockType.
                action == "get" -> {
                    sendLockSwitchState(callback)
                }
                action == "set" -> {
                    if (context == null) {
                        BridgeResultHelper.callFail(callback, "context is null")
                        return
                    }
                    if (switch == "on") {
                        if (lockType == LockType.BIO) {
                            // Fingerprint can only be enabled on top of an enabled lock
                            if (SecurityLockState.current != LockType.LOCK) {
                                // This case is answered with the current lock state, not with an
                                // error.
                                SecurityLogger.warn("JSBSkmVoiceBroadcastSwitch", "openSecurityLockFingerprint BIO, unexpected case return")
                                sendLockSwitchState(callback)
                                return
                            }

                            SecurityLockOpenHelper(context, SecurityScene.JSB).openWithBio(OpenFingerprintCallback(this, callback, lockType))
                            return
                        }
                        // LOCK is opened here, while BIO goes through openWithBio above.
                        SecurityLockOpenHelper(context, SecurityScene.JSB).open(OpenLockCallback(this, callback, lockType))
                    } else if (switch == "off") {
                        val closeHelper = SecurityLockCloseHelper(context, SecurityScene.JSB)
                        val closeCallback = CloseLockCallback(this, callback, lockType)
                        // elapsedRealtime is a monotonic clock, so wall-clock changes do not
                        // affect the start time.
                        closeHelper.startTime = SystemClock.elapsedRealtime()
                        SecurityLogger.info("SecurityLockCloseHelper", "closeSecurityLock start, lockType: $lockType")
                        closeHelper.closeCallback = closeCallback
                        closeHelper.lockType = lockType
                        closeHelper.closeLock(CloseLockRequest(lockType.value))
                    }
                }
            }
        } else {
            val errorMsg = "param action invalid"
            callback.callFail(msg = errorMsg)
        }
    }

    override fun extraParams(params: JsbParams): Map<*, *>? {
        // This bridge method supplies no extra parameters.
        return null
    }

    companion object {
        @JvmStatic
        fun sendLockSwitchState(callback: JsbCallback2) {
            val data = JSONObject()
            data.put("lockType", SecurityLockState.current.value)
            data.put("bioType", BioTypeState.current)
            SecurityLogger.info("JSBSkmVoiceBroadcastSwitch", "callbackLockSwitchAndBioType data: $data")

            callback.callSuccess(data)
        }
    }
}
