package X

/** A map as a JSON object ([JsonMapConverter2]), as the shelf container sends its events. */
typealias JsonUtils2 = JsonMapConverter2
