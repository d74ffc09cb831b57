/*
 * Models the gift panel's optional recharge button, whose text, schema string and string-keyed
 * extra map each default to null.
 */
package com.bytedance.android.live.profit.privilege.model.touch

import com.bytedance.android.live.base.model.message.IText

data class GiftPanelTouchData(
    val rechargeButton: RechargeButton? = null,
) {
    data class RechargeButton(
        val buttonText: IText? = null,
        val schema: String? = null,
        val extra: Map<String, String>? = null,
    )
}
