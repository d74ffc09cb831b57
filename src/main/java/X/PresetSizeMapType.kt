package X

import com.google.gson.reflect.TypeToken

/** The Gson type of a page's size cache: the node's cache key to its [PresetSizeInfo]. */
class PresetSizeMapType : TypeToken<Map<String, PresetSizeInfo>>()
