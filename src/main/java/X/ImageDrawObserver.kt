package X

/**
 * Watches one big-image draw of a [BigImageDrawer].
 */
interface ImageDrawObserver
