/*
 * Holds a status string and a list of Aweme items as a value object. Equality, hash and text form
 * are all built from just these two fields, and a null field counts as its own value.
 */
package com.ss.android.ugc.aweme.feed.cache.xiaoyi.follow

import com.ss.android.ugc.aweme.feed.model.Aweme

class OftenWatchCard  {
    @JvmField
    var status_code: String? = null

    @JvmField
    var item_list: List<Aweme>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OftenWatchCard) {
            return false
        }
        if (this.status_code != other.status_code) {
            return false
        }
        if (this.item_list != other.item_list) {
            return false
        }
        return true
    }

    /**
     * Combines the field hashes as 31 * hash(status_code) + hash(item_list), with a null field
     * counting as 0, so objects that are equal under equals always hash alike; with both fields
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = status_code?.hashCode() ?: 0
        result = 31 * result + (item_list?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return buildString {
            append("OftenWatchCard(")
            append("status_code=")
            append(status_code)
            append(", ")
            append("item_list=")
            append(item_list)
            append(')')
        }
    }

    fun getItemList(): List<Aweme>?{
        return item_list
    }


}
