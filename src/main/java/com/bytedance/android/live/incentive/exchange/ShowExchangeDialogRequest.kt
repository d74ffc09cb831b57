/*
 * Bundles what is needed to open an exchange dialog: the caller's context, exchange type, diamond
 * amount, result listener and optional image, extras and gift id. It has no equals override, so
 * two requests match only when they are the same instance.
 */
package com.bytedance.android.live.incentive.exchange

import android.content.Context
import com.bytedance.android.live.api.IImageModel
import com.bytedance.android.live.recharge.api.IExchangeResultListener
import com.bytedance.android.live.recharge.model.ExchangeType

class ShowExchangeDialogRequest(val context: Context, val type: ExchangeType, val diamond: Long, val listener: IExchangeResultListener,
                                val imageModel: IImageModel?, val extraMap: Map<String, String>?, val giftId: Long? = null) {
    override fun toString(): String {
        // Prints only diamond and type, for example "{ diamond = 100, type = ... }". The context,
        // listener, image, extras and gift id stay out of logs.
        return "{ diamond = $diamond" + ", type = $type" + " }"
    }
}
