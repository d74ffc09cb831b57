/*
 * Describes an upload rule read by Gson: a name, dotted path locations, an allowed value and an
 * upload-raw flag defaulting to 1.
 */
package app.model

import com.google.gson.annotations.SerializedName

class UploadPathRule {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("location")
    val location: List<String> = emptyList()

    @SerializedName("allow_value")
    val allowValue: String = ""

    @SerializedName("upload_raw")
    val uploadRaw: Int = 1

    /**
     * name is left out of both hashing and equality, so rules differing only by name compare
     * equal.
     */
    override fun hashCode(): Int {
        return location.hashCode() + allowValue.hashCode() + uploadRaw
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UploadPathRule) return false
        return this.location == other.location &&
                this.allowValue == other.allowValue &&
                this.uploadRaw == other.uploadRaw
    }
}
