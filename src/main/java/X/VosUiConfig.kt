package X

/** How a voice search UI module lays out its panel: the panel's gravity and whether it covers the page. */
class VosUiConfig(val gravity: Int = android.view.Gravity.CENTER, val fullPage: Boolean = false)
