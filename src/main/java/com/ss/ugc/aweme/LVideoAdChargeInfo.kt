package com.ss.ugc.aweme

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How a long video charged through an ad unlocks; unlock type 1 unlocks when the seek bar is dragged. */
class LVideoAdChargeInfo : Serializable {
    @JvmField
    @SerializedName("unlock_type")
    var unlockType: Long = 0L
}
