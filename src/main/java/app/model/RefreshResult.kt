/*
 * Pairs a non-null tag with a nullable success flag.
 */
package app.model

data class RefreshResult(
    val tag: String,
    val isSuc: Boolean?
)
