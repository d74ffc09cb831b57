/*
 * Holds emoji-area background settings for day and night modes, and routes equality, hashing and
 * string output through one ordered value array, so all three read the same five fields.
 */
package com.ss.android.ugc.aweme.im.service.service

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * @param [adapterNightMode] 是否需要适配黑夜模式
 * @param [needCustomLight] 日间模式是否需要自定义背景色
 * @param [needCustomDark] 夜间模式是否需要自定义背景色
 * @param [lightBgColor] 日间背景色
 * @param [darkBgColor] 夜间背景色
 */
data class EmojiAreaColorParams constructor (val adapterNightMode:Boolean=true, val needCustomLight:Boolean=false, val needCustomDark:Boolean=false, val lightBgColor:Int=0, val darkBgColor:Int=0) {
    
    /**
     * This order fixes what equals, hashCode and toString see; a constructor field left out here
     * is ignored by all three.
     */
    fun toValueArray() = arrayOf<Any>(adapterNightMode, needCustomLight, needCustomDark, lightBgColor, darkBgColor)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmojiAreaColorParams) {
            return false
        }
        return CheckNpe.checkEqual(other.toValueArray(), toValueArray())
    }

    /**
     * Hashes the same five values that equals compares.
     */
    override fun hashCode(): Int = Objects.hash(*toValueArray())

    override fun toString(): String = CheckNpe.toStringFormat("EmojiAreaColorParams:%s,%s,%s,%s,%s", *toValueArray())
}
