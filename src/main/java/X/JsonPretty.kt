package X

import org.json.JSONObject

/** The object as indented JSON text (two spaces a level), as the debug tools show it. */
fun JSONObject.pretty(): String = toString(2)
