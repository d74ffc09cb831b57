/*
 * Holds the same seven calendar fields as a value type. Its equals is generated over all seven
 * fields, and hashCode reads every one of them.
 */
package app.model

data class CalendarSummary(
    val id: Long,
    val name: String?,
    val visible: Int,
    val displayName: String?,
    val accountType: String?,
    val accountName: String?,
    val ownerAccount: String?
) {
    /**
     * Starts from the id's hash, then applies result*31 plus each field's hash, with null counting
     * as 0. For example, id 1 with nulls and zeros gives 887503681.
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
