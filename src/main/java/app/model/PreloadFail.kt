/*
 * Data class holding a nullable error code, also passed to PreloadError.
 */
package app.model

data class PreloadFail(val errCode: String?) : PreloadError(errCode)
