package X

/**
 * A common-subscribe settings request, with the fields CommonSubscribeApi.submitSubscribeSettings
 * sends: service_account_id, service_account_sub_status, disturb_status and
 * subcategory_subscribe_infos (subcategory_id, subcategory_name, sub_channel, sub_status). A null
 * field is left out of the body.
 */
class SubscribeRequest @JvmOverloads constructor(
    val subcategoryInfos: List<SubcategoryInfo>?,
    val serviceAccountId: String? = null,
    val serviceAccountSubStatus: Int? = null,
    val disturbStatus: Int? = null,
) {
    /**
     * One subcategory's choice. Which values sub_status takes on the wire is shown nowhere, so it is
     * kept as whether the subcategory is on.
     */
    class SubcategoryInfo(
        val subcategoryId: String?,
        val subcategoryName: String?,
        val subChannel: String?,
        val subStatus: Boolean,
    )
}
