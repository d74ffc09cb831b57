/*
 * Holds a tab's title and module type, which Gson reads from "title" and "module_type", with value
 * equality over both fields so equal tabs compare and hash alike.
 */
package com.ss.android.ugc.aweme.poi.ugc.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UgcPageTab(@SerializedName("title") var title: String? = "", @SerializedName("module_type") var moduleType: String? = "") : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UgcPageTab) return false
        if (title != other.title) return false
        if (moduleType != other.moduleType) return false
        return true
    }

    /**
     * A null field hashes as 0, so two tabs with both fields null share hash 0 and are also equal.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (moduleType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UgcPageTab(title=$title, moduleType=$moduleType)"
    }
}
