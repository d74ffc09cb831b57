/*
 * Carries the eight columns that findLocalCalendar reads from the provider. The data class
 * generates equals over all eight fields, and hashCode covers the same eight, so the two stay
 * consistent.
 */
package app.model

data class CalendarDetails(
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
     * The fields are folded as result*31 plus each hash, with nulls counting as 0, in an order
     * unlike the declaration. For example, id 1 with everything else null or zero overflows to
     * 1742810335.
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
