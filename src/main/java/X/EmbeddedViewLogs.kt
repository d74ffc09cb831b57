/*
 * Each class holds only the values its text needs and formats that text when invoke runs, so a
 * message that is never invoked builds no string.
 */
package X

import android.view.View

/** The messages DitoLynxEmbeddedView logs through its logDebug, each built when written. */
class AlreadyLoadedLog : () -> String {
    override fun invoke(): String = "data already loaded"
}

class LoadingLog : () -> String {
    override fun invoke(): String = "load running, call dropped"
}

class LoadStartLog(private val url: String, private val view: View) : () -> String {
    override fun invoke(): String = "load start $url ${view.javaClass.simpleName}"
}

/**
 * Both numbers are printed as the raw ints given, with no unit: width 720 and padding 16 read
 * "preset width 720, padding 16".
 */
class PresetWidthLog(private val width: Int, private val padding: Int) : () -> String {
    override fun invoke(): String = "preset width $width, padding $padding"
}

class ShowLog(private val view: View) : () -> String {
    override fun invoke(): String = "show ${view.javaClass.simpleName}"
}

class ResumeLog(private val view: View) : () -> String {
    override fun invoke(): String = "show after hide ${view.javaClass.simpleName}"
}

class HideLog(private val view: View) : () -> String {
    override fun invoke(): String = "hide ${view.javaClass.simpleName}"
}
