package X

/** How a long-press panel icon is drawn; the default keeps the icon as it is. */
class PanelIconConfig
