package X

/** A feed page's list panel, the holder of the page's item views, as the page's helpers keep it. */
interface FeedPanelHolder
