package X

import com.google.gson.reflect.TypeToken

/** Gson's type of a Dito page's extra params: a JSON object read as a map from keys to values. */
class DitoParamsTypeToken : TypeToken<Map<String, Any>>()
