package X

/**
 * How a Dito page shows as a popup: only its body (page mode 1), or the full page (page mode 2).
 */
enum class DitoPopupMode {
    BODY_AS_POPUP, FULL_PAGE_AS_POPUP
}
