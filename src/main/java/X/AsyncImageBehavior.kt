package X

import com.zenlafen.tasm.behavior.Behavior

/** The card's image component, made off the main thread (the cube's async image creation). */
class AsyncImageBehavior : Behavior("image")
