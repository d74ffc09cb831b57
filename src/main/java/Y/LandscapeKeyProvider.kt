package Y

/**
 * A no-argument function chosen by kind. Kind 14 is the danmaku service's landscape key, the key
 * "landscape" configs are looked up under: "landscape" itself, as the service names no other.
 */
class LandscapeKeyProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> "landscape"
        else -> null
    }
}
