/*
 * Holds Gson-mapped integer switches for karaoke lyric handling: local lyrics, pinging with an
 * interval, a lyric option and lyric SEI, defaulting to 1, 1, 3, 1 and 0. Equality, hashing and
 * toString all read one ordered value array, so a new field must be added there to take part.
 */
package com.bytedance.android.livesdk.config

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

class LiveKtvLyricsSetting(
    @SerializedName("enable_local_lyric")
    val enableLocalLyric: Int = 1,
    @SerializedName("enable_ping")
    val enablePing: Int = 1,
    @SerializedName("ping_interval")
    val pingInterval: Int = 3,
    @SerializedName("ksong_lyric_opt")
    val ksongLyricOpt: Int = 1,
    @SerializedName("disable_lyric_sei")
    val disableLyricsSei: Int = 0
) {

    // Field values in declaration order, used by equals, hashCode and toString
    fun toValueArray(): Array<Any> {
        return arrayOf(enableLocalLyric, enablePing, pingInterval, ksongLyricOpt, disableLyricsSei)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveKtvLyricsSetting) return false

        return CheckNpe.checkEqual(other.toValueArray(), this.toValueArray())
    }

    override fun hashCode(): Int {
        // Hashes the five boxed ints in declaration order.
        return Objects.hash(*(this.toValueArray()))
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("LiveKtvLyricsSetting:%s,%s,%s,%s,%s", this.toValueArray())
    }
}
