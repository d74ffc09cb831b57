package common

import com.bytedance.common.jato.JatoXL

/** Asks the Jato performance SDK for a hardware (CPU) boost while a page does heavy work. */
object JatoBooster {
    /** Boosts for the next [durationMs] milliseconds. */
    @JvmStatic
    fun boost(durationMs: Long) {
        JatoXL.LJJJJLI(durationMs)
    }
}
