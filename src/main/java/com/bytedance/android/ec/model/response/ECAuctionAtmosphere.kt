/*
 * Groups an auction's countdown and digital atmosphere parts, either of which may be null. The
 * empty companion object gives a target for companion extension functions.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ECAuctionAtmosphere(
        @SerializedName("count_down")
        val countDown: ECAuctionCountdownAtmosphere? = null,
        @SerializedName("digital")
        val digital: ECAuctionDigitalAtmosphere? = null
) : Serializable {
    override fun toString(): String {
        return "ECAuctionAtmosphere(countDown=$countDown, digital=$digital)"
    }

    companion object
}
