package X

/** A view that the player draws its frames into. */
interface VideoRenderView
