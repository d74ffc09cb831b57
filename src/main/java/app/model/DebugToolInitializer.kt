/*
 * Runnable that loads a debug-tool initializer class by name, creates it with its no-arg
 * constructor and calls init(). Every error is swallowed.
 */
package app.model

object DebugToolInitializer : Runnable {
    override fun run() {
        try {
            val clazz =
                ViewUtils.loadClass("com.bytedance.android.btm.debugtool.base.DebugToolInitializer")

            val instance = clazz.getDeclaredConstructor().apply {
                isAccessible = true
            }.newInstance()

            // getMethod finds only a public init, including an inherited one.
            val initMethod = clazz.getMethod("init").apply {
                isAccessible = true
            }
            ViewUtils.invokeMethod(instance, initMethod, arrayOf<Any?>())
        } catch (throwable: Throwable) {
        }
    }
}
