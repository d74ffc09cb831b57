package X

import java.math.BigDecimal

/** Writes a play speed without trailing zeros: 1.0 as "1", 1.50 as "1.5", 0.75 as "0.75". */
object SpeedFormatter {
    @JvmStatic
    fun format(speed: Float): String = BigDecimal(speed.toString()).stripTrailingZeros().toPlainString()
}
