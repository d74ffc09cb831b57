/*
 * Describes one screenshot-panel entry as Gson reads it from JSON, pairing a display title with
 * the key that decides which item model gets built. Equality and hashing cover all four fields, so
 * two entries that differ only in position or short title are distinct.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ItemConfig {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("key")
    var key: String? = null

    @SerializedName("position")
    var position: Int = 0

    @SerializedName("short_title")
    var shortTitle: String? = null

    /**
     * Sets only title and key; position stays 0 and shortTitle stays null until something assigns
     * them later.
     */
    constructor(title: String?, key: String?) {
        this.title = title
        this.key = key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemConfig) return false

        if (title != other.title) return false
        if (key != other.key) return false
        if (position != other.position) return false
        if (shortTitle != other.shortTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + (shortTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemConfig(" +
            "title=$title, " +
            "key=$key, " +
            "position=$position, " +
            "shortTitle=$shortTitle" +
            ")"
    }
}
