package shared

/** The nearby tab as the home page shows it: its name, which the nearby pages' texts repeat (empty until the tab is set up). */
object NearbyTabConfig {
    @JvmStatic
    var tabName: String = ""
}
