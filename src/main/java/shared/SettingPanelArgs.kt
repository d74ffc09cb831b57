package shared

/** The arguments that open the danmaku setting panel. */
class SettingPanelArgs
