package X

/** Extra parameters of a permission request, by name (none by default). */
class RequestParams2(val params: Map<String, Any?>)
