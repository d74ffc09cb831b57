package app.model

import android.util.Log

/** The growth SDK's log lines, under a "LuckyDog-" tag. */
object Logger {
    @JvmStatic
    fun info(tag: String, message: String?) {
        Log.i("LuckyDog-$tag", message ?: "null")
    }

    @JvmStatic
    fun error(tag: String, message: String?) {
        Log.e("LuckyDog-$tag", message ?: "null")
    }
}
