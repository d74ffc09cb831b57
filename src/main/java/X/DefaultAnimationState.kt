package X

/** One frame of the skylight's default (reveal/hide) animation: the layout's offset and the image's alpha. */
class DefaultAnimationState(@JvmField val translationY: Float, @JvmField val alpha: Float)
