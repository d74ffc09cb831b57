package X

/** The types of the long-press panel's configured modules, as LPPModuleStruct.type gives them. */
enum class ModuleType(val value: String) {
    TIP("tip"),
    NAV_BAR("nav_bar"),
    NAV_BAR_MINI("nav_bar_mini"),
    NORMAL("normal"),
    DEBUG("debug"),
}
