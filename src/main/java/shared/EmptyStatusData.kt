package shared

/** The data of a Dito page's empty-state panel: its title, description and action button label. */
class EmptyStatusData {
    @JvmField
    var title: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var actionText: String? = null
}
