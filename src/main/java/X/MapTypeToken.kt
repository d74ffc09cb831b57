package X

import com.google.gson.reflect.TypeToken

/** Gson's type of a JSON object read as a map from keys to values. */
class MapTypeToken : TypeToken<Map<String, Any>>()
