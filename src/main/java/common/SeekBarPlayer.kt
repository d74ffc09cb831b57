package common

/** The bar's player (X.VideoPlayer) under the name the layer components import. */
interface SeekBarPlayer : X.VideoPlayer
