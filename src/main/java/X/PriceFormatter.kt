package X

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats prices for the collect page's cards. */
object PriceFormatter {
    /**
     * [price] with [digits] decimals, rounded half up (12.5 with 1 gives "12.5", 12.345 with 2
     * gives "12.35").
     */
    @JvmStatic
    fun formatPrice(price: Float, digits: Int): String {
        return BigDecimal(price.toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()
    }
}
