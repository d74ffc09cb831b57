/*
 * Runnable that loads a dev-tool class by name through ViewUtils, creates it with its no-arg
 * constructor and calls its public init(). Any failure, including a missing class, is silently
 * ignored.
 */
package app.model

object BcmTrackDevToolInitializer : Runnable {
    override fun run() {
        try {
            val clazz = ViewUtils.loadClass("com.bytedance.android.ecom.bcm.track.devtool.BcmTrackDevTool")

            val instance = clazz.getDeclaredConstructor().apply {
                isAccessible = true
            }.newInstance()

            val initMethod = clazz.getMethod("init").apply {
                isAccessible = true
            }
            ViewUtils.invokeMethod(instance, initMethod, arrayOf<Any?>())
        } catch (throwable: Throwable) {
        }
    }
}
