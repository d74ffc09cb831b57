/*
 * Supplies crash user data for Npth, building a fresh map from AnnieLynxEnv.lynxUrl on every call
 * for all crash types.
 */
package com.bytedance.android.annie.lynx

import com.bytedance.crash.AttachUserData
import com.bytedance.crash.CrashType

import java.util.HashMap

object LynxCrashUserData : AttachUserData {
    override fun getUserData(crashType: CrashType?): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            put("last_lynx_url", AnnieLynxEnv.lynxUrl)
            put("lynx_sdk_version", AnnieLynxEnv.lynxUrl)
        }
    }

}
