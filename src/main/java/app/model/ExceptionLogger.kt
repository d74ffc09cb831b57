/*
 * Logs an exception that the cjpay code caught: printStack writes its stack under the place it was
 * caught, log writes it under its category.
 */
package app.model

import android.util.Log

object ExceptionLogger {
    @JvmStatic
    fun printStack(where: String, e: Throwable) {
        Log.w("ExceptionLogger", where, e)
    }

    @JvmStatic
    fun log(category: String, where: String, e: Throwable) {
        Log.e(category, where, e)
    }
}
