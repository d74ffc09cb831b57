package X

/** A listener a horizon player controller hands on to its player. */
interface RenderCallback
