/*
 * An immutable eight-field calendar value. The generated equals compares all eight fields, and the
 * custom hashCode mixes exactly those fields, so values that compare equal hash equal.
 */
package app.model

data class CalendarSnapshot(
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
     * The order runs id, name, displayName, accountType, accountName, visible, ownerAccount,
     * accessLevel, each multiplied in by 31. For example, id 1 with nulls and zeros ends at
     * 1742810335 after overflow.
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
