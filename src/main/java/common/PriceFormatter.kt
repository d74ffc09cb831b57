package common

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats prices for the life-mall rows. */
object PriceFormatter {
    /** [price] with [digits] decimals, rounded half up (15.5 with 1 gives "15.5"). */
    @JvmStatic
    fun format(price: Float, digits: Int): String =
        BigDecimal(price.toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()
}
