package X

/** What a POI photo preview is opened for: the [scene] that names it (e.g. "poi_ugc_photo_preview_new"). */
class PoiPhotoPreviewParams(val scene: String)
