package shared

/**
 * The nearby preload switches that PreloadDiamondTask reads at boot (1 is on). No settings serve them
 * here, so they are null until set.
 */
object ExtraParamsHolder {
    @JvmField
    var params: Params? = null

    class Params(private val mainPage: Int, private val groupBuy: Int) {
        fun mainPagePreload(): Int = mainPage

        fun groupBuyPreload(): Int = groupBuy
    }
}
