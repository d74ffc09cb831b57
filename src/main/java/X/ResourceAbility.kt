package X

/** A page's ability to receive common resources (popups, banners) and hand them to its handlers. */
interface ResourceAbility
