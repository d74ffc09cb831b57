/*
 * Holds one calendar row's eight fields as an immutable value. The data class generates equals
 * over all eight fields, and the hand-written hashCode uses the same eight, so equal values always
 * hash alike.
 */
package app.model

data class CalendarModel(
    val name: String?,
    val id: Long,
    val displayName: String?,
    val accountType: String?,
    val visible: Int,
    val accessLevel: Int,
    val accountName: String?,
    val ownerAccount: String?
) {
    /**
     * Each step is result*31 plus the next field's hash, with null counting as 0. For example, id
     * 1 with nulls and zeros gives 27512614111, which wraps to 1742810335 as an Int.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (displayName?.hashCode() ?: 0)
        result = result * 31 + (accountType?.hashCode() ?: 0)
        result = result * 31 + (accountName?.hashCode() ?: 0)
        result = result * 31 + visible
        result = result * 31 + (ownerAccount?.hashCode() ?: 0)
        result = result * 31 + accessLevel
        return result
    }

    override fun toString(): String =
        "CalendarModel(id=$id, name=$name, displayName=$displayName, accountType=$accountType, " +
            "accountName=$accountName, visible=$visible, ownerAccount=$ownerAccount, accessLevel=$accessLevel)"
}
