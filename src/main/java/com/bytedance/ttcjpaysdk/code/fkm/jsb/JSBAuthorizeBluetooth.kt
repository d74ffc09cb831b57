/*
 * Handles the Bluetooth authorization bridge call by starting a coroutine on the main dispatcher
 * that runs the authorization step with the Bluetooth callback and this handler.
 */
package com.bytedance.ttcjpaysdk.code.fkm.jsb

import X.BluetoothCallback
import X.CJPayLogger2
import X.JsbCallback
import X.JsbParams
import android.content.Context
import com.bytedance.ttcjpaysdk.code.fkm.jsb.gen.AbsJsbAuthorizeBluetooth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JSBAuthorizeBluetooth : AbsJsbAuthorizeBluetooth() {
    private val tag = "JSBAuthorizeBluetooth"

    override fun realHandle(context: Context?, params: JsbParams, callback: JsbCallback) {
        // An unchecked cast: any other callback type throws ClassCastException here.
        val btCb = callback as BluetoothCallback
        CJPayLogger2.info(tag, "realHandle begin")
        // Main.immediate runs the block at once when already on the main thread and posts it
        // otherwise.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // 处理蓝牙授权
            handleAuthorize(btCb, this@JSBAuthorizeBluetooth)
        }
    }
}
