package X

/** A listener of the Lynx (cube) cards that the prefetch registry hands out. */
interface CubeLoadListener
