package shared

/** A nearby page preload: its scene, timeout (ms) and load mode. */
data class PreloadRequest(val scene: PreloadScene, val timeoutMs: Long, val mode: LoadMode)
