package X

/** One image of a photo preview: its [type] (0, a plain photo) and the [url] it loads. */
class PhotoImageModel(val type: Int, val url: String)
