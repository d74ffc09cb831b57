package X

import com.google.gson.reflect.TypeToken

/** The Gson type of a JSON object of strings. */
class MapTypeToken2 : TypeToken<Map<String, String>>()
