// Stand-in for the live SDK's linker utilities: the object behind a flex (multi-platform) model.
package com.bytedance.android.livesdk.message.linker.utils

/**
 * The plain model behind [model]: a flex wrapper hands out its origin instance; any other object
 * (the app's models are plain already) is its own origin. Null stays null.
 */
fun getFlexOriginInstance(model: Any?): Any? = (model as? FlexOriginHolder)?.getOriginInstance() ?: model

/** A flex wrapper around a plain model. */
interface FlexOriginHolder {
    fun getOriginInstance(): Any?
}
