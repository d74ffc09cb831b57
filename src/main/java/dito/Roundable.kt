package dito

/**
 * A Dito container view whose corners can be rounded and whose edge can have a border.
 */
interface Roundable {

    /** Drops the rounding and the border. */
    fun resetRound()

    /** Rounds the corners by a radius list in dp (see [applyRadius]). */
    fun setRadius(list: List<Float>?)

    /** Rounds each corner by its radius in px. */
    fun setRadius(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int)

    /** Draws a border [width] px wide in [color]. */
    fun setBorder(width: Float?, color: Int?)
}
