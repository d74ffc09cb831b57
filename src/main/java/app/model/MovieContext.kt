package app.model

/**
 * What a duet-with-movie composition shares between its resource steps: where the original's image
 * and audio are copied to, and the creation's event fields. DuetResourceLoadTask sets
 * audioTargetPath before it requests the audio; the download listeners copy into the two paths.
 */
class MovieContext(
    var imageTargetPath: String? = null,
    var audioTargetPath: String? = null,
    var creationId: String? = null,
    var enterFrom: String? = null,
    var enterMethod: String? = null,
    var shootWay: String? = null,
    var originalGroupId: String? = null
)
