/*
 * Holds one shared Any, created on first access under lazy's default synchronized mode and reused
 * afterwards.
 */
package app.model

object LazyHolder {
    val lazyValue by lazy {
        Any()
    }
}
