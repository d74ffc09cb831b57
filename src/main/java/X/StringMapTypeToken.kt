package X

import com.google.gson.reflect.TypeToken

/** The Gson type of a JSON object read as a map of names to values (a page's "extra_params"). */
class StringMapTypeToken : TypeToken<Map<String, Any?>>()
