package X

import com.google.gson.reflect.TypeToken

/** Gson's type of a JSON object read as a map (the type that the data adapter reads). */
class DataTypeToken : TypeToken<Map<String, Any>>()
