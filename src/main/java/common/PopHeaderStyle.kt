package common

/** What a native dynamic pop view's bottom panel shows above its title. */
enum class PopHeaderStyle {
    NO_ICON,
    ICON_STYLE,
    AVTAR_STYLE,
    BANNER_STYLE,
    IMAGE_STYLE
}
