/*
 * A seven-field calendar value with no access level. Because hashCode covers exactly the fields
 * that the generated equals compares, equal instances share a hash.
 */
package app.model

data class CalendarLite(
    val id: Long,
    val name: String?,
    val visible: Int,
    val displayName: String?,
    val accountType: String?,
    val accountName: String?,
    val ownerAccount: String?
) {
    /**
     * The fields are mixed with the multiplier 31 in a fixed order, with null counting as 0. For
     * example, id 1 with nulls and zeros produces 887503681.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (displayName?.hashCode() ?: 0)
        result = result * 31 + (accountType?.hashCode() ?: 0)
        result = result * 31 + (accountName?.hashCode() ?: 0)
        result = result * 31 + visible
        result = result * 31 + (ownerAccount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CalendarModel(id=$id, name=$name, displayName=$displayName, accountType=$accountType, " +
            "accountName=$accountName, visible=$visible, ownerAccount=$ownerAccount)"
}
