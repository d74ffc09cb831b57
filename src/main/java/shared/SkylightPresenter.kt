package shared

/** A presenter of the nearby skylight that shows data of type [T]. */
open class SkylightPresenter<T>
