/*
 * Records whether a file can be read and its size in kilobytes, which is null when unknown.
 */
package app.model

data class FileCheckResult(
    val fileSizeInKB: Long? = null,
    val canRead: Boolean = false
) {
    /**
     * Hashes exactly the two fields that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int {
        var result = canRead.hashCode()
        result = 31 * result + (fileSizeInKB?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FileCheckResult(canRead=$canRead, fileSizeInKB=$fileSizeInKB)"
}
