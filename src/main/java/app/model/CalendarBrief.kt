/*
 * A seven-field calendar value without the access level. The generated equals and the hand-written
 * hashCode both use all seven fields.
 */
package app.model

data class CalendarBrief(
    val id: Long,
    val name: String?,
    val visible: Int,
    val displayName: String?,
    val accountType: String?,
    val accountName: String?,
    val ownerAccount: String?
) {
    /**
     * Each field is added after multiplying by 31, with null counting as 0. For example, id 1 with
     * nulls and zeros gives 887503681, which fits in an Int without wrapping.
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
