package X

/**
 * The collect page's request config, tagged like its page config. No first-commit file names the
 * page's API path, so it has none and its own requests fail ([DefaultRequestConfig]); the page's
 * data comes from the pre-request that PoiCollectScenePlugin replays.
 */
class DitoRequestConfig(val tagName: String) : DefaultRequestConfig()
