/*
 * Parses a UTF-8 stream of "key,number" lines into a map from key to Int.
 */
package app.model

import java.io.InputStream
import java.io.InputStreamReader
import kotlin.text.Charsets

abstract class CsvIntMapReader {
    companion object {
        fun readIntMap(stream: InputStream): Map<String, Int> {
            val map = HashMap<String, Int>()
            InputStreamReader(stream, Charsets.UTF_8).apply {
                // Reads the whole stream. For duplicate keys the later line wins, and extra fields
                // are ignored. A line without a comma, including a blank line, or with a
                // non-numeric second field throws.
                readLines().forEach { line ->
                    line.trim('\n').split(",").let {
                        map[it[0]] = it[1].toInt()
                    }
                }
            }
            return map
        }
    }
}
