package app.model

import android.content.Context

/**
 * What the SE pay poll asks: whether the phone's wallet app (the secure element's pay app) is on
 * the device.
 */
class PollConfig(val context: Context?) {
    val walletPackage = "com.huawei.wallet"
}
