package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoStyleManager

/**
 * Asks a Dito page's components to draw their group backgrounds again (after the page's state or
 * its fold toggles changed), with the style manager that holds them.
 */
class ComponentRefreshAction(val styleManager: DitoStyleManager)
