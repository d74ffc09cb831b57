package X

/** The lifecycle callback a cube card hands its Lynx kit. */
open class KitLifecycleCallback
