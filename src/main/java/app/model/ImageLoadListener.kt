/*
 * Hears how an image load went: onSuccess or onFail, and applyCenterCrop when the loaded image
 * should fill its view.
 */
package app.model

interface ImageLoadListener {
    fun onSuccess()

    fun onFail()

    fun applyCenterCrop()
}
