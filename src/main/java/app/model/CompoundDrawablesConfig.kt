/*
 * Holds drawable resource ids for the four sides of a view, each with an optional scale. Ids
 * default to 0 and scales to null, and only the left id and left scale can be changed after
 * construction.
 */
package app.model

data class CompoundDrawablesConfig(
        var leftDrawableRes: Int = 0,
        val topDrawableRes: Int = 0,
        val rightDrawableRes: Int = 0,
        val bottomDrawableRes: Int = 0,
        var leftScale: Float? = null,
        val topScale: Float? = null,
        val rightScale: Float? = null,
        val bottomScale: Float? = null)
