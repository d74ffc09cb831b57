package X

/**
 * The POI page's component-layout inflater under the name the tab strip reads it by (a page hands
 * it to its components under "inflater_manager"); see [shared.ViewInflaterManager].
 */
open class ViewInflaterManager : shared.ViewInflaterManager()
