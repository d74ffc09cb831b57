/*
 * A request's parameters that turn into the form fields sent with it.
 */
package app.model

interface MapConvertible {
    fun toMap(): Map<String, String>
}
