/*
 * A list adapter seen as a source of rows: how many rows it shows, footer rows included.
 */
package app.model

interface AdapterItemSource {
    fun getItemCount(): Int
}
