package X

/**
 * The rate list's module skin ("ugc_module_skin_config" of the page's skin map), kept on the page's
 * skin style. No first-commit reader names its fields.
 */
class LottieConfig {
    /** The digg animation's name in the v2 style; none named. */
    fun v2AnimName(): String? = null

    /** The digg animation's name; none named. */
    fun animName(): String? = null
}
