/*
 * A red packet skin as DressData: a name, bless text, a map of surprise gifts keyed by Long, and a
 * set of optional images for touch states, covers, background, border, result card, countdown and
 * bless icon. Equality and hashing cover all fourteen fields in constructor order. Every field is
 * nullable, and null never throws in these methods.
 */
package com.bytedance.android.live.profit.dress

import com.bytedance.android.live.api.IImageModel
import com.bytedance.android.live.profit.dress.config.ISurpriseGift

class RedPacketSkinDress(
    val name: String?,
    val shortTouchWaitingPng: IImageModel?,
    val shortTouchEmptyHideWebp: IImageModel?,
    val shortTouchEmptyMoreWebp: IImageModel?,
    val shortTouchEntryPng: IImageModel?,
    val topCover: IImageModel?,
    val bottomCover: IImageModel?,
    val background: IImageModel?,
    val border: IImageModel?,
    val resultCard: IImageModel?,
    val countDownBackground: IImageModel?,
    val blessIcon: IImageModel?,
    val blessWord: String?,
    val surpriseGift: Map<Long, ISurpriseGift>?
) : DressData() {
    /**
     * Checks only that the other object is a RedPacketSkinDress and compares its own fields; it
     * never calls super.equals, so state held in DressData plays no part. Two skins whose fields
     * are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedPacketSkinDress) return false
        if (name != other.name) return false
        if (shortTouchWaitingPng != other.shortTouchWaitingPng) return false
        if (shortTouchEmptyHideWebp != other.shortTouchEmptyHideWebp) return false
        if (shortTouchEmptyMoreWebp != other.shortTouchEmptyMoreWebp) return false
        if (shortTouchEntryPng != other.shortTouchEntryPng) return false
        if (topCover != other.topCover) return false
        if (bottomCover != other.bottomCover) return false
        if (background != other.background) return false
        if (border != other.border) return false
        if (resultCard != other.resultCard) return false
        if (countDownBackground != other.countDownBackground) return false
        if (blessIcon != other.blessIcon) return false
        if (blessWord != other.blessWord) return false
        // Map equality compares entries, so two separately built maps with the same Long keys and
        // equal gifts match.
        if (surpriseGift != other.surpriseGift) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes to 0. With every field null the result is 0. Otherwise each step
        // computes 31 * result + h, so the name's hash is multiplied by 31 thirteen times, and Int
        // overflow wraps silently.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (shortTouchWaitingPng?.hashCode() ?: 0)
        result = 31 * result + (shortTouchEmptyHideWebp?.hashCode() ?: 0)
        result = 31 * result + (shortTouchEmptyMoreWebp?.hashCode() ?: 0)
        result = 31 * result + (shortTouchEntryPng?.hashCode() ?: 0)
        result = 31 * result + (topCover?.hashCode() ?: 0)
        result = 31 * result + (bottomCover?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (resultCard?.hashCode() ?: 0)
        result = 31 * result + (countDownBackground?.hashCode() ?: 0)
        result = 31 * result + (blessIcon?.hashCode() ?: 0)
        result = 31 * result + (blessWord?.hashCode() ?: 0)
        result = 31 * result + (surpriseGift?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, so large surprise gift maps make long strings.
     */
    override fun toString(): String {
        return "RedPacketSkinDress(name=$name, shortTouchWaitingPng=$shortTouchWaitingPng, shortTouchEmptyHideWebp=$shortTouchEmptyHideWebp, shortTouchEmptyMoreWebp=$shortTouchEmptyMoreWebp, shortTouchEntryPng=$shortTouchEntryPng, topCover=$topCover, bottomCover=$bottomCover, background=$background, border=$border, resultCard=$resultCard, countDownBackground=$countDownBackground, blessIcon=$blessIcon, blessWord=$blessWord, surpriseGift=$surpriseGift)"
    }


}
