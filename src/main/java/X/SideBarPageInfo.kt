package X

/** The side bar page a section is shown on; businessId tags its image loads. */
data class SideBarPageInfo(val businessId: String? = null)
