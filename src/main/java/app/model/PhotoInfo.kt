package app.model

import java.io.Serializable

/**
 * One photo of a POI album page, as the album's response holds it.
 */
class PhotoInfo : Serializable
